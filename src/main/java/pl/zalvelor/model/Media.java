/*
 * Holds media data (an overlay flag, photos, an optional video, an optional virtual tour and
 * gallery items) and serves both as a Moshi JSON model and as an Android Parcelable. The parcel
 * format is a fixed sequence that writeToParcel emits and CREATOR.createFromParcel reads back in
 * the same order. Each nullable part is preceded by a 1/0 presence int, and each list also by its
 * size. Photos, Video and Virtualtour are written through their own writeToParcel and read through
 * their own creators, so no class name precedes them. Gallery entries instead go through
 * writeParcelable and are read with readParcelable using Media's class loader.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Media implements Parcelable {

    public final boolean firstPhotoAsOverlayOnList;

    public final List<Urls> photos;

    public final Media.Video video;

    public final Media.Virtualtour virtualTour;

    public final List<GalleryItem> gallery;

    /**
     * Mirrors writeToParcel step by step, so reading any piece out of order shifts every later
     * value. Example: Media(true, [u1, u2], null, tour, null) is read as 1, then 1 and size 2
     * followed by two Urls bodies, then 0 for no video, then 1 plus the tour's int and string, and
     * finally 0 for no gallery.
     */
    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator() {
        @Override
        public Media createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int counts as true, matching the 1/0 that writeToParcel writes for the
            // flag.
            boolean readInt = parcel.readInt() != 0;
            ArrayList arrayList = null;
            ArrayList arrayList2 = null;
            if (parcel.readInt() != 0) {
                int readInt2 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt2);
                // The loop runs exactly size times; a size of 0 yields an empty list, which
                // differs from the null list signalled by a 0 presence flag.
                for (int i = 0; i != readInt2; i++) {
                    arrayList3.add(Urls.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList3;
            }
            Media.Video createFromParcel = parcel.readInt() == 0 ? null : Media.Video.CREATOR.createFromParcel(parcel);
            Media.Virtualtour createFromParcel2 = parcel.readInt() == 0 ? null : Media.Virtualtour.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList2 = new ArrayList(readInt3);
                for (int i2 = 0; i2 != readInt3; i2++) {
                    // Each gallery entry carries its own class name in the parcel, so entries of
                    // different GalleryItem types come back as their own types.
                    arrayList2.add(parcel.readParcelable(Media.class.getClassLoader()));
                }
            }
            return new Media(readInt, arrayList, createFromParcel, createFromParcel2, arrayList2);
        }

        @Override
        public Media[] newArray(int i) {
            return new Media[i];
        }
    };

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("Media(firstPhotoAsOverlayOnList=").append(this.firstPhotoAsOverlayOnList).append(", photos=").append(this.photos).append(", video=").append(this.video).append(", virtualTour=").append(this.virtualTour).append(", gallery=");
        return append.append(this.gallery).append(')').toString();
    }

    /**
     * The lists are stored by reference, and the gallery cast changes only its static element
     * type.
     */
    public Media(boolean z, List<Urls> list, Media.Video video2, Media.Virtualtour virtualtour, List<? extends GalleryItem> list2) {
        this.firstPhotoAsOverlayOnList = z;
        this.photos = list;
        this.video = video2;
        this.virtualTour = virtualtour;
        this.gallery = (List<GalleryItem>) list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Media)) {
                return false;
            }
            Media media = (Media) obj;
            if (this.firstPhotoAsOverlayOnList != media.firstPhotoAsOverlayOnList) {
                return false;
            }
            if (!Intrinsics.areEqual(this.photos, media.photos)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.video, media.video)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.virtualTour, media.virtualTour)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gallery, media.gallery)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A standard fold with multiplier 31 over the five fields, where a null field counts as 0;
        // with the flag true and every other field null it gives 31^4 = 923521.
        int i = (this.firstPhotoAsOverlayOnList ? 1 : 0) * 31;
        List<Urls> list = this.photos;
        int i2 = (i + (list == null ? 0 : list.hashCode())) * 31;
        Media.Video video2 = this.video;
        int hashCode = i2 + (video2 == null ? 0 : video2.hashCode());
        Media.Virtualtour virtualtour = this.virtualTour;
        int hashCode2 = (hashCode * 31) + (virtualtour == null ? 0 : virtualtour.hashCode());
        List<GalleryItem> list2 = this.gallery;
        return (hashCode2 * 31) + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.firstPhotoAsOverlayOnList ? 1 : 0);
        List<Urls> list = this.photos;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            // Each Urls is written with its own writeToParcel rather than writeParcelable, so no
            // class name precedes an entry and the reader must call Urls.CREATOR directly.
            for (Urls writeToParcel : list) {
                writeToParcel.writeToParcel(parcel, i);
            }
        }
        Media.Video video2 = this.video;
        if (video2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            video2.writeToParcel(parcel, i);
        }
        Media.Virtualtour virtualtour = this.virtualTour;
        if (virtualtour == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            virtualtour.writeToParcel(parcel, i);
        }
        List<GalleryItem> list2 = this.gallery;
        if (list2 == null) {
            parcel.writeInt(0);
            // Returns early after the gallery's absent flag, because nothing else follows it in
            // the format.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list2.size());
        for (GalleryItem writeParcelable : list2) {
            parcel.writeParcelable(writeParcelable, i);
        }
    }

    /**
     * Video link made of a provider and a URL, both required to be non-null by the constructor,
     * and parcelled as two strings in that order.
     */
    @JsonClass(generateAdapter = true)
    public static final class Video implements Parcelable {

        public final String provider;

        public final String url;

        public static final Parcelable.Creator<Media.Video> CREATOR = new Parcelable.Creator() {
            @Override
            public Media.Video createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first string read becomes
                // provider and the second becomes url, matching writeToParcel. A null string read
                // from the parcel is rejected by the constructor's checks.
                return new Media.Video(parcel.readString(), parcel.readString());
            }

            @Override
            public Media.Video[] newArray(int i) {
                return new Media.Video[i];
            }
        };

        public Video(String provider2, String url2) {
            Intrinsics.checkNotNullParameter(provider2, "provider");
            Intrinsics.checkNotNullParameter(url2, "url");
            this.provider = provider2;
            this.url = url2;
        }

        @Override
        public String toString() {
            return "Video(provider=" + this.provider + ", url=" + this.url + ')';
        }

        @Override
        public int hashCode() {
            // Computes 31 times the provider hash plus the url hash; the constructor guarantees
            // both are non-null, so no null handling is needed.
            return (this.provider.hashCode() * 31) + this.url.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Media.Video)) {
                    return false;
                }
                Media.Video video = (Media.Video) obj;
                if (!Intrinsics.areEqual(this.provider, video.provider)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, video.url)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.provider);
            out.writeString(this.url);
        }
    }

    /**
     * Virtual tour link with an approval flag, where url must be non-null. Its parcel order is the
     * approved int and then url, which differs from its constructor order of url and then
     * approved.
     */
    @JsonClass(generateAdapter = true)
    public static final class Virtualtour implements Parcelable {

        public final boolean approved;

        public final String url;

        public static final Parcelable.Creator<Media.Virtualtour> CREATOR = new Parcelable.Creator() {
            @Override
            public Media.Virtualtour createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The flag is read into a local first so the int is consumed before the string,
                // keeping the parcel order even though the constructor takes url first.
                boolean approved = parcel.readInt() != 0;
                return new Media.Virtualtour(parcel.readString(), approved);
            }

            @Override
            public Media.Virtualtour[] newArray(int i) {
                return new Media.Virtualtour[i];
            }
        };

        public Virtualtour(String url2, boolean approved2) {
            Intrinsics.checkNotNullParameter(url2, "url");
            this.approved = approved2;
            this.url = url2;
        }

        @Override
        public String toString() {
            return "Virtualtour(approved=" + this.approved + ", url=" + this.url + ')';
        }

        @Override
        public int hashCode() {
            // For approved true and url "x", this gives 31 + "x".hashCode() = 31 + 120 = 151.
            return ((this.approved ? 1 : 0) * 31) + this.url.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Media.Virtualtour)) {
                    return false;
                }
                Media.Virtualtour virtualtour = (Media.Virtualtour) obj;
                if (this.approved != virtualtour.approved) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, virtualtour.url)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Must match createFromParcel: the approval int comes first, then the url string.
            out.writeInt(this.approved ? 1 : 0);
            out.writeString(this.url);
        }
    }
}
