/*
 * Models a callback request as a JSON object that nests a From object holding one phone string,
 * and requests generated adapters for both classes. Equality and hashing compare values, with the
 * outer object delegating to From's phone.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CallbackRequest {

    public final From from;

    @Override
    public String toString() {
        return "CallbackRequest(from=" + from + ')';
    }

    public CallbackRequest(From from) {
        this.from = from;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallbackRequest)) return false;
        CallbackRequest callbackRequest = (CallbackRequest) o;
        if (!Intrinsics.areEqual(from, callbackRequest.from)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A request's hash is exactly the hash of its From, which in turn is the hash of the phone
        // string.
        int result = from.hashCode();
        return result;
    }

    @JsonClass(generateAdapter = true)
    public static final class From {

        /**
         * Required: the constructor rejects null, so equals and hashCode can use the phone
         * directly.
         */
        public final String phone;

        @Override
        public String toString() {
            return "From(phone=" + phone + ')';
        }

        public From(String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof From)) return false;
            From from = (From) o;
            if (!Intrinsics.areEqual(phone, from.phone)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = phone.hashCode();
            return result;
        }
    }
}
