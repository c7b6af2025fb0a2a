/*
 * Converts FilterRange.Child to and from a JSON object with the keys label, parameter and data. It
 * uses one String adapter for both text fields and a List<DataValue> adapter for data. fromJson
 * walks the keys in any order, collects each value with a present flag and builds the Child after
 * endObject. Label and parameter are required, and data is optional.
 */
package pl.zalvelor.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterRange_ChildJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterRange.Child>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "parameter", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Types.newParameterizedType builds the List<DataValue> type, so Moshi returns an adapter for
     * the whole list rather than for a single value.
     */
    private val listOfDataValueAdapter: JsonAdapter<List<DataValue>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataValue::class.java), emptySet(),
            "data")

    /**
     * A null Child is rejected; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FilterRange.Child?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("parameter")
        stringAdapter.toJson(writer, value_.parameter)
        writer.name("data")
        listOfDataValueAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FilterRange.Child {
        reader.beginObject()
        var labelValue: String? = null
        var labelPresent: Boolean = false
        var parameterValue: String? = null
        var parameterPresent: Boolean = false
        var dataValue: List<DataValue>? = null
        var dataPresent: Boolean = false
        while (reader.hasNext()) {
            // The index follows the options order: 0 label, 1 parameter, 2 data. -1 is any other
            // key, which is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    labelValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    labelPresent = true
                }
                1 -> {
                    parameterValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameter",
                        "parameter", reader)
                    parameterPresent = true
                }
                2 -> {
                    // An explicit null data list throws here, unlike an absent one, which becomes
                    // empty below.
                    dataValue = listOfDataValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    dataPresent = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing label or parameter throws missingProperty. Example:
        // {"label":"Price","parameter":"p"} gives a Child with empty data, and a repeated key
        // keeps its last value.
        var result: FilterRange.Child = FilterRange.Child(
            label = if (labelPresent) labelValue!! else throw Util.missingProperty("label", "label",
                reader),
            parameter = if (parameterPresent) parameterValue!! else throw Util.missingProperty("parameter",
                "parameter", reader),
            data = if (dataPresent) dataValue!! else emptyList()
        )
        return result
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FilterRange.Child").append(')')
    }
}
