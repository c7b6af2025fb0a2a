/*
 * Holds the four parts of one response: a User, a list of Legal entries, a Version and an
 * adsCounter string. Equality compares all four fields and the hash code combines all four.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.legal.Legal;
import pl.zalvelor.model.user.User;

/**
 * Every field is expected to be non-null. ZalberioResponseJsonAdapter rejects null or missing
 * values, but this constructor accepts them.
 */
@JsonClass(generateAdapter = true)
public final class ZalberioResponse {
    public final User user;
    public final List<Legal> legal;
    public final Version version;
    public final String adsCounter;
    
    public ZalberioResponse(final User user, final List<Legal> legal, final Version version, final String adsCounter) {
        this.user = user;
        this.legal = legal;
        this.version = version;
        this.adsCounter = adsCounter;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZalberioResponse)) {
            return false;
        }
        final ZalberioResponse zalberioResponse = (ZalberioResponse)o;
        // Fields are compared in declaration order, and comparison stops at the first mismatch.
        return Intrinsics.areEqual(this.user, zalberioResponse.user) && Intrinsics.areEqual(this.legal, zalberioResponse.legal) && Intrinsics.areEqual(this.version, zalberioResponse.version) && Intrinsics.areEqual(this.adsCounter, zalberioResponse.adsCounter);
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so it relies on all four being non-null as the
        // adapter guarantees. The result is user, legal, version, adsCounter folded as h * 31 +
        // next.
        return ((this.user.hashCode() * 31 + this.legal.hashCode()) * 31 + this.version.hashCode()) * 31 + this.adsCounter.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder data = new StringBuilder();
        data.append("ZalberioResponse(user=");
        data.append(this.user);
        data.append(", legal=");
        data.append(this.legal);
        data.append(", version=");
        data.append(this.version);
        data.append(", adsCounter=");
        data.append(this.adsCounter);
        data.append(')');
        return data.toString();
    }
}
