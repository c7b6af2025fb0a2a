/*
 * Converts LocationsResponse to and from JSON using element adapters taken from the given Moshi
 * instance. Writing always emits all three keys. Reading records in a bit mask which keys were
 * seen. If every key was seen, it calls the normal constructor. Otherwise it passes the mask to
 * the defaults-aware constructor, which it looks up by reflection once and caches.
 */
package pl.zalvelor.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class LocationsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<LocationsResponse>() {
    /**
     * The name order here fixes the indices 0, 1 and 2 that selectName returns to the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "matches", "distanceAvailable", "version")

    private val matchesAdapter: JsonAdapter<List<Location>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java),
                    emptySet(), "matches")

    private val distanceAvailableAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                    "distanceAvailable")

    private val versionAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

    /**
     * This caches the reflective constructor. If two threads race on the first partial read, each
     * may look it up, but both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocationsResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LocationsResponse").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: LocationsResponse?) {
        if (value_ == null) {
            // A null value is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matches")
        matchesAdapter.toJson(writer, value_.matches)
        writer.name("distanceAvailable")
        distanceAvailableAdapter.toJson(writer, value_.distanceAvailable)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LocationsResponse? {
        var matches: List<Location>? = null
        // This false is only a placeholder. If the key never appears, its mask bit stays set and
        // the constructor substitutes the default true.
        var distanceAvailable: Boolean = false
        var version: Int? = null
        // All bits start set. Reading matches clears bit 0, distanceAvailable clears bit 1, and
        // version clears bit 2. A repeated key just overwrites the value, since its bit is already
        // clear.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // matches
                0 -> {
                    // An explicit null for matches throws instead of falling back to the
                    // empty-list default.
                    matches =
                            matchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matches",
                                    "matches", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()}
                // distanceAvailable
                1 -> {
                    distanceAvailable =
                            distanceAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceAvailable",
                                    "distanceAvailable", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()}
                // version
                2 -> {
                    // Version accepts null, so an explicit null clears the bit and keeps null
                    // rather than the default 0.
                    version = versionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()}
            }
        }
        reader.endObject()
        // This value means the low three bits are all cleared. If only matches was present, the
        // mask is 0xfffffffe, control goes to the reflective path, and bits 1 and 2 make the
        // constructor use true and 0.
        if (mask1 == 0xfffffff8.toInt()) {
            // Every property was present, so no defaults are needed
            return LocationsResponse(
                    matches = matches as List<Location>,
                    distanceAvailable = distanceAvailable,
                    version = version
            )
        }
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The signature is the three fields, then the int mask, then the marker type that
            // distinguishes the defaults constructor.
            val constructorRef1 =
                    LocationsResponse::class.java.getDeclaredConstructor(List::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef1
            constructorRef1.newInstance(matches, distanceAvailable, version, mask1,
                    null)
        } else {
            localConstructorRef.newInstance(matches, distanceAvailable, version,
                    mask1, null)
        }
    }
}
