/*
 * Holds the data of a contact request: an optional message id, the text, a From block with email
 * and phone, an optional notifications flag, a list of legal strings and an optional list of room
 * numbers. Every field is final and set in one constructor call, and MessageRequestJsonAdapter
 * converts the class to and from JSON. idMessage, notifications and rooms may be null, and
 * hashCode guards exactly those three. body, from and legal are dereferenced directly, so they are
 * expected to be present.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class MessageRequest {
    public final Integer idMessage;
    public final String body;
    public final From from;
    public final Boolean notifications;
    public final List<String> legal;
    public final List<Integer> rooms;

    @Override
    public final int hashCode() {
        // Null-tolerant fields contribute 0. For example, with idMessage null the first term is
        // 0*31 = 0; body's hash is then added and the sum multiplied by 31, and the same step
        // repeats for from, notifications, legal and rooms.
        int result = (idMessage == null ? 0 : idMessage.hashCode()) * 31;
        result = (body.hashCode() + result) * 31;
        result = (from.hashCode() + result) * 31;
        result = (result + (notifications == null ? 0 : notifications.hashCode())) * 31;
        result = (legal.hashCode() + result) * 31;
        return result + (rooms != null ? rooms.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MessageRequest(idMessage=").append(idMessage).append(", body=").append(body)
                .append(", from=").append(from).append(", notifications=").append(notifications)
                .append(", legal=").append(legal).append(", rooms=").append(rooms).append(')').toString();
    }

    public MessageRequest(Integer idMessage, String body, From from, Boolean notifications, List<String> legal,
            List<Integer> rooms) {
        this.idMessage = idMessage;
        this.body = body;
        this.from = from;
        this.notifications = notifications;
        this.legal = legal;
        this.rooms = rooms;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageRequest)) {
            return false;
        }
        MessageRequest request = (MessageRequest) o;
        if (!Objects.equals(idMessage, request.idMessage)) {
            return false;
        }
        if (!Objects.equals(body, request.body)) {
            return false;
        }
        if (!Objects.equals(from, request.from)) {
            return false;
        }
        if (!Objects.equals(notifications, request.notifications)) {
            return false;
        }
        if (!Objects.equals(legal, request.legal)) {
            return false;
        }
        if (!Objects.equals(rooms, request.rooms)) {
            return false;
        }
        return true;
    }

    /**
     * Email and phone pair carried under the from key; MessageRequest_FromJsonAdapter requires
     * both values when reading.
     */
    @JsonClass(generateAdapter = true)
    public static final class From {
        public final String email;
        public final String phone;

        @Override
        public final String toString() {
            return new StringBuilder("From(email=").append(email).append(", phone=").append(phone)
                    .append(')').toString();
        }

        public From(String email, String phone) {
            this.email = email;
            this.phone = phone;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof From)) {
                return false;
            }
            From other = (From) o;
            if (!Objects.equals(email, other.email)) {
                return false;
            }
            if (!Objects.equals(phone, other.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both fields are dereferenced, so hashing needs a non-null email and phone, which
            // MessageRequest_FromJsonAdapter ensures for every object it reads.
            int result = email.hashCode() * 31;
            return phone.hashCode() + result;
        }
    }
}
