/*
 * Holds a select filter's options and the chosen index for a picker screen, created through an
 * assisted factory that supplies the wrapper. Option labels keep the order of filterSelect.data,
 * so one index serves both, and the done handler reads selectedIndex to emit the result.
 */
package search

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.zalvelor.model.FilterWrapper

class FilterSelectViewModel @AssistedInject constructor(
    @Assisted val selectWrapper: FilterWrapper.Select
) : ViewModel() {
    val filterSelect = selectWrapper.filter
    /**
     * This is 0, the first option, when no option's value equals the wrapper's current value.
     */
    var selectedIndex = selectWrapper.filter.data.indexOfFirst { it.value == selectWrapper.value }.coerceAtLeast(0)
    val options = filterSelect.data.map { it.label }.toTypedArray()
    val lastIndex = options.lastIndex
    /**
     * A shared flow with no replay, so a Done event reaches only collectors active when it is
     * emitted.
     */
    val eventChannel = MutableSharedFlow<SelectState>()
    val events = eventChannel

    sealed class SelectState {
        data class Done(val selectWrapper: FilterWrapper.Select) : SelectState()
    }

    @AssistedFactory
    interface Factory {
        fun create(select: FilterWrapper.Select): FilterSelectViewModel
    }
}
