/*
 * Describes one room option with a label, an int value, an order and a selected flag, and can be
 * sent between Android components as a Parcel. writeToParcel and Creator.createFromParcel share
 * one field order: label, value, order, then selected as an int. Equality covers all four fields,
 * and hashing combines the same four.
 */
package pl.zalvelor.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class RoomOption implements Parcelable {
    public static final Parcelable.Creator<RoomOption> CREATOR = new Creator();
    public final String label;
    public final int value;
    public final int order;
    public final boolean selected;

    @Override
    public final int hashCode() {
        // Computes ((label*31 + value)*31 + order)*31 + selected, where selected adds 1 or 0.
        // label is dereferenced, so it must be non-null when hashing.
        int result = label.hashCode() * 31;
        result = (Integer.hashCode(value) + result) * 31;
        result = (Integer.hashCode(order) + result) * 31;
        return result + (selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RoomOption(label=").append(label).append(", value=").append(value)
                .append(", order=").append(order).append(", selected=").append(selected)
                .append(')').toString();
    }

    public RoomOption(String label, int value, int order, boolean selected) {
        this.label = label;
        this.value = value;
        this.order = order;
        this.selected = selected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomOption)) {
            return false;
        }
        RoomOption option = (RoomOption) o;
        if (!Objects.equals(label, option.label)) {
            return false;
        }
        if (value != option.value) {
            return false;
        }
        if (order != option.order) {
            return false;
        }
        return selected == option.selected;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(label);
        out.writeInt(value);
        out.writeInt(order);
        // selected is stored as 1 or 0; the reader maps any non-zero int to true.
        out.writeInt(selected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<RoomOption> {
        @Override
        public final RoomOption createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads happen in the same order as the
            // writes.
            return new RoomOption(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final RoomOption[] newArray(int size) {
            return new RoomOption[size];
        }
    }
}
