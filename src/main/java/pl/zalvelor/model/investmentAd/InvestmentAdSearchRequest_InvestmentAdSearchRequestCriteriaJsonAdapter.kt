/*
 * Converts InvestmentAdSearchRequestCriteria to and from a JSON object with a single filters key,
 * delegating the list to a Moshi adapter for MutableList of Filter that the constructor builds.
 * Writing always emits filters, even when the list is empty. Reading records in a bit mask whether
 * filters appeared. If it did not, reading calls the cached default-filling constructor so that
 * the empty mutable list default applies.
 */
package pl.zalvelor.model.investmentAd

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalvelor.model.SearchCriteria.Filter
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria

internal class InvestmentAdSearchRequest_InvestmentAdSearchRequestCriteriaJsonAdapter : JsonAdapter<InvestmentAdSearchRequestCriteria> {
    /**
     * Holds the reflective constructor, cached the first time the default path runs; it is
     * volatile so the value is visible across threads.
     */
    @Volatile
    private var constructorRef:
            Constructor<InvestmentAdSearchRequestCriteria>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("filters")
    private val filtersAdapter: JsonAdapter<MutableList<Filter>>
    constructor(moshi: Moshi) {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        // A parameterized type is needed so that the list adapter resolves elements as Filter
        // rather than as raw objects.
        filtersAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Filter::class.java),
            emptySet, "filters")
    }
    override fun toString(): String =
        "GeneratedJsonAdapter(InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria)"
    override fun toJson(writer: JsonWriter, value_: InvestmentAdSearchRequestCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): InvestmentAdSearchRequestCriteria {
        reader.beginObject()
        // Starts with all bits set; clearing bit 0 when filters is read turns the value into -2.
        var mask0 = -1
        var filters0: MutableList<Filter>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for filters is rejected rather than replaced by the
                    // default.
                    filters0 = filtersAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filters", "filters", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read: the primary constructor is enough
        if (mask0 == -2) {
            return InvestmentAdSearchRequestCriteria(
                filters = filters0 as MutableList<Filter>
            )
        } else {
            // Otherwise the synthetic constructor fills in the defaults from the mask
            val localConstructor: Constructor<InvestmentAdSearchRequestCriteria> =
                this.constructorRef ?:
                InvestmentAdSearchRequestCriteria::class.java.getDeclaredConstructor(
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    this.constructorRef = it }
            // For input such as {}, the mask stays -1 and bit 0 is still set, so the constructor
            // supplies the default empty list; the null fills the marker parameter.
            return localConstructor.newInstance(filters0, mask0, null)
        }
    }
}
