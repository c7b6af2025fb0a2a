/*
 * Wraps one required FavouritesEvent and adds nothing of its own. writeToParcel writes only the
 * event's fields, and the creator reads them back through FavouritesEvent.CREATOR.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FavouritesEventWrapper implements Parcelable {
    public final FavouritesEvent event;

    public FavouritesEventWrapper(FavouritesEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No tag or flag comes before the event, so the parcel bytes are the same as for a bare
        // FavouritesEvent.
        event.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesEventWrapper)) {
            return false;
        }
        FavouritesEventWrapper other = (FavouritesEventWrapper) obj;
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal to the event's hash, consistent with equals comparing only the event.
        return event.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavouritesEventWrapper(event=");
        sb.append(event);
        sb.append(')');
        return sb.toString();
    }

    public static final class FavouritesEventWrapperCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            FavouritesEvent event = FavouritesEvent.CREATOR.createFromParcel(parcel);
            return new FavouritesEventWrapper(event);
        }

        @Override
        public Object[] newArray(int size) {
            return new FavouritesEventWrapper[size];
        }
    }

    public static final Creator<FavouritesEventWrapper> CREATOR = new FavouritesEventWrapperCreator();
}
