/*
 * Converts SearchMapResponse.Records to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per property. fromJson matches each object key against a fixed option list,
 * hands the value to the delegate, and records in a bitmask which of the three defaulted lists
 * were read. When all three were read, the regular constructor is called. Otherwise the Kotlin
 * defaults constructor is looked up by reflection, cached, and given the mask so that unread lists
 * become empty. toJson writes all four keys in one fixed order.
 */
package pl.zalvelor.model.searchMap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalvelor.model.searchMap.SearchMapResponse.Records

class SearchMapResponse_RecordsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Records>() {

    /**
     * Positions in this list are the indices that selectName returns and that the when branches in
     * fromJson match on. Reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ads",
        "investments",
        "noLocationQuarters",
        "noLocationNoQuarters"
    )

    private val listOfMarkerAdAdapter: JsonAdapter<List<MarkerAd>> =
        moshi.adapter<List<MarkerAd>>(
            Types.newParameterizedType(
                List::class.java,
                MarkerAd::class.java
            ), emptySet(), "ads"
        )

    private val listOfMarkerInvestmentAdapter: JsonAdapter<List<MarkerInvestment>> =
        moshi.adapter<List<MarkerInvestment>>(
            Types.newParameterizedType(
                List::class.java,
                MarkerInvestment::class.java
            ), emptySet(), "investments"
        )

    private val listOfNoLocationQuarterAdapter: JsonAdapter<List<NoLocationQuarter>> =
        moshi.adapter<List<NoLocationQuarter>>(
            Types.newParameterizedType(
                List::class.java,
                NoLocationQuarter::class.java
            ), emptySet(), "noLocationQuarters"
        )

    private val noLocationNoQuarterAdapter: JsonAdapter<NoLocationNoQuarter> =
        moshi.adapter<NoLocationNoQuarter>(
            NoLocationNoQuarter::class.java,
            emptySet(), "noLocationNoQuarters"
        )

    @Volatile
    private var constructorRef: Constructor<Records>? = null

    override fun fromJson(reader: JsonReader): Records {
        // Every property starts null so that a missing key can be told apart from one that was
        // read.
        var ads: List<MarkerAd>? = null
        var investments: List<MarkerInvestment>? = null
        var noLocationQuarters: List<NoLocationQuarter>? = null
        var noLocationNoQuarters: NoLocationNoQuarter? = null
        // A bit stays set for each defaulted property that was not read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value. A key that appears
            // twice overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a list is rejected through unexpectedNull; it does
                    // not fall back to the empty default.
                    ads = listOfMarkerAdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ads",
                        "ads",
                        reader
                    )
                    // Clears bit 0. The investments and noLocationQuarters branches clear bits 1
                    // and 2 in the same way.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    investments = listOfMarkerInvestmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "investments",
                        "investments",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    noLocationQuarters = listOfNoLocationQuarterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noLocationQuarters",
                        "noLocationQuarters",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }

                // This property has no default and clears no bit. Its absence is only caught after
                // the loop, through missingProperty.
                3 -> noLocationNoQuarters = noLocationNoQuarterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "noLocationNoQuarters",
                    "noLocationNoQuarters",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, meaning all three lists were read, so the casts below
        // never meet null. JSON without investments leaves mask0 = -1 and ~1 and ~4 = -6, with bit
        // 1 still set, and takes the else branch.
        if (mask0 == -8) {
            return Records(
                ads = ads as List<MarkerAd>,
                investments = investments as List<MarkerInvestment>,
                noLocationQuarters = noLocationQuarters as List<NoLocationQuarter>,
                noLocationNoQuarters = noLocationNoQuarters ?: throw Util.missingProperty(
                    "noLocationNoQuarters",
                    "noLocationNoQuarters",
                    reader
                )
            )
        } else {
            // The synthetic defaults constructor fills in the properties that were not read
            val localConstructor: Constructor<Records> = this.constructorRef
                ?: Records::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    NoLocationNoQuarter::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in the mask makes the defaults constructor use emptyList() for that
            // parameter, so with -6 only investments is defaulted. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                ads,
                investments,
                noLocationQuarters,
                noLocationNoQuarters ?: throw Util.missingProperty(
                    "noLocationNoQuarters",
                    "noLocationNoQuarters",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Records?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including empty lists, so the output always has these four fields
        // in this order.
        writer.beginObject()
        writer.name("ads")
        listOfMarkerAdAdapter.toJson(writer, value.ads)
        writer.name("investments")
        listOfMarkerInvestmentAdapter.toJson(writer, value.investments)
        writer.name("noLocationQuarters")
        listOfNoLocationQuarterAdapter.toJson(writer, value.noLocationQuarters)
        writer.name("noLocationNoQuarters")
        noLocationNoQuarterAdapter.toJson(writer, value.noLocationNoQuarters)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchMapResponse.Records)"
}
