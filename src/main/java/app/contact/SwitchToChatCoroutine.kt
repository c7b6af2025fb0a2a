package app.contact

import contact.ContactViewModel2
import contact.scrollToContactCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda the ad screen's binding launches for the chat banner, built from the contact
 * view model and a completion the binding leaves null: it leads to the message form as the
 * contact bar's message button does.
 */
class SwitchToChatCoroutine(
    private val viewModel: ContactViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scrollToContactCoroutine(viewModel)
    }
}
