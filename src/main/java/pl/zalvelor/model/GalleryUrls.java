/*
 * Gallery entry that pairs a type string, a fit type and a set of image size URLs with its
 * GalleryDisplay flags. It can be decoded from JSON and passed as a Parcelable. The parcel carries
 * type, display, fitType and urls in that order, and display and urls are written and read by
 * their own Parcelable code.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GalleryUrls extends GalleryItem {

    public GalleryUrls(String type, GalleryItem.GalleryDisplay display, String fitType, Urls.Sizes urls) {

        // Selects the base constructor, which only sets the random uuid; all four arguments are
        // then null-checked and throw if null.
        super(0);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(fitType, "fitType");
        Intrinsics.checkNotNullParameter(urls, "urls");

        this.type = type;
        this.display = display;
        this.fitType = fitType;
        this.urls = urls;
    }

    public final Urls.Sizes urls;
    public final String fitType;
    public final GalleryItem.GalleryDisplay display;
    public final String type;

    public static final Parcelable.Creator<GalleryUrls> CREATOR = new Creator<GalleryUrls>() {
        @Override
        public GalleryUrls createFromParcel(Parcel parcel) {
            // The argument order must match writeToParcel, because each nested creator reads only
            // what its own writeToParcel wrote. For example, display's creator reads the five ints
            // its writeToParcel wrote.
            return new GalleryUrls(
                    /*type = */parcel.readString(),
                    /*display = */GalleryItem.GalleryDisplay.CREATOR.createFromParcel(parcel),
                    /*fitType = */parcel.readString(),
                    /*urls = */ Urls.Sizes.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public GalleryUrls[] newArray(int size) {

            return new GalleryUrls[size];
        }
    };

    @Override
    public GalleryItem.GalleryDisplay getDisplay() {

        return this.display;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // display is written inline rather than as a tagged Parcelable, which is why the reader
        // calls GalleryDisplay.CREATOR directly.
        this.display.writeToParcel(dest, flags);
        dest.writeString(this.fitType);
        this.urls.writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        return "GalleryUrls(" +
                "type=" + this.type +
                ", display=" + this.display +
                ", fitType=" + this.fitType +
                ", urls=" + this.urls +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof GalleryUrls)) {
            return false;
        }

        GalleryUrls otherGU = (GalleryUrls) other;
        if(!this.type.equals(otherGU.type)) {
            return false;
        }

        if(!this.display.equals(otherGU.display)) {
            return false;
        }

        if(!this.fitType.equals(otherGU.fitType)) {
            return false;
        }

        return this.urls.equals(otherGU.urls);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals with multiplier 31, so equal entries always get
        // equal hash codes.
        return ((((this.type.hashCode() * 31) +
                this.display.hashCode()) * 31) +
                this.fitType.hashCode()) * 31 +
                this.urls.hashCode();
    }

}
