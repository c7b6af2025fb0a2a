/*
 * Holds one page of favourites: a filter string, a FavouritesCounters, a ResultPaging and a list
 * of FavouritesRecord entries, each pairing a Resource with a Listing and its events. JSON comes
 * from a Moshi adapter generated from the annotation, while Parcelable support is written by hand.
 * writeToParcel flattens the object and every nested record in a fixed order, and
 * FavouritesCreator rebuilds it by reading that same order back. FavouritesRecord follows the same
 * pattern and hands each event to FavouritesEvent's own parcel code. equals, hashCode and toString
 * cover all four fields, so two instances with equal contents compare equal.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.bottombar.state.Listing;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Favourites implements Parcelable {
    public final String filter;
    public final FavouritesCounters counters;
    public final ResultPaging result;
    public final List<FavouritesRecord> records;

    /**
     * filter, counters and result are rejected when null, and the exception names the parameter.
     * records is stored as the given reference, without a copy.
     */
    public Favourites(String filter, FavouritesCounters counters, ResultPaging result, List<FavouritesRecord> records) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(result, "result");
        this.filter = filter;
        this.counters = counters;
        this.result = result;
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel layout is filter, then counters' three ints, then the ResultPaging fields, then
        // the record count, then each record. FavouritesCreator reads in exactly this order, so
        // changing one side without the other shifts every later read.
        out.writeString(filter);
        counters.writeToParcel(out, flags);
        result.writeToParcel(out, flags);
        List<FavouritesRecord> list = records;
        // The size prefix tells the creator how many records follow; with an empty list only the 0
        // is written.
        out.writeInt(list.size());
        for (FavouritesRecord element : list) {
            element.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favourites)) {
            return false;
        }
        Favourites other = (Favourites) obj;
        if (!Intrinsics.areEqual(filter, other.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(counters, other.counters)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(records, other.records)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using the usual 31 multiplier, so
        // equal objects always produce equal hashes.
        int result = filter.hashCode();
        result = (result * 31) + counters.hashCode();
        result = (result * 31) + this.result.hashCode();
        result = (result * 31) + records.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Favourites(filter=");
        sb.append(filter);
        sb.append(", counters=");
        sb.append(counters);
        sb.append(", result=");
        sb.append(result);
        sb.append(", records=");
        sb.append(records);
        sb.append(')');
        return sb.toString();
    }

    @JsonClass(generateAdapter = true)
    public static final class FavouritesRecord implements Parcelable {
        public final Resource resource;
        public final Listing data;
        public final List<FavouritesEvent> events;

        /**
         * resource and data must be non-null; events is stored as given.
         */
        public FavouritesRecord(Resource resource, Listing data, List<FavouritesEvent> events) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            Intrinsics.checkNotNullParameter(data, "data");
            this.resource = resource;
            this.data = data;
            this.events = events;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            resource.writeToParcel(out, flags);
            // Listing goes through writeParcelable, which also writes the class name so the
            // creator can resolve the type with the supplied class loader. resource and events are
            // written through their own writeToParcel with no type tag, because their creators are
            // called directly.
            out.writeParcelable(data, flags);
            List<FavouritesEvent> list = events;
            // Count prefix for the events; FavouritesRecordCreator sizes its list from it.
            out.writeInt(list.size());
            for (FavouritesEvent element : list) {
                element.writeToParcel(out, flags);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FavouritesRecord)) {
                return false;
            }
            FavouritesRecord other = (FavouritesRecord) obj;
            if (!Intrinsics.areEqual(resource, other.resource)) {
                return false;
            }
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(events, other.events)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = resource.hashCode();
            result = (result * 31) + data.hashCode();
            result = (result * 31) + events.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FavouritesRecord(resource=");
            sb.append(resource);
            sb.append(", data=");
            sb.append(data);
            sb.append(", events=");
            sb.append(events);
            sb.append(')');
            return sb.toString();
        }

        public static final class FavouritesRecordCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Resource resource = Resource.CREATOR.createFromParcel(parcel);
                // Reads in the same order writeToParcel wrote: resource, the tagged Listing, the
                // event count, then the events.
                Listing data = parcel.readParcelable(FavouritesRecord.class.getClassLoader());
                int size = parcel.readInt();
                List<FavouritesEvent> events = new ArrayList<>(size);
                // The loop runs until i equals size, so a count of 0 gives an empty list and reads
                // nothing more.
                for (int i = 0; i != size; ++i) {
                    events.add(FavouritesEvent.CREATOR.createFromParcel(parcel));
                }
                return new FavouritesRecord(resource, data, events);
            }

            @Override
            public Object[] newArray(int size) {
                return new FavouritesRecord[size];
            }
        }

        public static final Creator<FavouritesRecord> CREATOR = new FavouritesRecordCreator();
    }

    public static final class FavouritesCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors Favourites.writeToParcel. Each nested CREATOR consumes exactly the bytes its
            // writeToParcel produced, so the next read starts at the right position.
            String filter = parcel.readString();
            FavouritesCounters counters = FavouritesCounters.CREATOR.createFromParcel(parcel);
            ResultPaging result = ResultPaging.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            List<FavouritesRecord> records = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                records.add(FavouritesRecord.CREATOR.createFromParcel(parcel));
            }
            return new Favourites(filter, counters, result, records);
        }

        @Override
        public Object[] newArray(int size) {
            return new Favourites[size];
        }
    }

    /**
     * Android finds Parcelable creators through this static CREATOR field when it unparcels a
     * Favourites.
     */
    public static final Creator<Favourites> CREATOR = new FavouritesCreator();
}
