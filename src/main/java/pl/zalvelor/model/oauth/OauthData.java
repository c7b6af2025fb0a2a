/*
 * Holds an OAuth grant type, client id, client secret and integrity token info as one immutable
 * value that can be compared, hashed, printed and passed through an Android Parcel. writeToParcel
 * and the nested creator must stay in step: the three strings go out and come back in the same
 * order, followed by the token info, which writes and reads itself through its own parcel methods.
 * The Moshi annotation asks for a generated JSON adapter for the class.
 */
package pl.zalvelor.model.oauth;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import pl.zalvelor.model.integrityManager.IntegrityTokenInfo;

@JsonClass(generateAdapter = true)
public final class OauthData implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OauthData> CREATOR = new OauthDataCreator();
    public final String grantType;
    public final String clientId;
    public final String clientSecret;
    public final IntegrityTokenInfo integrityTokenInfo;

    public OauthData(String grantType, String clientId, String clientSecret, IntegrityTokenInfo integrityTokenInfo) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.integrityTokenInfo = integrityTokenInfo;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes as ((grantType*31 + clientId)*31 + clientSecret)*31 +
        // integrityTokenInfo, with a null id or secret counting as 0; for example hashes 1, null,
        // null, 5 give 29791 + 5 = 29796.
        int result = grantType.hashCode() * 31;
        int withClientId = (result + (clientId == null ? 0 : clientId.hashCode())) * 31;
        int withClientSecret = (withClientId + (clientSecret == null ? 0 : clientSecret.hashCode())) * 31;
        return integrityTokenInfo.hashCode() + withClientSecret;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OauthData(grant_type=").append(grantType).append(", client_id=").append(clientId)
                .append(", client_secret=").append(clientSecret).append(", integrityTokenInfo=")
                .append(integrityTokenInfo).append(')').toString();
    }

    @Override
    public final int describeContents() {
        // Zero signals that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OauthData)) {
            return false;
        }
        OauthData data = (OauthData) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null id or secret on both sides
        // still matches.
        if (!Intrinsics.areEqual(grantType, data.grantType)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientId, data.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientSecret, data.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(integrityTokenInfo, data.integrityTokenInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // createFromParcel reads in exactly this order; writing in any other order would put
        // values into the wrong fields.
        out.writeString(grantType);
        out.writeString(clientId);
        out.writeString(clientSecret);
        integrityTokenInfo.writeToParcel(out, flags);
    }

    public static final class OauthDataCreator implements Parcelable.Creator<OauthData> {
        @Override
        public final OauthData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill grantType, clientId
            // and clientSecret in the order writeToParcel wrote them.
            return new OauthData(parcel.readString(), parcel.readString(), parcel.readString(),
                    IntegrityTokenInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final OauthData[] newArray(int size) {
            // Returns an array of null slots of the requested size.
            return new OauthData[size];
        }
    }
}
