/*
 * Emits a Done event carrying a copy of the wrapper whose value is the currently selected option's
 * value.
 */
package search

import search.FilterSelectViewModel.SelectState

internal suspend fun FilterSelectViewModel.doneButtonCoroutine() {
    eventChannel.emit(
        SelectState.Done(
            selectWrapper.copy(
                value = filterSelect.data[selectedIndex].value
            )
        )
    )
}
