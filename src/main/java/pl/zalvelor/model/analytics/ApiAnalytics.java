/*
 * Holds an immutable pair of location and market strings. The pair can travel as JSON through the
 * generated adapter that the annotation requests, or between Android components as a Parcelable.
 * Both values are required because the constructor rejects null. Equality, hashing and parcel I/O
 * all use exactly these two fields.
 */
package pl.zalvelor.model.analytics;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiAnalytics implements Parcelable {

    /**
     * The platform uses this to rebuild instances from a parcel; it must read the fields in the
     * same order that writeToParcel writes them.
     */
    public static final Creator<ApiAnalytics> CREATOR = new ApiAnalyticsCreator();

    public final String location;
    public final String market;

    @Override
    public String toString() {
        return "ApiAnalytics(location=" + location + ", market=" + market + ')';
    }

    public ApiAnalytics(String location, String market) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(market, "market");
        this.location = location;
        this.market = market;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiAnalytics)) return false;
        ApiAnalytics apiAnalytics = (ApiAnalytics) o;
        if (!Intrinsics.areEqual(location, apiAnalytics.location)) return false;
        if (!Intrinsics.areEqual(market, apiAnalytics.market)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(location) + hash(market), so swapping two different
        // values normally changes the result.
        int result = location.hashCode();
        result = 31 * result + market.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(location);
        out.writeString(market);
    }

    public static final class ApiAnalyticsCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read back from the parcel is rejected by the constructor's non-null
            // checks.
            return new ApiAnalytics(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ApiAnalytics[size];
        }
    }
}
