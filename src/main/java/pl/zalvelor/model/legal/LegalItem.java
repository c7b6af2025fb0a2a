/*
 * Immutable record of a type, a name, a hidden flag, two optional flags (mandatory and checked)
 * and a required LegalBody, with Moshi code generation and Parcelable support. writeToParcel
 * writes the strings, hidden as an int, each optional flag as a presence marker plus value, and
 * finally the nested body; LegalItemCreator reads in the same order and hands the body to
 * LegalBody's CREATOR. Equality and hashing cover all six fields and keep a null flag apart from
 * false.
 */
package pl.zalvelor.model.legal;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LegalItem implements Parcelable {
    public static final Parcelable.Creator<LegalItem> CREATOR = new LegalItemCreator();
    public final LegalBody body;
    public final boolean hidden;
    /**
     * Unlike hidden, these two may be null, meaning the value is absent; null and false stay
     * distinct in equals, hashing and the parcel form.
     */
    public final Boolean mandatory;
    public final Boolean checked;
    public final String type;
    public final String name;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalItem)) {
            return false;
        }
        LegalItem legalItem = (LegalItem) other;
        return Intrinsics.areEqual(this.type, legalItem.type) && Intrinsics.areEqual(this.name, legalItem.name) && this.hidden == legalItem.hidden && Intrinsics.areEqual(this.mandatory, legalItem.mandatory) && Intrinsics.areEqual(this.checked, legalItem.checked) && Intrinsics.areEqual(this.body, legalItem.body);
    }

    public LegalItem(String type, String name, boolean hidden, Boolean mandatory, Boolean checked, LegalBody body) {
        // type, name and body must be non-null, while mandatory and checked are accepted as null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.name = name;
        this.hidden = hidden;
        this.mandatory = mandatory;
        this.checked = checked;
        this.body = body;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LegalItem(type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", mandatory=");
        builder.append(this.mandatory);
        builder.append(", checked=");
        builder.append(this.checked);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds fields with factor 31 in constructor order; true adds 1, false adds 0, and a null
        // flag adds 0. Example with type hash 2, name hash 3 and hidden true: (2*31+3)*31 = 2015,
        // then (2015+1)*31 = 62496 before the flags are added.
        int hash = (this.type.hashCode() * 31 + this.name.hashCode()) * 31;
        int hiddenHash = this.hidden ? 1 : 0;
        int withHidden = (hash + hiddenHash) * 31;
        Boolean mandatory = this.mandatory;
        int checkedHash = 0;
        int withMandatory = (withHidden + (mandatory == null ? 0 : mandatory.hashCode())) * 31;
        Boolean checked = this.checked;
        if (checked != null) {
            checkedHash = checked.hashCode();
        }
        return this.body.hashCode() + (withMandatory + checkedHash) * 31;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.name);
        // hidden goes out as 1 or 0, and the creator treats any non-zero int as true.
        out.writeInt(this.hidden ? 1 : 0);
        // An absent flag is a single 0; a present flag is 1 followed by its value, so the reader
        // must take the marker first to know whether a second int follows.
        if (this.mandatory == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.mandatory.booleanValue() ? 1 : 0);
        }
        if (this.checked == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.checked.booleanValue() ? 1 : 0);
        }
        // The body is written last, so LegalItemCreator must read it after both optional flags.
        this.body.writeToParcel(out, flags);
    }

    public static final class LegalItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            boolean hidden = parcel.readInt() != 0;
            // a nullable flag is written as a presence marker followed by its value
            Boolean mandatory = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Same two-int layout as mandatory with the condition reversed: a zero marker gives
            // null without reading a value.
            Boolean checked = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            // LegalBody.CREATOR continues from the current parcel position, which is where this
            // item's writeToParcel placed the body's output.
            return new LegalItem(readString, readString2, hidden, mandatory, checked, LegalBody.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int n) {
            return new LegalItem[n];
        }
    }
}
