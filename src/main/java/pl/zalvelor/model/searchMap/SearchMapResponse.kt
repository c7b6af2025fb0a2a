/*
 * Holds a map search response that Moshi decodes from JSON, and carries it through an Android
 * Parcel in a hand-written format. Writing goes top-down: criteria, then the Result fields, then
 * the Records lists, all appended to the same parcel. Each CREATOR reads back in exactly that
 * order, so a write sequence and its read sequence must always change together. Lists go out as an
 * element count followed by the elements, so the reader knows how many values to pull.
 */
package pl.zalvelor.model.searchMap

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import pl.zalvelor.model.SearchCriteria

@JsonClass(generateAdapter = true)
data class SearchMapResponse(
    val criteria: SearchCriteria,
    val result: Result,
    val records: Records,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order criteria, result, records is the order the outer CREATOR reads them back. Nothing
     * marks where one part ends, so reordering or adding a write here shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        criteria.writeToParcel(parcel, flags)
        result.writeToParcel(parcel, flags)
        records.writeToParcel(parcel, flags)
    }

    @JsonClass(generateAdapter = true)
    data class Result(
        val total: Int,
        val current: Int,
        val isFullResult: Boolean,
        val locationDisplay: String,
        val containsInvestments: Boolean,
        val containsNoLocation: Boolean,
        val mapCenter: List<Double>,
        val viewport: List<List<Double>>,
        val dataViewport: List<List<Double>>,
        val investmentDataViewport: List<List<Double>>,
        val investmentMixRatio: List<Int>?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(total)
            parcel.writeInt(current)
            // Booleans are written as the ints 1 or 0, and createFromParcel turns them back with
            // != 0, so any non-zero value reads as true.
            parcel.writeInt(if (isFullResult) 1 else 0)
            parcel.writeString(locationDisplay)
            parcel.writeInt(if (containsInvestments) 1 else 0)
            parcel.writeInt(if (containsNoLocation) 1 else 0)
            // A size prefix comes before the elements, so mapCenter [52.2, 21.0] writes 2, 52.2,
            // 21.0.
            parcel.writeInt(mapCenter.size)
            mapCenter.forEach { parcel.writeDouble(it) }
            // Nested lists carry a count at each level. For example, viewport [[1.0, 2.0], [3.0,
            // 4.0]] writes 2, then 2, 1.0, 2.0, then 2, 3.0, 4.0. Inner lists may differ in length
            // because each one has its own count.
            parcel.writeInt(viewport.size)
            viewport.forEach { list ->
                parcel.writeInt(list.size)
                list.forEach { parcel.writeDouble(it) }
            }
            parcel.writeInt(dataViewport.size)
            dataViewport.forEach { list ->
                parcel.writeInt(list.size)
                list.forEach { parcel.writeDouble(it) }
            }
            parcel.writeInt(investmentDataViewport.size)
            investmentDataViewport.forEach { list ->
                parcel.writeInt(list.size)
                list.forEach { parcel.writeDouble(it) }
            }
            // A leading flag keeps null apart from an empty list: null writes only 0, while an
            // empty list writes 1 and then size 0.
            if (investmentMixRatio == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(investmentMixRatio.size)
                investmentMixRatio.forEach { parcel.writeInt(it) }
            }
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them, and presizes each ArrayList
         * to the count it has just read.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                val total = parcel.readInt()
                val current = parcel.readInt()
                val isFullResult = parcel.readInt() != 0
                // The !! turns a null string read into an immediate NullPointerException instead
                // of a null non-nullable property.
                val locationDisplay = parcel.readString()!!
                val containsInvestments = parcel.readInt() != 0
                val containsNoLocation = parcel.readInt() != 0
                val mapCenterSize = parcel.readInt()
                val mapCenter = ArrayList<Double>(mapCenterSize).also { list ->
                    repeat(mapCenterSize) { list.add(parcel.readDouble()) }
                }
                val viewportSize = parcel.readInt()
                // The outer count says how many inner lists follow, and each inner list reads its
                // own count before its doubles, as written above.
                val viewport = ArrayList<List<Double>>(viewportSize).also { outer ->
                    repeat(viewportSize) {
                        val size = parcel.readInt()
                        val inner = ArrayList<Double>(size)
                        repeat(size) { inner.add(parcel.readDouble()) }
                        outer.add(inner)
                    }
                }
                val dataViewportSize = parcel.readInt()
                val dataViewport = ArrayList<List<Double>>(dataViewportSize).also { outer ->
                    repeat(dataViewportSize) {
                        val size = parcel.readInt()
                        val inner = ArrayList<Double>(size)
                        repeat(size) { inner.add(parcel.readDouble()) }
                        outer.add(inner)
                    }
                }
                val investmentDataViewportSize = parcel.readInt()
                val investmentDataViewport = ArrayList<List<Double>>(investmentDataViewportSize).also { outer ->
                    repeat(investmentDataViewportSize) {
                        val size = parcel.readInt()
                        val inner = ArrayList<Double>(size)
                        repeat(size) { inner.add(parcel.readDouble()) }
                        outer.add(inner)
                    }
                }
                // Flag 0 gives null; any other flag reads a size and then that many ints, which
                // mirrors the write.
                val investmentMixRatio = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).also { list ->
                        repeat(size) { list.add(parcel.readInt()) }
                    }
                }
                return Result(
                    total,
                    current,
                    isFullResult,
                    locationDisplay,
                    containsInvestments,
                    containsNoLocation,
                    mapCenter,
                    viewport,
                    dataViewport,
                    investmentDataViewport,
                    investmentMixRatio,
                )
            }

            override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
        }
    }

    /**
     * The three marker lists default to empty when the JSON leaves them out. noLocationNoQuarters
     * has no default, so it must always be present.
     */
    @JsonClass(generateAdapter = true)
    data class Records(
        val ads: List<MarkerAd> = emptyList(),
        val investments: List<MarkerInvestment> = emptyList(),
        val noLocationQuarters: List<NoLocationQuarter> = emptyList(),
        val noLocationNoQuarters: NoLocationNoQuarter,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Each list is written as its count followed by each element's own parcel form. The reader
         * calls the matching element CREATOR once per item.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ads.size)
            ads.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(investments.size)
            investments.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(noLocationQuarters.size)
            noLocationQuarters.forEach { it.writeToParcel(parcel, flags) }
            noLocationNoQuarters.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Records> {
            override fun createFromParcel(parcel: Parcel): Records {
                val adsSize = parcel.readInt()
                val ads = ArrayList<MarkerAd>(adsSize).also { list ->
                    repeat(adsSize) {
                        list.add(MarkerAd.CREATOR.createFromParcel(parcel))
                    }
                }
                val investmentsSize = parcel.readInt()
                val investments = ArrayList<MarkerInvestment>(investmentsSize).also { list ->
                    repeat(investmentsSize) {
                        list.add(MarkerInvestment.CREATOR.createFromParcel(parcel))
                    }
                }
                val noLocationQuartersSize = parcel.readInt()
                val noLocationQuarters = ArrayList<NoLocationQuarter>(noLocationQuartersSize).also { list ->
                    repeat(noLocationQuartersSize) {
                        list.add(NoLocationQuarter.CREATOR.createFromParcel(parcel))
                    }
                }
                // NoLocationNoQuarter is read through the parcelize creator lookup rather than a
                // named CREATOR. It still sits at the same position it was written, last in
                // Records.
                val noLocationNoQuarters = parcelableCreator<NoLocationNoQuarter>().createFromParcel(parcel)
                return Records(ads, investments, noLocationQuarters, noLocationNoQuarters)
            }

            override fun newArray(size: Int): Array<Records?> = arrayOfNulls(size)
        }
    }

    /**
     * Named arguments do not change the read order. Kotlin evaluates them as written, left to
     * right, which matches the criteria, result, records write order.
     */
    companion object CREATOR : Parcelable.Creator<SearchMapResponse> {
        override fun createFromParcel(parcel: Parcel): SearchMapResponse =
            SearchMapResponse(
                criteria = SearchCriteria.CREATOR.createFromParcel(parcel),
                result = Result.CREATOR.createFromParcel(parcel),
                records = Records.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<SearchMapResponse?> = arrayOfNulls(size)
    }
}
