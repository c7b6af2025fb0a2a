/*
 * Holds the minimum and maximum picker columns for a range filter's bottom sheet: minimums come
 * from the filter's first child and maximums from its second, each wrapped as a non-custom entry.
 * On construction, createViewData turns the wrapper's current from and to strings into ViewData
 * and publishes it through the two state flows. When a value is not predefined, a custom entry is
 * added in sorted position. The value lists are changed in place, so a custom entry stays until a
 * later call replaces it, and events carries the Done result emitted by onDoneButtonClick.
 */
package search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import pl.zalvelor.model.FilterWrapper
import pl.zalvelor.model.filter.FilterRange
import java.util.regex.Pattern
import app.util.formatLocalizedNumber

class BottomRangeViewModel(val rangeWrapper: FilterWrapper.Range) : ViewModel() {

    private val rangeFilter = rangeWrapper.filter
    /**
     * The filter must have at least two children: index 0 supplies the minimum column and index 1
     * the maximum column.
     */
    private val childRange: FilterRange.Child = rangeFilter.childs[0]
    private val childMax: FilterRange.Child = rangeWrapper.filter.childs[1]

    data class DataValueWrapper(
        val label: String,
        val value: String,
        val isCustom: Boolean,
    )

    /**
     * The cast relies on map returning a mutable list, since createViewData adds and removes
     * custom entries in place.
     */
    // The range picker binding reads these as fields.
    @JvmField
    var minValues = childRange.data.map { DataValueWrapper(it.label, it.value, false) }
        as MutableList<DataValueWrapper>
    @JvmField
    var maxValues = childMax.data.map { DataValueWrapper(it.label, it.value, false) }
        as MutableList<DataValueWrapper>

    /**
     * eventsFlow is this same instance, and with default settings an emission made while nothing
     * collects is not kept.
     */
    val events = MutableSharedFlow<Event>()
    val eventsFlow = events

    @JvmField
    val minViewData: MutableStateFlow<ViewData> = MutableStateFlow(ViewData())
    /**
     * This is an alias of minViewData rather than a separate flow, so writing through either name
     * updates the same state.
     */
    @JvmField
    val minViewDataFlow: MutableStateFlow<ViewData> = minViewData
    @JvmField
    val maxViewData: MutableStateFlow<ViewData> = MutableStateFlow(ViewData())
    @JvmField
    val maxViewDataFlow: MutableStateFlow<ViewData> = maxViewData

    sealed class Event {
        data class Done(
            val filterRangeWrapper: FilterWrapper.Range,
        ) : Event()
    }

    /**
     * Runs after the field initialisers above, so both lists exist; each call may insert a custom
     * entry into its list.
     */
    init {
        minViewDataFlow.value =
            createViewData(rangeWrapper.valueFrom, minValues)

        maxViewDataFlow.value =
            createViewData(rangeWrapper.valueTo, maxValues)
    }

    /**
     * values and displayValues are parallel arrays in list order; selectedIndex points into both
     * and maxValue is their last index.
     */
    data class ViewData(
        val values: Array<String> = arrayOf(),
        // The range picker binding reads these as fields.
        @JvmField
        val displayValues: Array<String> = arrayOf(),
        @JvmField
        val selectedIndex: Int = 0,
        @JvmField
        val maxValue: Int = 0,
        @JvmField
        var inputValue: String = "",
        var lastHandValue: String = "",
    ) {
        companion object {
            // The range picker binding's pick: the chosen index, its label shown as the input.
            @JvmStatic
            fun withSelection(data: ViewData, index: Int, label: String) =
                data.copy(selectedIndex = index, inputValue = label)
        }
    }

    interface BottomRangeViewModelFactory {

        fun create(
            rangeWrapper: FilterWrapper.Range,
        ): BottomRangeViewModel
    }

    // The factory under the name the generated component and the screen use.
    interface Factory : BottomRangeViewModelFactory

    companion object {
        /**
         * Builds the picker data for [input]; when its numeric value is not among the
         * predefined entries, a custom entry is inserted in sorted position.
         */
        @JvmStatic
        fun createViewData(
            input: String,
            list: MutableList<DataValueWrapper>,
        ): ViewData {


            var valueNotInList = input

            val notNumbers: Pattern = Pattern.compile("[^0-9]+")
            // Drops every non-digit, so an input like "12 500" becomes "12500" for matching
            // against entry values.
            val value2 = notNumbers.matcher(valueNotInList).replaceAll("")
            var valueToFind = value2
            // An empty list gets a custom entry with the raw input, and a list holding only a
            // custom entry has it replaced, so custom entries do not pile up across calls.
            if (list.size == 0) list.add(
                DataValueWrapper(
                    input.formatLocalizedNumber(),
                    input,
                    true
                )
            ) else if (list.size == 1 && list[0].isCustom) {
                list.clear()
                list.add(DataValueWrapper(input.formatLocalizedNumber(), input, true))
            }


            var pos = -1
            // An input with no digits can match only by label; a result of 0 or -1 falls through
            // to matching the digit string against values.
            if (valueToFind == "" && input != "") {
                pos = list.indexOfFirst { it.label == input }
            }
            if (pos <= 0) {
                pos = list.indexOfFirst { it.value == valueToFind }
            }


            // With no match, at most ten digits are kept so toLong stays within Long range, and no
            // digits gives 0; older custom entries are then removed.
            if (pos < 0) {
                val min = minOf(value2.length, 10)
                val longValue =
                    if (value2 != "") value2.substring(0, min).toLong() else java.lang.Long.valueOf(
                        "0"
                    )

                list.removeIf { dataValueWrapper -> dataValueWrapper.isCustom }
                valueToFind = longValue.toString()

                var insertPos = -1
                // Finds the first entry numerically greater, skipping empty values; with values
                // "", "1000", "5000" and input "2500", insertPos is 2 and the result reads "",
                // "1000", "2500", "5000".
                for ((i, element) in list.withIndex()) {
                    if (element.value != "" && longValue < element.value.toLong()) {
                        insertPos = i
                        break
                    }
                }

                if (insertPos != -1) {
                    list.add(
                        insertPos,
                        DataValueWrapper(
                            valueToFind.formatLocalizedNumber(),
                            valueToFind,
                            true
                        )
                    )
                } else {
                    // No larger entry exists, so the custom entry goes last and takes the last
                    // index.
                    list.add(
                        DataValueWrapper(
                            valueToFind.formatLocalizedNumber(),
                            valueToFind,
                            true
                        )
                    )
                    insertPos = list.size - 1
                }
                pos = insertPos
            }
            // selectedIndex is the matched index or the new custom entry's index, and inputValue
            // formats the digit string that was used for matching.
            return ViewData(
                values = list.map { it.value }.toTypedArray(),
                displayValues = list.map { it.label }.toTypedArray(),
                selectedIndex = pos,
                maxValue = ((list.toTypedArray() as Array<*>).size - 1),
                inputValue = valueToFind.formatLocalizedNumber(),
            )
        }
    }
}
