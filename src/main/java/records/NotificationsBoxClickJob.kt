package records

import app.navigation.RecordListViewModel
import app.navigation.SaveNotificationsClickedAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Click on the results list's notifications box (launched by its row binding in the view model's
 * scope): SaveNotificationsClickedAction shows the loader and asks the list screen to request the
 * notification permission and save the search. The scope comes as a plain parameter (a receiver
 * type is not allowed as a supertype); on the JVM both are the same function.
 */
class NotificationsBoxClickJob(
    private val viewModel: RecordListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveNotificationsClickedAction(viewModel)()
    }
}
