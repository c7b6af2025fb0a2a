/*
 * Reads the selected value of each column and emits Done with a copy of the range; when both
 * bounds are set and the minimum is larger, they are swapped, so "5000" and "1000" become from
 * "1000" to "1000"→"5000".
 */
package search

internal suspend fun BottomRangeViewModel.onDoneButtonClick() {
    val minValue = minViewData.value.values[minViewData.value.selectedIndex]
    val maxValue = maxViewData.value.values[maxViewData.value.selectedIndex]

    // Swap the bounds when the chosen minimum is greater than the maximum
    if (minValue != "" && maxValue != "" && minValue.toLong() > maxValue.toLong()) {
        events.emit(
            BottomRangeViewModel.Event.Done(
                rangeWrapper.copy(valueFrom = maxValue, valueTo = minValue),
            ),
        )
    } else {
        events.emit(
            BottomRangeViewModel.Event.Done(
                rangeWrapper.copy(valueFrom = minValue, valueTo = maxValue),
            ),
        )
    }
}
