/*
 * Describes a search as an optional location plus a list of name and value filters, with Moshi
 * JSON mapping and explicit Android Parcel code on the location, area, input and filter types. A
 * location is either a map area (polygon and viewport coordinate lists) or typed input (a query,
 * id lists and a radius), and MapLocation and InputLocation wrap each one under the base Location.
 * Each writeToParcel has a matching Parcel constructor that must read the same values in the same
 * order, with a 0/1 int marking nullable parts and an int count before each list. SearchCriteria
 * writes its location with its class name, so the matching subclass creator reads it back.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

@JsonClass(generateAdapter = true)
data class SearchCriteria @JvmOverloads constructor(
    var location: Location? = null,
    var filters: MutableList<Filter> = ArrayList()
): Parcelable {
    /**
     * Base location carrying its kind plus either part; the subclasses fix the kind and override
     * one part, and the base Parcel layout applies only when a plain Location instance is
     * parceled.
     */
    @JsonClass(generateAdapter = true)
    open class Location(
        open val type: LocationType,
        open val polygon: NoPolygon? = null,
        open val input: Input? = null
    ): Parcelable {
        /**
         * Parcels store the constant name, which Location's Parcel constructor passes to valueOf,
         * so a name it does not know throws IllegalArgumentException.
         */
        @JsonClass(generateAdapter = false)
        enum class LocationType(private val type: String) {
            map("map"), input("input")
        }

        @JsonClass(generateAdapter = true)
        data class NoPolygon(
            val polygon: List<Array<Double>>? = null,
            val viewport: List<List<Double>>? = null
        ): Parcelable {
            // The polygon's points under the name the search screen checks them by.
            val points: List<Array<Double>>? get() = polygon

            /**
             * Each point needs at least two values, the first becoming latitude and the second
             * longitude, so [52.2, 21.0] gives LatLng(52.2, 21.0); a null polygon gives an empty
             * list.
             */
            fun toLatLngs(): List<LatLng> {
                return (polygon ?: emptyList()).map { LatLng(it[0], it[1]) }
            }

            /**
             * Reads in the order of writeToParcel: for polygon a presence flag, the point count,
             * then each point's length and doubles, and then the same for viewport. Kotlin
             * evaluates these named arguments in written order, so swapping them would swap the
             * reads.
             */
            constructor(parcel: Parcel) : this(
                polygon = if (parcel.readInt() == 0) null else {
                    ArrayList<Array<Double>>().apply {
                        repeat(parcel.readInt()) {
                            add(Array(parcel.readInt()) { _ ->
                                parcel.readDouble()
                            })
                        }
                    }
                },
                viewport = if (parcel.readInt() == 0) null else {
                    ArrayList<List<Double>>().apply {
                        repeat(parcel.readInt()) {
                            add(ArrayList<Double>().apply {
                                repeat(parcel.readInt()) {
                                    add(parcel.readDouble())
                                }
                            })
                        }
                    }
                }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Example: polygon [[1.0, 2.0]] is written as 1, 1, 2, 1.0, 2.0, and a null
                // polygon as a single 0.
                if (polygon == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(polygon.size)
                    polygon.forEach {
                        parcel.writeInt(it.size)
                        it.forEach { double ->
                            parcel.writeDouble(double)
                        }
                    }
                }
                if (viewport == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(viewport.size)
                    viewport.forEach {
                        parcel.writeInt(it.size)
                        it.forEach { double ->
                            parcel.writeDouble(double)
                        }
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so the companion is exposed as the static CREATOR field Android looks
             * up when unparceling.
             */
            companion object CREATOR : Parcelable.Creator<NoPolygon> {
                override fun createFromParcel(parcel: Parcel): NoPolygon {
                    return NoPolygon(parcel)
                }

                override fun newArray(size: Int): Array<NoPolygon?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class Input @JvmOverloads constructor(
            val query: String? = null,
            val idCity: List<Int>? = null,
            val idQuarter: List<Int>? = null,
            val idStreet: List<Int>? = null,
            val radius: Int? = null
        ): Parcelable {
            /**
             * Reads query first, then idCity, idQuarter and idStreet each as a flag, count and
             * ints, then a flag and the radius, mirroring writeToParcel; a flag of 0 yields null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                idCity = if (parcel.readInt() == 0) null else {
                    ArrayList<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
                },
                idQuarter = if (parcel.readInt() == 0) null else {
                    ArrayList<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
                },
                idStreet = if (parcel.readInt() == 0) null else {
                    ArrayList<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
                },
                radius = if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            // The query under the name the search screen shows it by.
            val name get() = query

            // A copy with the given radius, as the location search builds its result.
            fun withRadius(radius: Int) = copy(radius = radius)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeString accepts null and readString returns it, so query needs no flag of
                // its own.
                parcel.writeString(query)
                if (idCity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(idCity.size)
                    idCity.forEach {
                        parcel.writeInt(it)
                    }
                }
                if (idQuarter == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(idQuarter.size)
                    idQuarter.forEach {
                        parcel.writeInt(it)
                    }
                }
                if (idStreet == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(idStreet.size)
                    idStreet.forEach {
                        parcel.writeInt(it)
                    }
                }
                // Radius takes a flag so null and 0 stay distinct: null is written as 0, and a
                // radius of 500 as 1 then 500.
                if (radius == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(radius)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Input> {
                override fun createFromParcel(parcel: Parcel): Input {
                    return Input(parcel)
                }

                override fun newArray(size: Int): Array<Input?> {
                    return arrayOfNulls(size)
                }

                /**
                 * Takes a nullable radius, so passing null clears it; it is in scope only where
                 * the companion is an implicit receiver, and a call with a non-null Int there
                 * resolves to the member withRadius.
                 */
                fun Input.withRadius(radius: Int?) = copy(
                    query, idCity, idQuarter, idStreet, radius
                )
            }
        }

        /**
         * Reads the layout written by the base writeToParcel: the kind's name, then a flag and a
         * NoPolygon, then a flag and an Input; !! throws if the name string was null.
         */
        constructor(parcel: Parcel) : this(
            LocationType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else NoPolygon(parcel),
            if (parcel.readInt() == 0) null else Input(parcel)
        )

        /**
         * Open properties cannot be smart-cast, so each is copied to a local before its null
         * check.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            val polygon = polygon
            if (polygon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                polygon.writeToParcel(parcel, flags)
            }
            val input = input
            if (input == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                input.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Map kind whose polygon is always its map area; the base polygon argument stays null and the
     * override supplies map instead.
     */
    @JsonClass(generateAdapter = true)
    data class MapLocation(
        val map: NoPolygon
    ): Location(LocationType.map) {
        constructor(parcel: Parcel) : this(NoPolygon(parcel))
        override val polygon: NoPolygon
            get() = map
        /**
         * Writes only the NoPolygon, without the base kind and flags, so it must be read by
         * MapLocation's own creator, which SearchCriteria's readParcelable picks from the written
         * class name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            map.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<MapLocation> {
            override fun createFromParcel(parcel: Parcel): MapLocation {
                return MapLocation(parcel)
            }

            override fun newArray(size: Int): Array<MapLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Input kind whose input overrides the base one; its parcel holds only the Input fields and is
     * read back by InputLocation's creator.
     */
    @JsonClass(generateAdapter = true)
    data class InputLocation(
        override val input: Input
    ): Location(LocationType.input) {
        constructor(parcel: Parcel) : this(Input(parcel))
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            input.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<InputLocation> {
            override fun createFromParcel(parcel: Parcel): InputLocation {
                return InputLocation(parcel)
            }

            override fun newArray(size: Int): Array<InputLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Filter @JvmOverloads constructor(
        val name: String,
        var value: String = ""
    ): Parcelable {
        /**
         * Both strings are read with !!, so a parcel holding null in either place throws
         * NullPointerException; writeToParcel always writes two non-null strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(parcel)
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the location through readParcelable, which uses the class name written by
     * writeParcelable and yields null when none was written; then it reads a filter count and each
     * filter's fields inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SearchCriteria::class.java.classLoader),
        ArrayList<Filter>().apply {
            repeat(parcel.readInt()) {
                add(Filter(parcel))
            }
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        // Filters are written inline without class names, so the list must hold only Filter
        // instances; an empty list is a single 0 count.
        parcel.writeInt(filters.size)
        filters.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCriteria> {
        override fun createFromParcel(parcel: Parcel): SearchCriteria {
            return SearchCriteria(parcel)
        }

        override fun newArray(size: Int): Array<SearchCriteria?> {
            return arrayOfNulls(size)
        }
    }
}
