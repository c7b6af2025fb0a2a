/*
 * Reads and writes the nested result of a count reply as a JSON object with total and label keys.
 * fromJson matches each key against a fixed options list and requires total. It tracks in a bit
 * mask whether label was seen: if it was, the plain constructor builds the result, otherwise a
 * reflected defaults constructor fills label with its empty default. toJson always writes both
 * keys.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
internal class SearchCounterResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCounterResponse.Result>() {
    /**
     * Caches the reflected defaults constructor; volatile so a value set on one thread is seen by
     * others, though two racing threads may both look it up.
     */
    @kotlin.jvm.Volatile
    private var constructorRef: Constructor<SearchCounterResponse.Result>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("total", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "total"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): kotlin.String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SearchCounterResponse.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchCounterResponse.Result {
        var total0: Int? = null
        var label1: String? = null
        // All bits set means every defaulted parameter still needs its default; clearing bit 1
        // (giving 0xfffffffd) records that label came from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for total throws rather than being stored; a repeated
                    // key keeps its last value.
                    total0 = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                }
                1 -> {
                    label1 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total":3,"label":"a"} leaves the mask at 0xfffffffd and takes the direct
        // constructor, while {"total":3} leaves it at -1 and takes the defaults constructor, which
        // sets label to empty; a missing total throws in both branches.
        return when (mask0) {
            0xfffffffd.toInt() -> SearchCounterResponse.Result(
                total0 ?: throw Util.missingProperty("total", "total",
                    reader),
                label1 ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
            else -> {
                val localConstructor = this.constructorRef ?:
                SearchCounterResponse.Result::class.java.getDeclaredConstructor(
                    kotlin.Int::class.javaPrimitiveType,
                    String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
                // Arguments follow the defaults constructor's layout: the parameters, then the
                // mask whose set bits select defaults, then a null marker.
                localConstructor.newInstance(
                    total0 ?: throw Util.missingProperty("total", "total",
                        reader),
                    label1,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchCounterResponse.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
