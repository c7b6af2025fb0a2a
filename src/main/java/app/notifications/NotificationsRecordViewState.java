package app.notifications;

import pl.zalvelor.model.notifications.Notification;

import app.startup.s_2;
import app.startup.t_2;

import w9.i_2;

public final class NotificationsRecordViewState {
    public final Notification data;
    public final boolean isUnread;
    public final s_2 cache;
    public final t_2 buffer;
    public final int typeCode;

    public NotificationsRecordViewState(Notification notification) {
        i_2.e(notification, "data");
        this.data = notification;
        // Derived once from category. Later changes to the notification are not reflected here.
        this.typeCode = a0.a_2.w(notification.category);
        // Any positive isNew counts as unread. Zero or a negative value counts as read.
        this.isUnread = notification.isNew > 0;
        // Each instance gets its own s_2 and t_2, and neither takes part in equality.
        this.cache = new s_2(16);
        this.buffer = new t_2(13);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationsRecordViewState(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Identity rests on data alone, so two states built from equal notifications are equal.
     */
    public int hashCode() {
        return this.data.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsRecordViewState)) {
            return false;
        }
        return i_2.a(this.data, ((NotificationsRecordViewState) obj).data);
    }
}
