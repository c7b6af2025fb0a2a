/*
 * Holds one contact message read from JSON by MessageJsonAdapter: an id, a body, a Notifications
 * block and a list of LegalItem entries, all final and set once by the constructor. Instances can
 * be passed between Android components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and the nested Creator reads them back in that same order, handing the nested block to
 * Notifications.CREATOR and each legal entry to LegalItem.CREATOR. Equality and hashing cover all
 * four fields, so two messages match only when every part matches.
 */
package pl.zalvelor.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.zalvelor.model.legal.LegalItem;

@JsonClass(generateAdapter = true)
public final class Message implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild a Message from a Parcel.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Creator();
    public final int idMessage;
    public final String body;
    public final Notifications notifications;
    public final List<LegalItem> legal;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((id*31 + body)*31 +
        // notifications)*31 + legal. Body, notifications and legal are dereferenced directly, so
        // they must be non-null when hashing, while equals also accepts nulls.
        int result = Integer.hashCode(idMessage) * 31;
        result = (body.hashCode() + result) * 31;
        result = (notifications.hashCode() + result) * 31;
        return legal.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Message(idMessage=").append(idMessage).append(", body=").append(body)
                .append(", notifications=").append(notifications).append(", legal=").append(legal)
                .append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This write order is the Parcel format. Creator.createFromParcel must read the same
        // fields in the same order, so any change here must be made there as well.
        out.writeInt(idMessage);
        out.writeString(body);
        // The nested block is written inline rather than as a separate Parcelable, so the reader
        // calls its CREATOR directly at this same position.
        notifications.writeToParcel(out, flags);
        // The list is written as its size followed by each item.
        out.writeInt(legal.size());
        for (LegalItem item : legal) {
            item.writeToParcel(out, flags);
        }
    }

    public Message(int idMessage, String body, Notifications notifications, List<LegalItem> legal) {
        this.idMessage = idMessage;
        this.body = body;
        this.notifications = notifications;
        this.legal = legal;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message message = (Message) o;
        if (idMessage != message.idMessage) {
            return false;
        }
        if (!Objects.equals(body, message.body)) {
            return false;
        }
        if (!Objects.equals(notifications, message.notifications)) {
            return false;
        }
        if (!Objects.equals(legal, message.legal)) {
            return false;
        }
        return true;
    }

    @JsonClass(generateAdapter = true)
    public static final class Notifications implements Parcelable {
        public static final Parcelable.Creator<Notifications> CREATOR = new Creator();
        public final boolean offer;
        public final String text;
        /**
         * The contact form reads offer under this name.
         */
        public final boolean enabled;

        @Override
        public final String toString() {
            return new StringBuilder("Notifications(offer=").append(offer).append(", text=").append(text)
                    .append(')').toString();
        }

        public Notifications(String text, boolean offer) {
            // Values are read into locals first because the parcel holds offer before text, while
            // the constructor takes text first.
            this.offer = offer;
            this.text = text;
            // enabled is always a copy of offer, so it is left out of equals, hashCode, toString
            // and the Parcel. Rebuilding an object through this constructor restores it.
            this.enabled = offer;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Notifications)) {
                return false;
            }
            Notifications other = (Notifications) o;
            if (offer != other.offer) {
                return false;
            }
            if (!Objects.equals(text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // offer counts as 1 or 0, times 31. For text "a" (hash 97), the result is 128 with
            // offer true and 97 with offer false.
            int result = (offer ? 1 : 0) * 31;
            return text.hashCode() + result;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // offer is written as an int, 1 or 0; createFromParcel treats any non-zero value as
            // true.
            out.writeInt(offer ? 1 : 0);
            out.writeString(text);
        }

        public static final class Creator implements Parcelable.Creator<Notifications> {
            @Override
            public final Notifications createFromParcel(Parcel parcel) {
                boolean offer = parcel.readInt() != 0;
                String text = parcel.readString();
                return new Notifications(text, offer);
            }

            @Override
            public final Notifications[] newArray(int size) {
                return new Notifications[size];
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<Message> {
        @Override
        public final Message createFromParcel(Parcel parcel) {
            int idMessage = parcel.readInt();
            String body = parcel.readString();
            // Reads the Notifications block in place, matching the inline write in writeToParcel.
            Notifications notifications = Notifications.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            ArrayList<LegalItem> list = new ArrayList<>(size);
            // size was written from legal.size(), so it is zero or more. With zero, the loop reads
            // nothing and the message gets an empty list.
            for (int i = 0; i != size; i++) {
                list.add(LegalItem.CREATOR.createFromParcel(parcel));
            }
            return new Message(idMessage, body, notifications, list);
        }

        @Override
        public final Message[] newArray(int size) {
            return new Message[size];
        }
    }
}
