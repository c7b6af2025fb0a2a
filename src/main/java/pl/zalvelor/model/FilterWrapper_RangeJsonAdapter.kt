/*
 * Converts FilterWrapper.Range to and from JSON, passing the nested filter to Moshi's FilterRange
 * adapter and both bounds to one String adapter. fromJson reads fields in any order and skips
 * unknown names. It throws on an explicit null or a missing filter and tracks which bounds
 * appeared in a bitmask. Any bound that did not appear gets the class default through a cached
 * reflective constructor. toJson writes all three fields in a fixed order.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.filter.FilterRange
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class FilterWrapper_RangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterWrapper.Range>() {
    /**
     * selectName returns the index here: 0 is filter, 1 is valueFrom and 2 is valueTo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter", "valueFrom", "valueTo")

    private val filterAdapter: JsonAdapter<FilterRange> =
            moshi.adapter<FilterRange>(FilterRange::class.java, emptySet(), "filter")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "valueFrom")

    @Volatile
    private var constructorRef: Constructor<FilterWrapper.Range>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FilterWrapper.Range)"

    override fun fromJson(reader: JsonReader): FilterWrapper.Range {
        var result0: FilterRange? = null
        var result1: String? = null
        var result2: String? = null
        // Bit 1 tracks valueFrom and bit 2 tracks valueTo, and a set bit means that bound still
        // needs its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter"
                            , "filter", reader)

                }
                1 -> {
                    result1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueFrom",
                            "valueFrom", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueTo",
                            "valueTo", reader)
                    // Clearing bit 2 marks valueTo as read.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only when both bounds were read does the mask equal 0xfffffff9. Example: JSON with
        // filter and valueFrom only leaves the mask at 0xfffffffd, so the else branch runs and
        // valueTo becomes "".
        return if (mask0 == 0xfffffff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            FilterWrapper.Range(
                filter = result0 ?: throw Util.missingProperty("filter", "filter", reader),
                valueFrom = result1 as String,
                valueTo = result2 as String
            )
        } else {
            // The parameter list mirrors Range's fields plus the int mask and the marker. It is
            // looked up once and reused through constructorRef.
            val localConstructor: Constructor<FilterWrapper.Range> = this.constructorRef ?:
            FilterWrapper.Range::class.java.getDeclaredConstructor(FilterRange::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // result1 or result2 may be null here, but the bits still set in mask0 make the
            // constructor substitute "" for them.
            localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("filter", "filter", reader),
                result1,
                result2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterWrapper.Range?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both bounds are written even when empty, so reading the output back takes the direct
        // constructor path.
        writer.name("filter")
        this.filterAdapter.toJson(writer, value_.filter)
        writer.name("valueFrom")
        this.stringAdapter.toJson(writer, value_.valueFrom)
        writer.name("valueTo")
        this.stringAdapter.toJson(writer, value_.valueTo)
        writer.endObject()
    }
}
