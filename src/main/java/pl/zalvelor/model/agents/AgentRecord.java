/*
 * Holds an agent record as a pair of primary and details parts, both non-null, and lets it be read
 * from JSON through Moshi and passed between Android components as a Parcelable. Parceling hands
 * each part to its own writeToParcel in a fixed order, and the nested creator rebuilds the parts
 * in that same order.
 */
package pl.zalvelor.model.agents;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AgentRecord implements Parcelable {
    /**
     * Android looks up this static field by name when it rebuilds an AgentRecord from a parcel.
     */
    public static final Parcelable.Creator<AgentRecord> CREATOR = new ParcelCreator();
    public final AgentRecordDetails details;
    public final AgentRecordPrimary primary;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentRecord(primary=");
        builder.append(this.primary);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(')');
        return builder.toString();
    }

    public AgentRecord(AgentRecordPrimary agentRecordPrimary, AgentRecordDetails agentRecordDetails) {
        // A null for either part fails here with a NullPointerException that names the parameter.
        // After this check both fields are always non-null, which hashCode relies on when it calls
        // their hashCode methods.
        Intrinsics.checkNotNullParameter(agentRecordPrimary, "primary");
        Intrinsics.checkNotNullParameter(agentRecordDetails, "details");
        this.primary = agentRecordPrimary;
        this.details = agentRecordDetails;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no content flags to
        // report.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentRecord)) {
            return false;
        }
        AgentRecord agentRecord = (AgentRecord) obj;
        if (!Intrinsics.areEqual(this.primary, agentRecord.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, agentRecord.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * primary + details, so it matches equals, which compares the same two
        // parts.
        return this.details.hashCode() + (this.primary.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Primary must be written before details because createFromParcel reads them back in that
        // order. Swapping the order on only one side would misread the parcel.
        this.primary.writeToParcel(parcel, flags);
        this.details.writeToParcel(parcel, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new AgentRecord[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order sets the read order: primary first, then details, mirroring
            // writeToParcel.
            return new AgentRecord(AgentRecordPrimary.CREATOR.createFromParcel(parcel), AgentRecordDetails.CREATOR.createFromParcel(parcel));
        }
    }
}
