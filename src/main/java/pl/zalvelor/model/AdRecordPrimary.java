/*
 * Holds the main fields of one listing record and implements Listing, so code that takes a Listing
 * reads the id as position, the type as label, heart as the featured flag, and media and share
 * directly. The record is Parcelable, so writeToParcel and AdRecordPrimaryCreator.createFromParcel
 * must handle the same fields in the same order. In the parcel, the nullable badge and openDay
 * each follow a presence int, and features follows its size. heart is the only mutable field, and
 * equals and hashCode both read it.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.bottombar.state.Listing;

import pl.zalvelor.model.analytics.ApiAnalytics;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AdRecordPrimary extends Listing {
    public final String areaD;
    public final String areaPriceD;
    /**
     * May be null; the parcel stores a presence int before it.
     */
    public final Badge badge;
    public final ApiAnalytics analytics;
    /**
     * May be null, stored in the parcel behind a presence int like badge.
     */
    public final OpenDay openDay;
    public final String priceD;
    /**
     * Not final, unlike the other fields, so it can change after construction; because equals and
     * hashCode read it, changing it alters both results.
     */
    public boolean heart;
    /**
     * Rebuilds records from a parcel; its read order must match writeToParcel exactly or later
     * fields get the wrong bytes.
     */
    public static final Parcelable.Creator<AdRecordPrimary> CREATOR = new AdRecordPrimaryCreator();
    /**
     * Non-null; stored in the parcel as a count followed by each element.
     */
    public final List<Features> features;
    public final int id;
    public final boolean live;
    public final Media media;
    public final String modDate;
    public final String name;
    public final Share share;
    public final String type;

    public static final class AdRecordPrimaryCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String type = parcel.readString();
            // Analytics, share and media are written without a presence int, so they are read
            // straight through their own creators.
            ApiAnalytics analytics = ApiAnalytics.CREATOR.createFromParcel(parcel);
            String name = parcel.readString();
            // Booleans are stored as ints; any non-zero value reads back as true.
            boolean heart = parcel.readInt() != 0;
            String modDate = parcel.readString();
            // A 0 flag means no badge was written; any other value means the badge's own fields
            // come next.
            Badge badge = (Badge) (parcel.readInt() == 0 ? null : Badge.CREATOR.createFromParcel(parcel));
            String priceD = parcel.readString();
            String areaD = parcel.readString();
            String areaPriceD = parcel.readString();
            Share share = Share.CREATOR.createFromParcel(parcel);
            boolean live = parcel.readInt() != 0;
            // The same presence rule as badge: 0 means null, and a non-zero flag means the OpenDay
            // fields follow.
            OpenDay openDay = (OpenDay) (parcel.readInt() != 0 ? OpenDay.CREATOR.createFromParcel(parcel) : null);
            Media media = Media.CREATOR.createFromParcel(parcel);
            // The count written by writeToParcel sizes the list and the loop; e.g. 2 reads exactly
            // two Features, and 0 leaves the list empty.
            int size = parcel.readInt();
            ArrayList<Features> features = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                features.add((Features) Features.CREATOR.createFromParcel(parcel));
            }
            // Arguments go in the constructor's order, which is also the order in which the fields
            // were read.
            return new AdRecordPrimary(id, type, analytics, name, heart, modDate, badge, priceD, areaD, areaPriceD, share, live, openDay, media, features);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new AdRecordPrimary[size];
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class OpenDay implements Parcelable {
        public static final Parcelable.Creator<OpenDay> CREATOR = new OpenDayCreator();
        public final String fullName;
        public final String shortName;
        // The full name under the name the ad record screen's open-day label reads.
        public final String date;

        public static final class OpenDayCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads short, then full, the order writeToParcel writes them; Java evaluates
                // arguments left to right, so the two readString calls keep that order.
                return new OpenDay(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                return new OpenDay[size];
            }
        }

        public OpenDay(String shortName, String fullName) {
            // The checks report the names short and full, the same labels toString prints, not the
            // Java parameter names.
            Intrinsics.checkNotNullParameter(shortName, "short");
            Intrinsics.checkNotNullParameter(fullName, "full");
            this.shortName = shortName;
            this.fullName = fullName;
            // date is final and set only here, so it always equals fullName, and equals and
            // hashCode can leave it out.
            this.date = fullName;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OpenDay) {
                OpenDay openDay = (OpenDay) obj;
                return Intrinsics.areEqual(this.shortName, openDay.shortName) && Intrinsics.areEqual(this.fullName, openDay.fullName);
            }
            return false;
        }

        public int hashCode() {
            // Folds short*31 + full, so two OpenDay values with the same names hash alike whatever
            // instance holds them.
            return (this.shortName.hashCode() * 31) + this.fullName.hashCode();
        }

        public String toString() {
            return "OpenDay(short=" + this.shortName + ", full=" + this.fullName + ')';
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.shortName);
            out.writeString(this.fullName);
        }
    }

    public AdRecordPrimary(int id, String type, ApiAnalytics analytics, String name, boolean heart, String modDate, Badge badge, String priceD, String areaD, String areaPriceD, Share share, boolean live, OpenDay openDay, Media media, List<Features> features) {
        // Every reference field but badge and openDay must be non-null; those two stay nullable to
        // match the presence ints in the parcel.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(modDate, "modDate");
        Intrinsics.checkNotNullParameter(priceD, "priceD");
        Intrinsics.checkNotNullParameter(areaD, "areaD");
        Intrinsics.checkNotNullParameter(areaPriceD, "areaPriceD");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(features, "features");
        this.id = id;
        this.type = type;
        this.analytics = analytics;
        this.name = name;
        this.heart = heart;
        this.modDate = modDate;
        this.badge = badge;
        this.priceD = priceD;
        this.areaD = areaD;
        this.areaPriceD = areaPriceD;
        this.share = share;
        this.live = live;
        this.openDay = openDay;
        this.media = media;
        this.features = features;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdRecordPrimary) {
            AdRecordPrimary adRecordPrimary = (AdRecordPrimary) obj;
            // Compares every field, including the mutable heart, so two copies of a record stop
            // being equal once only one of them is hearted.
            return this.id == adRecordPrimary.id && Intrinsics.areEqual(this.type, adRecordPrimary.type) && Intrinsics.areEqual(this.analytics, adRecordPrimary.analytics) && Intrinsics.areEqual(this.name, adRecordPrimary.name) && this.heart == adRecordPrimary.heart && Intrinsics.areEqual(this.modDate, adRecordPrimary.modDate) && Intrinsics.areEqual(this.badge, adRecordPrimary.badge) && Intrinsics.areEqual(this.priceD, adRecordPrimary.priceD) && Intrinsics.areEqual(this.areaD, adRecordPrimary.areaD) && Intrinsics.areEqual(this.areaPriceD, adRecordPrimary.areaPriceD) && Intrinsics.areEqual(this.share, adRecordPrimary.share) && this.live == adRecordPrimary.live && Intrinsics.areEqual(this.openDay, adRecordPrimary.openDay) && Intrinsics.areEqual(this.media, adRecordPrimary.media) && Intrinsics.areEqual(this.features, adRecordPrimary.features);
        }
        return false;
    }

    public int hashCode() {
        // Standard fold with multiplier 31 over the fields in constructor order; a null badge or
        // openDay adds 0, and each boolean adds 1 or 0.
        int result = (Integer.hashCode(this.id) * 31 + this.type.hashCode()) * 31;
        result = (result + this.analytics.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.heart ? 1 : 0)) * 31;
        result = (result + this.modDate.hashCode()) * 31;
        Badge badge = this.badge;
        result = (result + (badge == null ? 0 : badge.hashCode())) * 31;
        result = (result + this.priceD.hashCode()) * 31;
        result = (result + this.areaD.hashCode()) * 31;
        result = (result + this.areaPriceD.hashCode()) * 31;
        result = (result + this.share.hashCode()) * 31;
        result = (result + (this.live ? 1 : 0)) * 31;
        OpenDay openDay = this.openDay;
        result = (result + (openDay == null ? 0 : openDay.hashCode())) * 31;
        result = (result + this.media.hashCode()) * 31;
        return result + this.features.hashCode();
    }

    public String toString() {
        return "AdRecordPrimary(id=" + this.id + ", type=" + this.type + ", analytics=" + this.analytics + ", name=" + this.name + ", heart=" + this.heart + ", modDate=" + this.modDate + ", badge=" + this.badge + ", priceD=" + this.priceD + ", areaD=" + this.areaD + ", areaPriceD=" + this.areaPriceD + ", share=" + this.share + ", live=" + this.live + ", openDay=" + this.openDay + ", media=" + this.media + ", features=" + this.features + ')';
    }

    @Override // app.bottombar.state.Listing
    public int getPosition() {
        // The Listing position is the record id itself.
        return this.id;
    }

    @Override // app.bottombar.state.Listing
    public String getLabel() {
        return this.type;
    }

    @Override // app.bottombar.state.Listing
    public Media getMedia() {
        return this.media;
    }

    @Override // app.bottombar.state.Listing
    public Share getShare() {
        return this.share;
    }

    @Override // app.bottombar.state.Listing
    public boolean isFeatured() {
        // Featured in Listing terms is the heart flag, so setting heart changes this answer.
        return this.heart;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0, declaring that the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.type);
        this.analytics.writeToParcel(out, flags);
        out.writeString(this.name);
        // Writes 1 or 0; the creator reads any non-zero value as true.
        out.writeInt(this.heart ? 1 : 0);
        out.writeString(this.modDate);
        Badge badge = this.badge;
        // 0 marks a missing badge, and 1 marks a present one whose fields follow at once.
        if (badge == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            badge.writeToParcel(out, flags);
        }
        out.writeString(this.priceD);
        out.writeString(this.areaD);
        out.writeString(this.areaPriceD);
        // Nested parcelables are written inline with the same flags and no presence int, so they
        // must never be null here.
        this.share.writeToParcel(out, flags);
        out.writeInt(this.live ? 1 : 0);
        OpenDay openDay = this.openDay;
        if (openDay == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            openDay.writeToParcel(out, flags);
        }
        this.media.writeToParcel(out, flags);
        List<Features> list = this.features;
        // The size goes first so the creator can read back exactly that many Features; an empty
        // list writes only the 0.
        out.writeInt(list.size());
        for (Features feature : list) {
            feature.writeToParcel(out, flags);
        }
    }
}
