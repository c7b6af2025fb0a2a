package pelnorio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda the investment screen's binding launches for a click on the map: it is built
 * as R8 built it, from the view model and a completion the binding leaves null. Nothing is sent
 * until the details, and so a location, are loaded.
 */
class SendCoroutine(
    private val viewModel: PelnoRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val location = viewModel.stateRef.value.details?.location ?: return
        viewModel.eventsChannel.emit(PelnoRioViewModel.Action.ShowLocationDetails(location))
    }
}
