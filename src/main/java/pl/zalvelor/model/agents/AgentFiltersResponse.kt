/*
 * Carries a versioned list of FilterSelect entries and flattens it to a Parcel as a count, then
 * each filter, then the version.
 */
package pl.zalvelor.model.agents

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import pl.zalvelor.model.filter.FilterSelect

@JsonClass(generateAdapter = true)
data class AgentFiltersResponse(
    val filters: List<FilterSelect> = emptyList(),
    val version: Int,
) : Parcelable {
    class AgentFiltersResponseCreator : Parcelable.Creator<AgentFiltersResponse> {
        override fun createFromParcel(parcel: Parcel): AgentFiltersResponse {
            // Reads must follow the write order in writeToParcel: the count first, then that many
            // filters, and only then the version.
            val filters = List(parcel.readInt()) {
                FilterSelect.CREATOR.createFromParcel(parcel)
            }
            return AgentFiltersResponse(
                filters = filters,
                version = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AgentFiltersResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many FilterSelect entries to
        // read back.
        dest.writeInt(filters.size)
        filters.forEach { filter ->
            filter.writeToParcel(dest, flags)
        }
        dest.writeInt(version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentFiltersResponse> = AgentFiltersResponseCreator()
    }
}
