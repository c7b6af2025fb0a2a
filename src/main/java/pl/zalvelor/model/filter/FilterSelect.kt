/*
 * Describes a select filter option: a label, an advanced flag that also serves as isEnabled, a
 * nullable importance flag, a parameter and its DataValue list. writeToParcel and
 * CREATOR.createFromParcel use the same field order. Both use the same encoding for isImportant, a
 * 0 or 1 marker followed by the value, and prefix the data list with its size.
 */
package pl.zalvelor.model.filter

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterOption

@JsonClass(generateAdapter = true)
data class FilterSelect(
    override val label: String,
    val isAdvanced: Boolean = false,
    val isImportant: Boolean?,
    val parameter: String,
    val data: List<DataValue>,
): FilterOption(), Parcelable {

    override val isEnabled: Boolean
        get() = isAdvanced

    // The parameter under the name the search screen matches a chosen select by.
    val key: String get() = parameter

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(label)
            writeInt(if (isAdvanced) 1 else 0)
            // A null flag is written as 0; otherwise 1 followed by the value.
            if (isImportant == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isImportant) 1 else 0)
            }
            writeString(parameter)
            // The size lets the reader build exactly that many DataValue entries; an empty list
            // writes 0 and reads back empty.
            writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterSelect?> {
        override fun createFromParcel(parcel: Parcel): FilterSelect {
            // Label and parameter come back through !!, so a null string in their slots fails
            // here.
            return FilterSelect(
                label = parcel.readString()!!,
                isAdvanced = parcel.readInt() != 0,
                isImportant = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parameter = parcel.readString()!!,
                data = MutableList(parcel.readInt()) {
                    DataValue.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterSelect>(size)
    }
}
