/*
 * Converts SearchCriteria to and from a JSON object with "location" and "filters" keys, handing
 * each value to an adapter obtained from the Moshi instance passed in. toJson writes both keys in
 * a fixed order. fromJson reads keys in any order, skips unknown ones and records in a bit mask
 * which ones it saw. If both keys appeared, the public constructor is called directly. Otherwise
 * the Kotlin defaults constructor, looked up by reflection and cached in constructorRef, receives
 * the mask so that absent properties take their declared defaults.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCriteria>() {
    /**
     * The index of each name here is what selectName returns, so 0 means location and 1 means
     * filters in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("location", "filters")

    val locationAdapter: JsonAdapter<SearchCriteria.Location> = moshi.adapter(SearchCriteria.Location::class.java,
        kotlin.collections.emptySet(), "location")

    val filtersAdapter: JsonAdapter<List<SearchCriteria.Filter>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SearchCriteria.Filter::class.java), kotlin.collections.emptySet(), "filters")

    @Volatile
    var constructorRef: Constructor<SearchCriteria>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(SearchCriteria)"

    override fun toJson(writer: JsonWriter, value_: SearchCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchCriteria {
        var location: SearchCriteria.Location? = null
        var filters: List<SearchCriteria.Filter>? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not listed in options, and that key's value is
            // skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike filters, an explicit JSON null is accepted here and stored as null.
                    location = locationAdapter.fromJson(reader)
                    // Example: with only "location" present, the mask goes from -1 (all bits set)
                    // to 0xFFFFFFFE, which fails the check below and takes the reflective path.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                        "filters", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC has bits 0 and 1 cleared, which happens only when both keys were read.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            SearchCriteria(
                location = location,
                filters = filters as kotlin.collections.MutableList<pl.zalvelor.model.SearchCriteria.Filter>
            )
        } else {
            val localConstructor: Constructor<SearchCriteria> = this.constructorRef ?:
                SearchCriteria::class.java.getDeclaredConstructor(SearchCriteria.Location::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            localConstructor.newInstance(location, filters, mask0, null)
        }
    }
}
