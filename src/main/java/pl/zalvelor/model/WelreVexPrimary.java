/*
 * Listing model for the primary part of an entry, read from JSON by its Moshi adapter and written
 * to an Android Parcel. It serves the Listing accessors from its own fields and compares and
 * hashes over all sixteen fields. It writes itself to a Parcel in a fixed field order that
 * PrimaryCreator reads back in the same order. Badge, status and sign are the only fields the
 * constructor lets be null. The nested StatusBadge is a two-string Parcelable with its own
 * creator.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bottombar.state.Listing;

import pl.zalvelor.model.analytics.ApiAnalytics;

@JsonClass(generateAdapter = true)
public final class WelreVexPrimary extends Listing {
    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel, so its read
     * order must match writeToParcel.
     */
    public static final Parcelable.Creator<WelreVexPrimary> CREATOR = new PrimaryCreator();
    public final ApiAnalytics analytics;
    public final String areaD;
    public final String areaPriceD;
    public final Badge badge;
    /**
     * This is the only non-final field, and it feeds equals, hashCode and isFeatured, so changing
     * it on an instance also changes that instance's hash.
     */
    public boolean heart;
    public final int id;
    public final PelnoRioPrimary investmentPrimary;
    public final List<Features> features;
    public final Media media;
    public final String modDate;
    public final String name;
    public final String priceD;
    public final String sign;
    public final Share share;
    public final StatusBadge status;
    public final String type;

    /**
     * A type and text pair for a status label; the constructor rejects null for either string, and
     * the pair can be written to and read from a Parcel.
     */
    @JsonClass(generateAdapter = true)
    public static final class StatusBadge implements Parcelable {
        public static final Parcelable.Creator<StatusBadge> CREATOR = new StatusBadgeCreator();
        public final String text;
        public final String type;

        public StatusBadge(String type, String text) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(text, "text");
            this.type = type;
            this.text = text;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.type);
            parcel.writeString(this.text);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StatusBadge)) {
                return false;
            }
            StatusBadge statusBadge = (StatusBadge) obj;
            return Intrinsics.areEqual(this.type, statusBadge.type) && Intrinsics.areEqual(this.text, statusBadge.text);
        }

        @Override
        public final int hashCode() {
            // Example: type "a" (hash 97) and text "b" (hash 98) give 97 * 31 + 98 = 3105.
            return (this.type.hashCode() * 31) + this.text.hashCode();
        }

        public static final class StatusBadgeCreator implements Parcelable.Creator {
            @Override
            public final Object[] newArray(int i) {
                return new StatusBadge[i];
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Type is read before text, matching writeToParcel; a null string read here is
                // rejected by the constructor's checks.
                String type = parcel.readString();
                String text = parcel.readString();
                return new StatusBadge(type, text);
            }
        }
    }

    /**
     * Null checks cover every object field except badge, status and sign, which stay nullable. The
     * features list passed in is stored as the field itself.
     */
    public WelreVexPrimary(int id, String type, ApiAnalytics analytics, String name, boolean heart, String modDate, Badge badge, String priceD, String areaD, String areaPriceD, Share share, StatusBadge status, PelnoRioPrimary investmentPrimary, Media media, List<Features> features, String sign) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(modDate, "modDate");
        Intrinsics.checkNotNullParameter(priceD, "priceD");
        Intrinsics.checkNotNullParameter(areaD, "areaD");
        Intrinsics.checkNotNullParameter(areaPriceD, "areaPriceD");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(investmentPrimary, "investmentPrimary");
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
        this.status = status;
        this.investmentPrimary = investmentPrimary;
        this.media = media;
        this.features = features;
        this.sign = sign;
    }

    /**
     * Listing's featured flag is the heart field.
     */
    @Override
    public final boolean isFeatured() {
        return this.heart;
    }

    /**
     * The position reported to Listing is the id, not an index computed here.
     */
    @Override
    public final int getPosition() {
        return this.id;
    }

    @Override
    public final Media getMedia() {
        return this.media;
    }

    @Override
    public final Share getShare() {
        return this.share;
    }

    /**
     * Compares every field, including the mutable heart. Intrinsics.areEqual treats two nulls as
     * equal, which covers the nullable badge, status and sign.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelreVexPrimary)) {
            return false;
        }
        WelreVexPrimary welreVexPrimary = (WelreVexPrimary) obj;
        if (this.id != welreVexPrimary.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, welreVexPrimary.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analytics, welreVexPrimary.analytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, welreVexPrimary.name)) {
            return false;
        }
        if (this.heart != welreVexPrimary.heart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modDate, welreVexPrimary.modDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, welreVexPrimary.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceD, welreVexPrimary.priceD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaD, welreVexPrimary.areaD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaPriceD, welreVexPrimary.areaPriceD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, welreVexPrimary.share)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, welreVexPrimary.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.investmentPrimary, welreVexPrimary.investmentPrimary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, welreVexPrimary.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, welreVexPrimary.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sign, welreVexPrimary.sign)) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The label reported to Listing is the type string.
     */
    @Override
    public final String getLabel() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 after each one and letting int
        // overflow wrap. Badge, status and sign add 0 when null, and heart adds 1 or 0. Example
        // start: id 1 gives 31, then type "a" (97) gives (97 + 31) * 31 = 3968.
        int result = Integer.hashCode(this.id) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (this.analytics.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (result + (this.heart ? 1 : 0)) * 31;
        result = (this.modDate.hashCode() + result) * 31;
        result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        result = (this.priceD.hashCode() + result) * 31;
        result = (this.areaD.hashCode() + result) * 31;
        result = (this.areaPriceD.hashCode() + result) * 31;
        result = (this.share.hashCode() + result) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (this.investmentPrimary.hashCode() + result) * 31;
        result = (this.media.hashCode() + result) * 31;
        result = (this.features.hashCode() + result) * 31;
        String sign = this.sign;
        return result + (sign == null ? 0 : sign.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelreVexPrimary(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", analytics=");
        sb.append(this.analytics);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", heart=");
        sb.append(this.heart);
        sb.append(", modDate=");
        sb.append(this.modDate);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", priceD=");
        sb.append(this.priceD);
        sb.append(", areaD=");
        sb.append(this.areaD);
        sb.append(", areaPriceD=");
        sb.append(this.areaPriceD);
        sb.append(", share=");
        sb.append(this.share);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", investmentPrimary=");
        sb.append(this.investmentPrimary);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", sign=");
        sb.append(this.sign);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.type);
        // The write order here is the read order in PrimaryCreator; inserting or moving a write
        // without the matching read shifts every later field.
        this.analytics.writeToParcel(parcel, i);
        parcel.writeString(this.name);
        parcel.writeInt(this.heart ? 1 : 0);
        parcel.writeString(this.modDate);
        // Nullable nested objects get a marker int first: 0 for null, or 1 followed by the object,
        // so the reader knows whether to parse one.
        if (this.badge == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.badge.writeToParcel(parcel, i);
        }
        parcel.writeString(this.priceD);
        parcel.writeString(this.areaD);
        parcel.writeString(this.areaPriceD);
        this.share.writeToParcel(parcel, i);
        if (this.status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.status.writeToParcel(parcel, i);
        }
        this.investmentPrimary.writeToParcel(parcel, i);
        this.media.writeToParcel(parcel, i);
        // The list size is written first so the creator knows how many items to read back.
        parcel.writeInt(this.features.size());
        Iterator iterator = this.features.iterator();
        while (iterator.hasNext()) {
            ((Features) iterator.next()).writeToParcel(parcel, i);
        }
        // Sign is written last and read last as the final constructor argument; Parcel.writeString
        // accepts null.
        parcel.writeString(this.sign);
    }

    /**
     * Rebuilds a WelreVexPrimary by reading the fields in exactly the order writeToParcel wrote
     * them.
     */
    public static final class PrimaryCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int i) {
            return new WelreVexPrimary[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String type = parcel.readString();
            ApiAnalytics analytics = ApiAnalytics.CREATOR.createFromParcel(parcel);
            String name = parcel.readString();
            // Heart was written as 1 or 0, so any non-zero int reads back as true.
            boolean heart = parcel.readInt() != 0;
            String modDate = parcel.readString();
            // A 0 marker means no badge was written; any other value means one follows.
            Badge badge = parcel.readInt() == 0 ? null : Badge.CREATOR.createFromParcel(parcel);
            String priceD = parcel.readString();
            String areaD = parcel.readString();
            String areaPriceD = parcel.readString();
            Share share = Share.CREATOR.createFromParcel(parcel);
            StatusBadge status = parcel.readInt() == 0 ? null : StatusBadge.CREATOR.createFromParcel(parcel);
            PelnoRioPrimary investmentPrimary = PelnoRioPrimary.CREATOR.createFromParcel(parcel);
            Media media = Media.CREATOR.createFromParcel(parcel);
            // Example: a count of 2 reads exactly two Features, and a count of 0 gives an empty
            // list. The loop stops on equality, so the count must be the one writeToParcel wrote.
            int featureCount = parcel.readInt();
            ArrayList<Features> features = new ArrayList<>(featureCount);
            for (int i = 0; i != featureCount; i++) {
                features.add(Features.CREATOR.createFromParcel(parcel));
            }
            // Sign is read inside the argument list. Java evaluates arguments left to right, so it
            // is still the last value read, after the features.
            return new WelreVexPrimary(id, type, analytics, name, heart, modDate, badge, priceD, areaD, areaPriceD, share, status, investmentPrimary, media, features, parcel.readString());
        }
    }
}
