/*
 * Immutable value of three non-null strings, tag, label and url, that travels through an Android
 * Parcel and compares by value. writeToParcel and LegalRefCreator must keep the same order, tag
 * then label then url, because a Parcel stores values by position, not by name. equals and
 * hashCode use the same three fields, so equal objects hash alike.
 */
package pl.zalvelor.model.legal;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LegalRef implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a LegalRef from a Parcel.
     */
    public static final Creator<LegalRef> CREATOR = new LegalRefCreator();
    public final String label;
    public final String tag;
    public final String url;

    public static final class LegalRefCreator implements Creator {
        @Override
        public final Object[] newArray(int i) {
            return new LegalRef[i];
        }

        @Override
        public LegalRef createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill tag, label and url
            // in the order writeToParcel wrote them. A null string read from the parcel fails the
            // constructor's checks.
            return new LegalRef(parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Equals (tag*31 + label)*31 + url over the three hash codes; for hash codes 1, 2 and 3
        // this gives (31+2)*31+3 = 1026.
        return this.url.hashCode() + (this.tag.hashCode() * 31 + this.label.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LegalRef(tag=");
        sb.append(this.tag);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", url=");
        return sb.append(this.url).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must stay tag, label, url to match createFromParcel.
        parcel.writeString(this.tag);
        parcel.writeString(this.label);
        parcel.writeString(this.url);
    }

    public LegalRef(String tag, String label, String url) {
        // A null argument fails at these checks with an exception that names the parameter, before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(url, "url");
        this.tag = tag;
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalRef)) {
            return false;
        }
        LegalRef legalRef = (LegalRef) obj;
        if (!Intrinsics.areEqual((Object) this.tag, (Object) legalRef.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.label, (Object) legalRef.label)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) legalRef.url)) {
            return false;
        }
        return true;
    }
}
