/*
 * Immutable value holding three non-null strings, asset, title and text, that can be decoded from
 * JSON and passed between Android components as a Parcelable. The parcel writes and reads the
 * three strings in the same order. equals and hashCode both use all three fields, so they stay
 * consistent.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Features implements Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them. A null string read from the parcel
     * makes the constructor's null check throw.
     */
    public static final Parcelable.Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Features(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };

    public final String asset;
    public final String title;
    public final String text;

    /**
     * Every argument is null-checked and throws if null, so the fields are never null afterwards.
     */
    public Features(String asset, String title, String text) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.asset = asset;
        this.title = title;
        this.text = text;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 as (asset·31 + title)·31 + text, with int
        // overflow wrapping silently.
        return ((this.asset.hashCode() * 31) +
                this.title.hashCode()) * 31 +
                this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Features(" +
                "asset=" + this.asset +
                ", title=" + this.title +
                ", text=" + this.text +
                ')';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Features)) {
            return false;
        }

        Features otherFeatures = (Features) other;
        if (!Intrinsics.areEqual(this.asset, otherFeatures.asset)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, otherFeatures.title)) {
            return false;
        }

        return Intrinsics.areEqual(this.text, otherFeatures.text);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is reported under the parameter name out.
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.asset);
        dest.writeString(this.title);
        dest.writeString(this.text);
    }
}
