package welrevex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda the investment ad screen's binding launches for a click on the map, built
 * from the view model and a completion the binding leaves null. Nothing is sent until the
 * details, and so a location, are loaded.
 */
class LoadMapCoroutine(
    private val viewModel: WelreVexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val location = viewModel._state.value.details?.location ?: return
        viewModel._action.emit(WelreVexViewModel.Action.ShowLocationDetails(location))
    }
}
