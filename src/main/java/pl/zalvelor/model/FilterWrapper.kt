/*
 * Wraps each kind of filter option together with the user's current choice for it, so one sealed
 * type can hold selects, multi-checkboxes, ranges, text inputs, checkboxes and plain options. Each
 * subclass pairs its own filter type with mutable value fields, and all but Default are Parcelable
 * so the state can travel in Android bundles. Select, MultiCheckbox, Range and Input carry Moshi
 * JSON annotations, and the Range and Input adapters read and write exactly these fields. Select
 * and Range also turn stored raw values back into display text.
 */
package pl.zalvelor.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.filter.FilterOption
import pl.zalvelor.model.filter.FilterCheckbox
import pl.zalvelor.model.filter.FilterInput
import pl.zalvelor.model.filter.FilterMultiCheckbox
import pl.zalvelor.model.filter.FilterRange
import pl.zalvelor.model.filter.FilterSelect
import app.util.formatLocalizedNumber

sealed class FilterWrapper {

    /**
     * Each subclass narrows this to its own filter type, and every toString below prints only its
     * label.
     */
    abstract val filter: FilterOption

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Select(
        override val filter: FilterSelect,
        var value: String = "",
    ) : FilterWrapper(), Parcelable {

        // Label of the option matching the selected value, or empty if nothing is selected
        fun getLabel() = filter.data.find { it.value == value && value != "" }?.label ?: ""

        // The select filter binding reads the same label under this name.
        fun getSelectedLabel() = getLabel()

        /**
         * Prints the filter label rather than the whole filter object a data class would print.
         */
        override fun toString() = "Select(name=${filter.label}, value=$value)"

    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MultiCheckbox(
        override val filter: FilterMultiCheckbox,
        var isChecked: Boolean = false
    ) : FilterWrapper(), Parcelable {

        override fun toString() = "MultiCheckbox(name=${filter.label}, isChecked=$isChecked)"

    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Range(
        override val filter: FilterRange,
        var valueFrom: String = "",
        var valueTo: String = "",
    ) : FilterWrapper(), Parcelable {

        // Predefined labels are used when a bound matches one, otherwise the raw number is formatted
        fun getDisplayText(): String {
            // Needs at least two children: the first lists lower-bound options and the second
            // lists upper-bound options. With fewer, the indexing below throws.
            val values = this.filter.childs

            val indexFrom = values[0].data.indexOfFirst { it.value == this.valueFrom }
            // An empty valueFrom skips the label lookup even if some option has an empty value,
            // and falls back to formatting the raw string.
            val labelFrom = if (this.valueFrom != "" && indexFrom > -1)
                values[0].data[indexFrom].label
            else {
                this.valueFrom.formatLocalizedNumber()
            }

            val indexTo = values[1].data.indexOfFirst { it.value == this.valueTo }
            val labelTo = if (this.valueTo != "" && indexTo > -1)
                values[1].data[indexTo].label
            else
                this.valueTo.formatLocalizedNumber()

            // Example: from label A, to label B and unit m give "A - B m". Equal labels collapse
            // to one, as "A m", and a null unit leaves a trailing space.
            return when {
                labelFrom != "" && labelTo != "" -> if (labelFrom == labelTo)
                    "$labelFrom ${filter.unit ?: ""}"
                else
                    "$labelFrom - $labelTo ${filter.unit ?: ""}"
                // When only one bound has text, it is prefixed with od for the lower bound or do
                // for the upper one.
                labelFrom != "" -> "od $labelFrom ${filter.unit ?: ""}"
                labelTo != "" -> "do $labelTo ${filter.unit ?: ""}"
                else -> ""
            }
        }

        override fun toString() = "Range(name=${filter.label}, valueFrom=$valueFrom, valueTo=$valueTo)"

    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Input(
        override val filter: FilterInput,
        var value: String = ""
    ) : FilterWrapper(), Parcelable {

        override fun toString() = "Input(name=${filter.label}, value=$value)"

    }

    /**
     * Unlike the other value-holding variants, isChecked has no default and there is no JsonClass
     * annotation.
     */
    @Parcelize
    data class Checkbox(
        override val filter: FilterCheckbox,
        var isChecked: Boolean
    ) : FilterWrapper(), Parcelable {

        override fun toString() = "Checkbox(name=${filter.label}, isChecked=$isChecked)"

    }

    /**
     * Fallback for filters without a specific wrapper: it holds no user value and is not
     * Parcelable.
     */
    data class Default(override val filter: FilterOption) : FilterWrapper() {

        override fun toString() = "Default(name=${filter.label})"

    }

}
