/*
 * Models one listing entry that can travel both as JSON through Moshi and inside an Android
 * Parcel. Two nested Parcelable types hold optional parts: ContextInfo, and TotalAvailable with
 * its own Counters. Each optional part is written inline by its parent behind an int flag, 1 when
 * present and 0 when null. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order, because a Parcel carries no field names. equals and hashCode cover all
 * thirteen fields, and the overridden accessors expose id, type, heart, media and share under
 * other names.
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
public final class PelnoRioPrimary extends Listing {
    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel writes them, so
     * any change on one side must be mirrored on the other.
     */
    public static final Parcelable.Creator<PelnoRioPrimary> CREATOR = new Parcelable.Creator<PelnoRioPrimary>() {
        @Override
        public final PelnoRioPrimary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String type = parcel.readString();
            // analytics is always present, so it is read with no flag, straight through
            // ApiAnalytics.CREATOR.
            ApiAnalytics analytics = ApiAnalytics.CREATOR.createFromParcel(parcel);
            String name = parcel.readString();
            String address = parcel.readString();
            // Any nonzero int reads as true, and writeToParcel writes 1 or 0.
            boolean heart = parcel.readInt() != 0;
            String modDate = parcel.readString();
            String subName = parcel.readString();
            // A flag int comes before each optional part: 0 means null and nothing more was
            // written for it, otherwise the part's own fields follow.
            TotalAvailable totalAvailable = parcel.readInt() == 0 ? null : TotalAvailable.CREATOR.createFromParcel(parcel);
            ContextInfo contextInfo = parcel.readInt() == 0 ? null : ContextInfo.CREATOR.createFromParcel(parcel);
            Share share = Share.CREATOR.createFromParcel(parcel);
            Media media = Media.CREATOR.createFromParcel(parcel);
            // The feature count comes first and sizes the list, then that many Features entries
            // follow.
            int size = parcel.readInt();
            ArrayList<Features> features = new ArrayList<>(size);
            // each step reads one feature into the list
            for (int i = 0; i != size; i++) {
                features.add(Features.CREATOR.createFromParcel(parcel));
            }
            return new PelnoRioPrimary(id, type, analytics, name, address, heart, modDate, subName, totalAvailable, contextInfo, share, media, features);
        }

        @Override
        public final PelnoRioPrimary[] newArray(int size) {
            return new PelnoRioPrimary[size];
        }
    };
    /**
     * Required: the constructor rejects null, and the value is written to the Parcel with no
     * presence flag.
     */
    public final Share share;

    @JsonClass(generateAdapter = true)
    public static final class ContextInfo implements Parcelable {
        public static final Parcelable.Creator<ContextInfo> CREATOR = new Parcelable.Creator<ContextInfo>() {
            @Override
            public final ContextInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads run in the constructor's
                // order code, rank, label, text, which matches writeToParcel.
                return new ContextInfo(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            public final ContextInfo[] newArray(int size) {
                return new ContextInfo[size];
            }
        };
        public final int code;
        public final String label;
        public final int rank;
        public final String text;

        public ContextInfo(int code, int rank, String label, String text) {
            // Only label is checked; text may be null, and Parcel writeString accepts null.
            Intrinsics.checkNotNullParameter(label, "label");
            this.code = code;
            this.rank = rank;
            this.label = label;
            this.text = text;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.code);
            parcel.writeInt(this.rank);
            parcel.writeString(this.label);
            parcel.writeString(this.text);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class TotalAvailable implements Parcelable {
        public static final Parcelable.Creator<TotalAvailable> CREATOR = new Parcelable.Creator<TotalAvailable>() {
            @Override
            public final TotalAvailable createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The label is read first, then the flag that says whether Counters follows, the
                // same order writeToParcel uses.
                return new TotalAvailable(parcel.readString(), parcel.readInt() == 0 ? null : Counters.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TotalAvailable[] newArray(int size) {
                return new TotalAvailable[size];
            }
        };
        public final Counters counters;
        public final String label;

        @JsonClass(generateAdapter = true)
        public static final class Counters implements Parcelable {
            public static final Parcelable.Creator<Counters> CREATOR = new Parcelable.Creator<Counters>() {
                @Override
                public final Counters createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new Counters(parcel.readInt(), parcel.readInt(), parcel.readInt());
                }

                @Override
                public final Counters[] newArray(int size) {
                    return new Counters[size];
                }
            };
            public final int active;
            public final int expired;
            public final int total;

            /**
             * The argument order total, active, expired differs from the field declaration order,
             * and the Parcel code relies on this argument order.
             */
            public Counters(int total, int active, int expired) {
                this.total = total;
                this.active = active;
                this.expired = expired;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(this.total);
                parcel.writeInt(this.active);
                parcel.writeInt(this.expired);
            }
        }

        public TotalAvailable(String label, Counters counters) {
            this.label = label;
            this.counters = counters;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.label);
            Counters counters = this.counters;
            // A null Counters writes only the 0 flag and returns, so createFromParcel then reads
            // no Counters.
            if (counters == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            counters.writeToParcel(parcel, flags);
        }
    }

    /**
     * Compares all thirteen fields, id first; Intrinsics.areEqual treats two nulls as equal, which
     * matters for totalAvailable and contextInfo.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelnoRioPrimary)) {
            return false;
        }
        PelnoRioPrimary pelnoRioPrimary = (PelnoRioPrimary) obj;
        if (this.id != pelnoRioPrimary.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, pelnoRioPrimary.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analytics, pelnoRioPrimary.analytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pelnoRioPrimary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, pelnoRioPrimary.address)) {
            return false;
        }
        if (this.heart != pelnoRioPrimary.heart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modDate, pelnoRioPrimary.modDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subName, pelnoRioPrimary.subName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAvailable, pelnoRioPrimary.totalAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextInfo, pelnoRioPrimary.contextInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, pelnoRioPrimary.share)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, pelnoRioPrimary.media)) {
            return false;
        }
        return Intrinsics.areEqual(this.features, pelnoRioPrimary.features);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each step multiplying the running value by
        // 31 before adding the next hash; with id 1, idHash is 31, and typeHash is 31 plus the
        // type's hash, times 31.
        int idHash = Integer.hashCode(this.id) * 31;
        int typeHash = (idHash + this.type.hashCode()) * 31;
        int analyticsHash = (this.analytics.hashCode() + typeHash) * 31;
        int nameHash = (analyticsHash + this.name.hashCode()) * 31;
        int addressHash = (nameHash + this.address.hashCode()) * 31;

        // heart adds 1 when true and 0 when false, between address and modDate in the chain.
        int heartHash = this.heart ? 1 : 0;

        int subNameHash = (((addressHash + heartHash) * 31 + this.modDate.hashCode()) * 31 + this.subName.hashCode()) * 31;
        TotalAvailable available = this.totalAvailable;
        int contextHash = 0;
        // Null optional parts contribute 0, so an entry with no totalAvailable and no contextInfo
        // hashes as if both hashes were zero.
        int availableHash = (subNameHash + (available == null ? 0 : available.hashCode())) * 31;
        ContextInfo info = this.contextInfo;
        if (info != null) {
            contextHash = info.hashCode();
        }

        // The last steps add share, media and features, with no multiply after features; int
        // overflow along the way simply wraps.
        return this.features.hashCode() + ((this.media.hashCode() + ((this.share.hashCode() + ((availableHash + contextHash) * 31)) * 31)) * 31);
    }

    @Override
    public final boolean isFeatured() {
        // Reports the heart flag, which is the only field not declared final.
        return this.heart;
    }

    @Override
    public final String toString() {
        // Lists every field by name in constructor order.
        StringBuilder builder = new StringBuilder("PelnoRioPrimary(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", analytics=");
        builder.append(this.analytics);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", heart=");
        builder.append(this.heart);
        builder.append(", modDate=");
        builder.append(this.modDate);
        builder.append(", subName=");
        builder.append(this.subName);
        builder.append(", totalAvailable=");
        builder.append(this.totalAvailable);
        builder.append(", contextInfo=");
        builder.append(this.contextInfo);
        builder.append(", share=");
        builder.append(this.share);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", features=");
        return builder.append(this.features).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here is the Parcel layout CREATOR expects: id, type, analytics, name, address,
        // heart, modDate, subName, flagged totalAvailable, flagged contextInfo, share, media, then
        // the feature count and the features.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.type);
        // analytics, share and media write themselves inline with no presence flag, since the
        // constructor rejects null for each.
        this.analytics.writeToParcel(parcel, flags);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeInt(this.heart ? 1 : 0);
        parcel.writeString(this.modDate);
        parcel.writeString(this.subName);
        TotalAvailable available = this.totalAvailable;
        // For example, with totalAvailable null and contextInfo present, the stream holds 0, then
        // 1 followed by the ContextInfo fields.
        if (available == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            available.writeToParcel(parcel, flags);
        }
        ContextInfo info = this.contextInfo;
        if (info == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            info.writeToParcel(parcel, flags);
        }
        this.share.writeToParcel(parcel, flags);
        this.media.writeToParcel(parcel, flags);
        // writes the list size, then each of the features
        parcel.writeInt(this.features.size());
        Iterator iterator = this.features.iterator();
        while (iterator.hasNext()) {
            ((Features) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    /**
     * Rejects null for every reference argument except totalAvailable and contextInfo, which stay
     * optional; checkNotNullParameter throws an exception naming the parameter.
     */
    public PelnoRioPrimary(int id, String type, ApiAnalytics analytics, String name, String address, boolean heart, String modDate, String subName, TotalAvailable totalAvailable, ContextInfo contextInfo, Share share, Media media, List<Features> features) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(modDate, "modDate");
        Intrinsics.checkNotNullParameter(subName, "subName");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(features, "features");
        this.id = id;
        this.type = type;
        this.analytics = analytics;
        this.name = name;
        this.address = address;
        this.heart = heart;
        this.modDate = modDate;
        this.subName = subName;
        this.totalAvailable = totalAvailable;
        this.contextInfo = contextInfo;
        this.share = share;
        this.media = media;
        // Stores the caller's list reference itself, so later changes to that list show through
        // this object, its equality and its hash.
        this.features = features;
    }

    /**
     * Also returned by getPosition and written first to the Parcel.
     */
    public final int id;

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
     * Also returned by getLabel.
     */
    public final String type;

    @Override
    public final String getLabel() {
        return this.type;
    }

    public final ApiAnalytics analytics;
    public final String name;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String address;
    /**
     * Read by isFeatured and sent to JSON and the Parcel as a boolean.
     */
    public boolean heart;
    public final String modDate;
    public final String subName;
    /**
     * This field and contextInfo are the only optional fields: the constructor allows null,
     * hashCode counts null as 0, and the Parcel marks null with a 0 flag.
     */
    public final TotalAvailable totalAvailable;
    public final ContextInfo contextInfo;
    public final Media media;
    public final List<Features> features;
}
