/*
 * Converts SearchRequest to and from JSON with the keys "criteria", "page", "ordertype" and
 * "ordermethod". toJson writes all four keys every time. fromJson reads them in any order, skips
 * unknown keys, rejects explicit nulls and requires criteria. Bits 1, 2 and 3 of the mask record
 * which of the properties that have defaults were read. If any of them is missing, the cached
 * reflective defaults constructor fills in 1, "moddate" or "desc", as declared in SearchRequest.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchRequestJsonAdapter(moshi: Moshi
) : JsonAdapter<SearchRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("criteria", "page", "ordertype",
        "ordermethod")

    val criteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java,
        kotlin.collections.emptySet(), "criteria")

    val pageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        kotlin.collections.emptySet(), "page")

    /**
     * This one adapter serves both ordertype and ordermethod.
     */
    val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "ordertype")

    @Volatile
    var constructorRef: Constructor<SearchRequest>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(SearchRequest)"

    override fun toJson(writer: JsonWriter, value_: SearchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("criteria")
        criteriaAdapter.toJson(writer, value_.criteria)
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.name("ordertype")
        stringAdapter.toJson(writer, value_.ordertype)
        writer.name("ordermethod")
        stringAdapter.toJson(writer, value_.ordermethod)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchRequest {
        var criteria: SearchCriteria? = null
        // Placeholder only: when "page" is absent, bit 1 stays set and the defaults constructor
        // replaces this 0 with 1.
        var page: Int? = 0
        var ordertype: kotlin.String? = null
        var ordermethod: kotlin.String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // criteria has no mask bit because it has no default; if it is absent, that is
                // caught after the loop.
                0 -> criteria = criteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criteria",
                    "criteria", reader)
                1 -> {
                    page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    ordertype = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ordertype", "ordertype", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    ordermethod = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ordermethod", "ordermethod", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 has bits 1 to 3 cleared. Example: JSON with only criteria and page gives -1 &
        // ~2 = 0xFFFFFFFD, so the else branch runs with bits 2 and 3 still set. The resulting
        // request has ordertype "moddate" and ordermethod "desc".
        return if (mask0 == 0xFFFFFFF1.toInt()) {
            SearchRequest(
                criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
                page = page!!,
                ordertype = ordertype as kotlin.String,
                ordermethod = ordermethod as kotlin.String
            )
        } else {
            // The parameter types follow SearchRequest's declared order (criteria, page,
            // ordertype, ordermethod), then the mask int, then the marker, which is how Kotlin
            // lays out a defaults constructor. Any change to SearchRequest's parameters must be
            // mirrored here.
            val localConstructor: Constructor<SearchRequest> = this.constructorRef ?:
                SearchRequest::class.java.getDeclaredConstructor(SearchCriteria::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            // The trailing null fills the marker parameter; a missing criteria throws before
            // reflection is attempted.
            localConstructor.newInstance(criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
                    page, ordertype, ordermethod, mask0, null
            )
        }
    }
}
