package pl.zalvelor.model;

import a9.q_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import androidx.fragment.app.n_2;

import w9.i_2;

/**
 * Badge with required type and text. It is both mapped to JSON and Parcelable.
 */
@q_2(generateAdapter = true)
public final class Badge implements Parcelable {
    public static final Parcelable.Creator<Badge> CREATOR = new ParcelCreator();
    public final String type;
    public final String text;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.e(parcel, "parcel");
            // Reads type and then text, the same order writeToParcel writes them. Changing one
            // order without the other swaps the two fields.
            return new Badge(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Badge[size];
        }
    }

    @Override
    public final int describeContents() {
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
        return i_2.a(this.type, badge.type) && i_2.a(this.text, badge.text);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * type.hashCode() + text.hashCode(), so both fields must not be null.
        return this.text.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.c("Badge(type=");
        builder.append(this.type);
        builder.append(", text=");
        return n_2.j(builder, this.text, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        i_2.e(parcel, "out");
        parcel.writeString(this.type);
        parcel.writeString(this.text);
    }

    public Badge(String type, String text) {
        i_2.e(type, "type");
        i_2.e(text, "text");
        this.type = type;
        this.text = text;
    }
}
