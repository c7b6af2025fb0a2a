/*
 * An immutable pair of a ResourceType and a non-null ref string, with value equality. It travels
 * through Android parcels by writing the type's constant name followed by ref, and ResourceCreator
 * rebuilds it by reading the two strings back in the same order. ResourceJsonAdapter handles the
 * JSON side.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Resource implements Parcelable {

    public static final Parcelable.Creator<Resource> CREATOR = new ResourceCreator();
    public final ResourceType type;
    public final String ref;

    @Override
    public final int describeContents() {
        return 0;
    }

    public Resource(ResourceType type, String ref) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.type = type;
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Resource)) {
            return false;
        } else {
            Resource resource = (Resource)other;
            // Enum constants are singletons, so an identity comparison is enough for type.
            if (type != resource.type) {
                return false;
            } else {
                return Intrinsics.areEqual(ref, resource.ref);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        // Combines the two as 31 * type hash + ref hash, so Resources that are equal also hash
        // alike.
        return result * 31 + ref.hashCode();
    }

    @Override
    public final String toString() {
        return "Resource(type=" + this.type + ", ref=" + this.ref + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order, name then ref, must match the read order in createFromParcel.
        out.writeString(this.type.name());
        out.writeString(this.ref);
    }

    public static final class ResourceCreator implements Parcelable.Creator<Resource> {
        @Override
        public final Resource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for null; a null ref fails the constructor's check.
            return new Resource(ResourceType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final Resource[] newArray(int size) {
            return new Resource[size];
        }
    }

    @JsonClass(generateAdapter = false)
    public enum ResourceType {
        ad,
        investment,
        investmentad
    }
}
