/*
 * Holds a phone entry with a call value and a display value, either of which may be null, and
 * passes it between Android components as a Parcel. The constructor sets number to the same value
 * as call. number is not written to the Parcel, compared or hashed, and reading the Parcel back
 * through the constructor restores it.
 */
package pl.zalvelor.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class Phone implements Parcelable {
    public static final Parcelable.Creator<Phone> CREATOR = new Creator();
    public final String call;
    public final String display;
    /**
     * The contact form reads call, the number to dial, under this name.
     */
    public final String number;

    @Override
    public final String toString() {
        return new StringBuilder("Phone(call=").append(call).append(", display=").append(display)
                .append(')').toString();
    }

    public Phone(String call, String display) {
        this.call = call;
        this.display = display;
        this.number = call;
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
        if (!(o instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) o;
        if (!Objects.equals(call, phone.call)) {
            return false;
        }
        if (!Objects.equals(display, phone.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, which matches equals, since it also accepts nulls.
        int result = (call == null ? 0 : call.hashCode()) * 31;
        return result + (display != null ? display.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(call);
        out.writeString(display);
    }

    public static final class Creator implements Parcelable.Creator<Phone> {
        @Override
        public final Phone createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString yields call and the
            // second yields display, the order writeToParcel used.
            return new Phone(parcel.readString(), parcel.readString());
        }

        @Override
        public final Phone[] newArray(int size) {
            return new Phone[size];
        }
    }
}
