/*
 * Holds one example-flat gallery entry and lets it travel in a Parcel. writeToParcel writes the
 * display first and then the nine strings in field order. CREATOR reads them back in exactly that
 * order and passes them to the constructor, so both sides must change together. getDisplay hands
 * the display flags to code that treats gallery entries alike.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gallery entry showing an example flat of an investment: its texts, image, plan (dollhouse) and
 * virtual tour links, with the display flags every gallery entry has.
 */
public final class ExampleAd extends GalleryItem {
    /**
     * Must be non-null when parcelling, because writeToParcel calls a method on it; it is read
     * back by GalleryDisplay.CREATOR.
     */
    public final GalleryItem.GalleryDisplay display;
    public final String title;
    public final String heading;
    public final String subtitle;
    public final String imageUrl;
    public final String label;
    public final String roomsDescription;
    public final String areaDescription;
    /**
     * Any of the strings may be null, since Parcel.writeString and readString carry null through.
     */
    public final String dollhouse;
    public final String virtualTour;

    public ExampleAd(GalleryItem.GalleryDisplay display, String title, String heading, String subtitle, String imageUrl,
            String label, String roomsDescription, String areaDescription, String dollhouse, String virtualTour) {
        this.display = display;
        this.title = title;
        this.heading = heading;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.label = label;
        this.roomsDescription = roomsDescription;
        this.areaDescription = areaDescription;
        this.dollhouse = dollhouse;
        this.virtualTour = virtualTour;
    }

    @Override
    public GalleryItem.GalleryDisplay getDisplay() {
        return display;
    }

    public static final Parcelable.Creator<ExampleAd> CREATOR = new Creator<ExampleAd>() {
        @Override
        public ExampleAd createFromParcel(Parcel parcel) {
            // The same order as writeToParcel.
            return new ExampleAd(GalleryItem.GalleryDisplay.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ExampleAd[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new ExampleAd[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new field has to go at the same position here and in createFromParcel, or every later
        // read gets the wrong string.
        display.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(heading);
        out.writeString(subtitle);
        out.writeString(imageUrl);
        out.writeString(label);
        out.writeString(roomsDescription);
        out.writeString(areaDescription);
        out.writeString(dollhouse);
        out.writeString(virtualTour);
    }
}
