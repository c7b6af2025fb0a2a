/*
 * Holds one notification record that Android components can pass around as a Parcelable, and that
 * NotificationJsonAdapter reads from JSON. The constructor rejects null for name, category,
 * details and photos, while polygon and lastVisitDate may be null. writeToParcel and
 * Creator.createFromParcel use one fixed field order, with a presence flag and length prefixes for
 * the nested polygon, so a change to one must be mirrored in the other. equals, hashCode and
 * toString use all eight fields.
 */
package pl.zalvelor.model.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Notification implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Creator();
    public final String category;
    public final List<String> details;
    public final int idNotification;
    /**
     * Stored as an int, not a boolean; its JSON key is "new", which is also the label toString
     * prints.
     */
    public final int isNew;
    public final String lastVisitDate;
    public final String name;
    public final List<String> photos;
    /**
     * Nullable list of points, each a Double array of any length; the parcel format stores each
     * array's length, so points need not share a size.
     */
    public final List<Double[]> polygon;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Intrinsics.checkNotNullParameter throws if name, category, details or photos is null;
     * polygon and lastVisitDate are accepted as null.
     */
    public Notification(int idNotification, String name, String category, int isNew, List<String> details, List<String> photos, List<Double[]> polygon, String lastVisitDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(photos, "photos");
        this.idNotification = idNotification;
        this.name = name;
        this.category = category;
        this.isNew = isNew;
        this.details = details;
        this.photos = photos;
        this.polygon = polygon;
        this.lastVisitDate = lastVisitDate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as (field hash + running result) * 31, with the
        // two nullable fields adding 0 when null. It reads the same fields that equals compares.
        int result = Integer.hashCode(this.idNotification) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.category.hashCode() + result) * 31;
        result = (Integer.hashCode(this.isNew) + result) * 31;
        result = (this.details.hashCode() + result) * 31;
        result = (this.photos.hashCode() + result) * 31;
        result = (result + (this.polygon == null ? 0 : this.polygon.hashCode())) * 31;
        return result + (this.lastVisitDate != null ? this.lastVisitDate.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Notification && this.idNotification == ((Notification) other).idNotification && Intrinsics.areEqual(this.name, ((Notification) other).name) && Intrinsics.areEqual(this.category, ((Notification) other).category) && this.isNew == ((Notification) other).isNew && Intrinsics.areEqual(this.details, ((Notification) other).details) && Intrinsics.areEqual(this.photos, ((Notification) other).photos) && Intrinsics.areEqual(this.polygon, ((Notification) other).polygon) && Intrinsics.areEqual(this.lastVisitDate, ((Notification) other).lastVisitDate));
    }

    @Override
    public final String toString() {
        return "Notification(idNotification=" + this.idNotification + ", name=" + this.name + ", category=" + this.category + ", new=" + this.isNew + ", details=" + this.details + ", photos=" + this.photos + ", polygon=" + this.polygon + ", lastVisitDate=" + this.lastVisitDate + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.idNotification);
        parcel.writeString(this.name);
        parcel.writeString(this.category);
        parcel.writeInt(this.isNew);
        parcel.writeStringList(this.details);
        parcel.writeStringList(this.photos);
        List<Double[]> list = this.polygon;
        // A leading 0/1 flag marks whether the polygon is present
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the flag come the point count and then, for each point, its length followed by
            // its values; two points of two values each write 1, 2, 2, d, d, 2, d, d.
            parcel.writeInt(list.size());
            for (Double[] point : list) {
                parcel.writeInt(point.length);
                for (Double d : point) {
                    // Unboxing means a null element inside a point array throws
                    // NullPointerException here.
                    parcel.writeDouble(d.doubleValue());
                }
            }
        }
        // Written last, after the variable-length polygon block; writeString accepts null, and
        // createFromParcel reads this value as its final step.
        parcel.writeString(this.lastVisitDate);
    }

    public static final class Creator implements Parcelable.Creator<Notification> {
        @Override
        public final Notification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow exactly the order writeToParcel writes, because a Parcel carries
            // no field names.
            int readId = parcel.readInt();
            String readName = parcel.readString();
            String readCategory = parcel.readString();
            int readIsNew = parcel.readInt();
            ArrayList<String> readDetails = parcel.createStringArrayList();
            ArrayList<String> readPhotos = parcel.createStringArrayList();
            ArrayList<Double[]> arrayList;
            // A 0 flag means polygon was null when written, and no count follows it.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int pointCount = parcel.readInt();
                arrayList = new ArrayList<>(pointCount);
                for (int i = 0; i != pointCount; i++) {
                    int coordinateCount = parcel.readInt();
                    Double[] point = new Double[coordinateCount];
                    for (int j = 0; j != coordinateCount; j++) {
                        point[j] = Double.valueOf(parcel.readDouble());
                    }
                    arrayList.add(point);
                }
            }
            // lastVisitDate is read here as the final argument, only after the polygon block has
            // been consumed. A null name or category read from the parcel makes the constructor
            // throw.
            return new Notification(readId, readName, readCategory, readIsNew, readDetails, readPhotos, arrayList, parcel.readString());
        }

        @Override
        public final Notification[] newArray(int i) {
            return new Notification[i];
        }
    }
}
