/*
 * Converts RecentLocationsResponse to and from JSON, delegating the list to a Moshi adapter for
 * List of Location. Writing always emits matches. Reading tracks in a one-bit mask whether matches
 * appeared. If it did not, reading builds the object through a reflectively found defaults
 * constructor, which is cached for later calls.
 */
package pl.zalvelor.model.recents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import pl.zalvelor.model.location.Location

public class RecentLocationsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecentLocationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("matches")

    private val matchesAdapter: JsonAdapter<List<Location>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java),
                    emptySet(), "matches")

    @Volatile
    private var constructorRef: Constructor<RecentLocationsResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RecentLocationsResponse").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: RecentLocationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matches")
        matchesAdapter.toJson(writer, value_.matches)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecentLocationsResponse? {
        var matches: List<Location>? = null
        // Bit 0 stays set until matches is read. For an empty object {} the mask remains -1, so
        // the defaults path yields an empty list.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // matches
                0 -> {
                    // An explicit null here throws, while a missing key falls back to the default.
                    matches =
                            matchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matches",
                                    "matches", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()}
            }
        }
        reader.endObject()
        // This value means bit 0 was cleared, that is, matches was read at least once.
        if (mask1 == 0xfffffffe.toInt()) {
            // Every property was present, so no defaults are needed
            return RecentLocationsResponse(
                    matches = matches as List<Location>
            )
        }
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The parameters are the list, the int mask and the marker type that selects the
            // defaults-aware constructor.
            val constructorRef1 =
                    RecentLocationsResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef1
            constructorRef1.newInstance(matches, mask1, null)
        } else {
            localConstructorRef.newInstance(matches, mask1, null)
        }
    }
}
