/*
 * Defines an immutable share payload: optional text plus a required Url, which holds a required
 * short form and an optional full form. Both classes can be written to an Android Parcel and read
 * back through their CREATOR objects. Share writes its text and then lets the Url append its two
 * strings, and ShareCreator reads in that same order. Equality, hash codes and toString compare or
 * print every field.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Share implements Parcelable
{
    /**
     * Android looks up this static field to rebuild a Share from a Parcel, so its name and its
     * static type must stay as they are.
     */
    public static final Creator<Share> CREATOR;
    public final String text;
    public final Url url;
    
    static {
        CREATOR = new ShareCreator();
    }
    
    public Share(final String text, final Url url) {
        // Url is enforced as non-null at construction, while text may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.text = text;
        this.url = url;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Share)) {
            return false;
        }
        final Share share = (Share)o;
        // areEqual treats two nulls as equal, so two shares that both have no text can still be
        // equal.
        return Intrinsics.areEqual(this.text, share.text) && Intrinsics.areEqual(this.url, share.url);
    }
    
    @Override
    public final int hashCode() {
        final String text = this.text;
        int hashCode;
        // A null text contributes 0, so Share(null, u).hashCode() equals u.hashCode().
        if (text == null) {
            hashCode = 0;
        }
        else {
            hashCode = text.hashCode();
        }
        return hashCode * 31 + this.url.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder data = new StringBuilder();
        data.append("Share(text=");
        data.append(this.text);
        data.append(", url=");
        data.append(this.url);
        data.append(')');
        return data.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order of writes is a contract with ShareCreator.createFromParcel: text first, then
        // the Url fields written inline with no type header.
        parcel.writeString(this.text);
        this.url.writeToParcel(parcel, n);
    }
    
    @JsonClass(generateAdapter = true)
    public static final class Url implements Parcelable
    {
        public static final Creator<Url> CREATOR;
        public final String shortUrl;
        public final String full;
        
        static {
            CREATOR = new UrlCreator();
        }
        
        public Url(final String shortUrl, final String full) {
            // The short URL is required. The check reports it under the name "short", the same
            // label toString uses.
            Intrinsics.checkNotNullParameter(shortUrl, "short");
            this.shortUrl = shortUrl;
            this.full = full;
        }
        
        @Override
        public final int describeContents() {
            return 0;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Url)) {
                return false;
            }
            final Url url = (Url)o;
            return Intrinsics.areEqual(this.shortUrl, url.shortUrl) && Intrinsics.areEqual(this.full, url.full);
        }
        
        @Override
        public final int hashCode() {
            final String full = this.full;
            int hashCode;
            if (full == null) {
                hashCode = 0;
            }
            else {
                hashCode = full.hashCode();
            }
            // Here the required field leads the hash, and a null full adds 0.
            return this.shortUrl.hashCode() * 31 + hashCode;
        }
        
        @Override
        public final String toString() {
            final StringBuilder data = new StringBuilder();
            data.append("Url(short=");
            data.append(this.shortUrl);
            data.append(", full=");
            data.append(this.full);
            data.append(')');
            return data.toString();
        }
        
        @Override
        public final void writeToParcel(final Parcel parcel, final int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.shortUrl);
            // Writes shortUrl and then full. UrlCreator reads them back in this order.
            parcel.writeString(this.full);
        }

        public static final class UrlCreator implements Parcelable.Creator
        {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString is the short
                // URL. A null read for it is rejected by the constructor check.
                return new Url(parcel.readString(), parcel.readString());
            }
            
            @Override
            public final Object[] newArray(final int n) {
                return new Url[n];
            }
        }
    }
    
    public static final class ShareCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads text first and then lets Url.CREATOR consume the next two strings, mirroring
            // Share.writeToParcel.
            return new Share(parcel.readString(), Url.CREATOR.createFromParcel(parcel));
        }
        
        @Override
        public final Object[] newArray(final int n) {
            // Allocates an array of nulls for Parcelable array support.
            return new Share[n];
        }
    }
}
