/*
 * An immutable pair of a label string and a value string. It is converted to JSON by a generated
 * adapter and written to a Parcel by hand. writeToParcel writes label, then value.
 * DataValueCreator reads them back in the same order and passes them to the constructor, which
 * rejects null for either.
 */
package pl.zalvelor.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DataValue implements Parcelable {
    public static final Parcelable.Creator<DataValue> CREATOR = new DataValueCreator();
    public final String label;
    public final String value;

    public static final class DataValueCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString is the label and the
            // second is the value, matching the write order.
            return new DataValue(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new DataValue[i];
        }
    }

    public DataValue(String label, String value) {
        // Both fields must be non-null, so a Parcel holding null for either one fails here with an
        // exception.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataValue(label=");
        builder.append(this.label);
        builder.append(", value=");
        return builder.append(this.value).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.label);
        out.writeString(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataValue)) {
            return false;
        }
        DataValue dataValue = (DataValue) other;
        return Intrinsics.areEqual(this.label, dataValue.label) && Intrinsics.areEqual(this.value, dataValue.value);
    }

    @Override
    public final int hashCode() {
        // The label's hash times 31, plus the value's hash. For example, a label hash of 1 and a
        // value hash of 2 give 33.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }
}
