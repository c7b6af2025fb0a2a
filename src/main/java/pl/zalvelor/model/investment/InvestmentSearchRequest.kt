/*
 * A search request for investments that can travel both as JSON and through an Android Parcel. The
 * outer request writes its nested criteria inline, then page, then the two order strings. The
 * criteria write a count followed by each filter. The CREATOR objects read the same fields back in
 * the same order.
 */
package pl.zalvelor.model.investment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import pl.zalvelor.model.SearchCriteria

@JsonClass(generateAdapter = true)
data class InvestmentSearchRequest(
    val criteria: InvestmentSearchRequestCriteria = InvestmentSearchRequestCriteria(),
    val page: Int,
    val ordertype: String? = null,
    val ordermethod: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must mirror createFromParcel exactly, because the Parcel holds no field
     * names. Criteria go first with no null marker, so they can never be absent.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        criteria.writeToParcel(out, flags)
        out.writeInt(page)
        out.writeString(ordertype)
        out.writeString(ordermethod)
    }

    companion object CREATOR : Parcelable.Creator<InvestmentSearchRequest> {
        override fun createFromParcel(parcel: Parcel): InvestmentSearchRequest {
            return InvestmentSearchRequest(
                criteria = InvestmentSearchRequestCriteria.CREATOR.createFromParcel(parcel),
                page = parcel.readInt(),
                ordertype = parcel.readString(),
                ordermethod = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvestmentSearchRequest?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class InvestmentSearchRequestCriteria(
        val filters: MutableList<SearchCriteria.Filter> = mutableListOf()
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count prefix tells createFromParcel how many filters to read; an empty list
            // writes just 0.
            out.writeInt(filters.size)
            for (filter in filters) {
                filter.writeToParcel(out, flags)
            }
        }

        companion object CREATOR :
            Parcelable.Creator<InvestmentSearchRequestCriteria> {
            override fun createFromParcel(parcel: Parcel): InvestmentSearchRequestCriteria {
                val size = parcel.readInt()
                // The list is sized up front from the count. The loop must consume exactly as many
                // filter records as were written, or the fields that follow would be misread.
                val filters = ArrayList<SearchCriteria.Filter>(size)
                for (i in 0 until size) {
                    filters.add(SearchCriteria.Filter.CREATOR.createFromParcel(parcel))
                }
                return InvestmentSearchRequestCriteria(
                    filters = filters
                )
            }

            override fun newArray(size: Int): Array<InvestmentSearchRequestCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }
}
