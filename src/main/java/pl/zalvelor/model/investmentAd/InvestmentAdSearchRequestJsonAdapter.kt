/*
 * Converts InvestmentAdSearchRequest to and from a JSON object with the keys criteria and page,
 * handing each value to a sub-adapter that the constructor obtains from Moshi. Writing emits both
 * keys in a fixed order. Reading records in a bit mask which defaulted parameters appeared. It
 * then builds the request either directly or through a reflective constructor that fills in
 * defaults, which is looked up once and then cached.
 */
package pl.zalvelor.model.investmentAd

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria

internal class InvestmentAdSearchRequestJsonAdapter : JsonAdapter<InvestmentAdSearchRequest> {
    /**
     * Set after the first reflective lookup and volatile so other threads see it; if two threads
     * race, each just performs the same lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<InvestmentAdSearchRequest>? = null
    /**
     * The option indices match the when branches in fromJson, with 0 for criteria and 1 for page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("criteria", "page")
    private val criteriaAdapter: JsonAdapter<InvestmentAdSearchRequestCriteria>

    private val pageAdapter: JsonAdapter<Int>
    constructor(moshi: Moshi) {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        criteriaAdapter = moshi.adapter(InvestmentAdSearchRequestCriteria::class.java, emptySet,
            "criteria")
        pageAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet, "page")
    }
    override fun toString(): String =
        "GeneratedJsonAdapter(InvestmentAdSearchRequest)"
    override fun toJson(writer: JsonWriter, value_: InvestmentAdSearchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("criteria")
        criteriaAdapter.toJson(writer,
            value_.criteria)
        writer.name("page")
        pageAdapter.toJson(writer,
            value_.page)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): InvestmentAdSearchRequest {
        reader.beginObject()
        // Bit 0 stands for criteria; it starts set (-1) and is cleared once criteria is read, so
        // -2 means criteria was present.
        var mask0 = -1
        var criteria0: InvestmentAdSearchRequestCriteria? = null
        var page0: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    criteria0 = criteriaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("criteria", "criteria", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Page has no default, so the mask does not track it; if page is absent, that
                    // is reported when the result is built.
                    page0 = pageAdapter.fromJson(reader)
                    if (page0 == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read: the primary constructor is enough
        if (mask0 == -2) {
            return InvestmentAdSearchRequest(
                criteria = criteria0 as InvestmentAdSearchRequestCriteria,
                page = page0 ?: throw Util.missingProperty("page", "page", reader)
            )
        } else {
            // Otherwise the synthetic constructor fills in the defaults from the mask
            val localConstructor: Constructor<InvestmentAdSearchRequest> =
                this.constructorRef ?:
                InvestmentAdSearchRequest::class.java.getDeclaredConstructor(InvestmentAdSearchRequestCriteria::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Passing the mask lets the constructor substitute the default criteria when bit 0 is
            // still set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(criteria0,
                page0 ?: throw Util.missingProperty("page", "page", reader),
                mask0, null)
        }
    }
}
