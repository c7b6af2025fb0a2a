/*
 * Represents one event on a favourite: a required type and time, an optional EventDelete, and
 * optional content and additional strings. Both this class and the nested EventDelete parcel
 * themselves by hand, and each creator must read fields in the order writeToParcel wrote them. The
 * nullable EventDelete is preceded by an int flag in the parcel so the reader knows whether one
 * follows. JSON goes through generated Moshi adapters.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FavouritesEvent implements Parcelable {
    public final String type;
    public final EventDelete delete;
    public final String time;
    public final String content;
    public final String additional;

    /**
     * type and time are required and fail fast when null; eventDelete, content and additional may
     * be null.
     */
    public FavouritesEvent(String type, EventDelete eventDelete, String time, String content, String additional) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        this.type = type;
        this.delete = eventDelete;
        this.time = time;
        this.content = content;
        this.additional = additional;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        // Writing the EventDelete's fields directly leaves no null marker, so a flag goes first: 0
        // when it is absent, or 1 followed by its fields.
        EventDelete it = this.delete;
        if (it == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            it.writeToParcel(out, flags);
        }
        out.writeString(this.time);
        // Parcel.writeString accepts null, so the optional content and additional need no flag;
        // readString returns null for them.
        out.writeString(this.content);
        out.writeString(this.additional);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesEvent)) {
            return false;
        }
        FavouritesEvent other = (FavouritesEvent) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delete, other.delete)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional, other.additional)) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        EventDelete eventDelete = this.delete;
        // A null optional field contributes 0, which keeps hashing consistent with equals, where
        // two nulls compare equal.
        result = (result * 31) + (eventDelete == null ? 0 : eventDelete.hashCode());
        result = (result * 31) + this.time.hashCode();
        String str = this.content;
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.additional;
        result = (result * 31) + (str2 != null ? str2.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavouritesEvent(type=");
        sb.append(this.type);
        sb.append(", delete=");
        sb.append(this.delete);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", additional=");
        sb.append(this.additional);
        sb.append(')');
        return sb.toString();

    }

    @JsonClass(generateAdapter = true)
    public static final class EventDelete implements Parcelable {
        public final String ref;
        public final int id;

        /**
         * ref is checked for null; id is a primitive and has no null case.
         */
        public EventDelete(String ref, int id) {
            Intrinsics.checkNotNullParameter(ref, "ref");
            this.id = id;
            this.ref = ref;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // id is written before ref, the reverse of the constructor's argument order.
            // EventDeleteCreator reads in this parcel order and then passes ref first to the
            // constructor.
            out.writeInt(this.id);
            out.writeString(this.ref);
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventDelete)) {
                return false;
            }
            EventDelete other = (EventDelete) obj;
            if (this.id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ref, other.ref)) {
                return false;
            }
            return true;

        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.id);
            return (result * 31) + this.ref.hashCode();
        }


        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EventDelete(id=");
            sb.append(this.id);
            sb.append(", ref=");
            sb.append(this.ref);
            sb.append(')');
            return sb.toString();
        }

        public static final class EventDeleteCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int id = parcel.readInt();
                String ref = parcel.readString();
                return new EventDelete(ref, id);
            }

            @Override
            public Object[] newArray(int size) {
                return new EventDelete[size];
            }
        }

        public static final Creator<EventDelete> CREATOR = new EventDeleteCreator();
    }

    public static final class FavouritesEventCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String type = parcel.readString();
            EventDelete delete = null;
            // Any non-zero flag means an EventDelete follows. With 0 nothing is read and delete
            // stays null.
            if (parcel.readInt() != 0) {
                delete = EventDelete.CREATOR.createFromParcel(parcel);
            }
            String time = parcel.readString();
            String content = parcel.readString();
            String additional = parcel.readString();
            return new FavouritesEvent(type, delete, time, content, additional);
        }

        @Override
        public Object[] newArray(int size) {
            return new FavouritesEvent[size];
        }
    }

    /**
     * Besides Android's lookup by field name, the creators of FavouritesRecord and
     * FavouritesEventWrapper call this directly.
     */
    public static final Creator<FavouritesEvent> CREATOR = new FavouritesEventCreator();

}
