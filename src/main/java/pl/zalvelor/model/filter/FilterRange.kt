/*
 * Describes a range filter option: a label, advanced and importance flags, an optional unit, and
 * child entries that each carry a label, a parameter and a DataValue list. The parcel writes are
 * nested: a FilterRange parcel holds its own fields, then a child count, then each child's fields
 * with its own DataValue count and values. The CREATORs read everything back in exactly that
 * sequence.
 */
package pl.zalvelor.model.filter

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterOption

@JsonClass(generateAdapter = true)
data class FilterRange(
    override val label: String,
    val isAdvanced: Boolean,
    val isImportant: Boolean?,
    val unit: String?,
    val childs: List<Child>,
): FilterOption(), Parcelable {

    /**
     * The enabled state mirrors isAdvanced.
     */
    override val isEnabled: Boolean
        get() = isAdvanced

    // The children under the name the search screen matches a chosen range by.
    val fields: List<Child> get() = childs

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
            writeString(unit)
            // The count tells the reader how many Child records follow. For example, two children
            // write 2, then the label, parameter, data size and values of each child.
            writeInt(childs.size)
            childs.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterRange?> {
        override fun createFromParcel(parcel: Parcel): FilterRange {
            // The nullable flag reads a marker int and reads a second int only when the marker is
            // non-zero, so [0] gives null and [1,0] gives false.
            return FilterRange(
                label = parcel.readString()!!,
                isAdvanced = parcel.readInt() != 0,
                isImportant = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                unit = parcel.readString(),
                childs = MutableList(parcel.readInt()) {
                    // MutableList runs this block once per index in order, so the children are
                    // read back in the order they were written.
                    Child.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterRange>(size)
    }

    @JsonClass(generateAdapter = true)
    data class Child(
        val label: String,
        val parameter: String,
        val data: List<DataValue> = emptyList(),
    ): Parcelable {
        // The parameter under the name the search screen matches a chosen range by.
        val key: String get() = parameter

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(label)
                writeString(parameter)
                writeInt(data.size)
                data.forEach { it.writeToParcel(out, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<Child?> {
            override fun createFromParcel(parcel: Parcel) = Child(
                label = parcel.readString()!!,
                parameter = parcel.readString()!!,
                data = MutableList(parcel.readInt()) {
                    DataValue.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Child>(size)
        }
    }
}
