/*
 * Converts FilterWrapper.Input to and from JSON, passing the nested filter to Moshi's FilterInput
 * adapter and value to its String adapter. fromJson accepts fields in any order, skips unknown
 * names and rejects explicit nulls. The filter field is required, while an absent value falls back
 * to the class default through a reflective constructor call. toJson writes both fields every time
 * and rejects a null Input.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.filter.FilterInput
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class FilterWrapper_InputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterWrapper.Input>() {
    /**
     * selectName returns the index in this list, so 0 means filter and 1 means value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter", "value")

    private val filterAdapter: JsonAdapter<FilterInput> = moshi.adapter<FilterInput>(FilterInput::class.java,
            emptySet(), "filter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<FilterWrapper.Input>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FilterWrapper.Input)"

    override fun fromJson(reader: JsonReader): FilterWrapper.Input {
        var result0: FilterInput? = null
        var result1: String? = null
        // Bit 1 stands for value: while it is set, the constructor must supply the default.
        // Starting at -1 treats it as absent.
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
                    // A present but null filter fails at once with JsonDataException, while an
                    // absent one is reported after the object ends.
                    result0 = this.filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter"
                            , "filter", reader)

                }
                1 -> {
                    result1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    // Value was read, so its default is no longer needed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // When value was read, the mask is exactly 0xfffffffd and the plain constructor runs.
        // Otherwise the defaults constructor gets the mask so value becomes "".
        return if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            FilterWrapper.Input(
                filter = result0 ?: throw Util.missingProperty("filter", "filter", reader),
                value = result1 as String
            )
        } else {
            // The constructor taking the mask and marker is looked up once and stored in the
            // volatile field for later calls.
            val localConstructor: Constructor<FilterWrapper.Input> = this.constructorRef ?:
            FilterWrapper.Input::class.java.getDeclaredConstructor(FilterInput::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("filter", "filter", reader),
                result1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterWrapper.Input?) {
        if (value_ == null) {
            // Null Inputs are rejected here. Wrapping the adapter with nullSafe() makes it write a
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter")
        this.filterAdapter.toJson(writer, value_.filter)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
