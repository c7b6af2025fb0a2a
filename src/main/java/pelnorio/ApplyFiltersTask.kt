package pelnorio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda the room filter item's binding launches after a filter is toggled and the
 * units reloaded, built from the view model and a completion the binding leaves null: it hands
 * the form selection of the checked room filters on as SelectRooms.
 */
class ApplyFiltersTask(
    private val viewModel: PelnoRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val formSelect = viewModel.filtersStateRef.value.filter { it.isChecked }.flatMap { it.formSelect }
        viewModel.eventsChannel.emit(PelnoRioViewModel.Action.SelectRooms(formSelect))
    }
}
