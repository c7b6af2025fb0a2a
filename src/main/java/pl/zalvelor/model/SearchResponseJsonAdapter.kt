/*
 * Converts SearchResponse to and from JSON with the keys "criteria", "result" and "records",
 * handing nested values to adapters for SearchCriteria, ResultPaging and List<ListRecord>.
 * fromJson skips unknown keys and throws on explicit nulls. It also throws when criteria or result
 * is absent. Only records has a default, so it alone clears a mask bit. When "records" is missing,
 * the defaults constructor, found by reflection and cached in constructorRef, receives bit 2 set
 * and builds the response with an empty list.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("criteria", "result", "records")

    val criteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java,
        kotlin.collections.emptySet(), "criteria")

    val resultAdapter: JsonAdapter<ResultPaging> = moshi.adapter(ResultPaging::class.java,
        kotlin.collections.emptySet(), "result")

    /**
     * Types.newParameterizedType carries the element type, so the adapter Moshi returns decodes
     * each element as ListRecord.
     */
    val recordsAdapter: JsonAdapter<List<ListRecord>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ListRecord::class.java), kotlin.collections.emptySet(), "records")

    @Volatile
    var constructorRef: Constructor<SearchResponse>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(SearchResponse)"

    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("criteria")
        criteriaAdapter.toJson(writer, value_.criteria)
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.name("records")
        recordsAdapter.toJson(writer, value_.records)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchResponse {
        var criteria: SearchCriteria? = null
        var result: ResultPaging? = null
        var records: List<ListRecord>? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // criteria and result clear no bits because neither has a default; if either is
                // absent, that is reported after endObject.
                0 -> criteria = criteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criteria",
                    "criteria", reader)
                1 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                    "result", reader)
                2 -> {
                    records = recordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records",
                        "records", reader)
                    // 0xFFFFFFFB clears bit 2, which matches records, the third constructor
                    // parameter.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // Reached only when "records" was read, e.g. {"criteria":{…},"result":{…},"records":[]}.
        // Without "records" the mask stays -1 and the else branch runs.
        return if (mask0 == 0xFFFFFFFB.toInt()) {
            SearchResponse(
                criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
                result = result ?: throw Util.missingProperty("result", "result", reader), 
                records = records as kotlin.collections.List<pl.zalvelor.model.ListRecord>
            )
        } else {
            val localConstructor: Constructor<SearchResponse> = this.constructorRef ?:
                SearchResponse::class.java.getDeclaredConstructor(SearchCriteria::class.java,
                ResultPaging::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            // A missing criteria or result throws here as well, before the constructor runs, so
            // the defaults path never builds a response without them.
            localConstructor.newInstance(criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
                    result ?: throw Util.missingProperty("result", "result", reader),
                    records, mask0, null
            )
        }
    }
}
