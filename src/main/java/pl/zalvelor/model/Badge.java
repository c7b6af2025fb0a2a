/*
 * Holds a badge made of two non-null strings, type and text, with value-based equality. It can be
 * encoded to JSON through Moshi and passed through an Android Parcel. Parcel writing and the
 * CREATOR's reading use the same field order.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Badge implements Parcelable {
    /**
     * Android finds this static field to rebuild Badge instances from a Parcel.
     */
    public static final Parcelable.Creator<Badge> CREATOR = new ParcelCreator();
    public final String type;
    public final String text;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads type then text, the same order in which writeToParcel writes them; swapping
            // either side would exchange the two values.
            return new Badge(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the platform allocate typed arrays when it unparcels lists or arrays of Badge.
            return new Badge[size];
        }
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;
        // Badges are equal when both type and text are equal.
        return Intrinsics.areEqual(this.type, badge.type) && Intrinsics.areEqual(this.text, badge.text);
    }

    @Override
    public final int hashCode() {
        // Equivalent to type.hashCode() * 31 + text.hashCode(); type "a" (97) and text "b" (98)
        // give 97 * 31 + 98 = 3105.
        return this.text.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Badge(type=");
        builder.append(this.type);
        builder.append(", text=");
        return builder.append(this.text).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must stay in step with createFromParcel.
        parcel.writeString(this.type);
        parcel.writeString(this.text);
    }

    public Badge(String type, String text) {
        // Rejects null for either value, which also covers a null read back from a parcel.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
    }
}
