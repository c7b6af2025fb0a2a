package app.notifications;

import pl.zalvelor.model.notifications.Notification;

import kotlin.jvm.internal.Intrinsics;

import listadapters.DetailsAdapter;
import listadapters.PhotosAdapter;

public final class NotificationsRecordViewState {
    public final Notification notification;
    public final boolean isUnread;
    public final DetailsAdapter detailsAdapter;
    public final PhotosAdapter photosAdapter;
    public final int iconRes;

    public NotificationsRecordViewState(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "data");
        this.notification = notification;
        // Derived once from category. Later changes to the notification are not reflected here.
        this.iconRes = a0.a_2.w(notification.category);
        // Any positive isNew counts as unread. Zero or a negative value counts as read.
        this.isUnread = notification.isNew > 0;
        // Each instance gets its own item binders, and neither takes part in equality.
        this.detailsAdapter = new DetailsAdapter();
        this.photosAdapter = new PhotosAdapter();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationsRecordViewState(data=");
        builder.append(this.notification);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Identity rests on data alone, so two states built from equal notifications are equal.
     */
    public int hashCode() {
        return this.notification.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsRecordViewState)) {
            return false;
        }
        return Intrinsics.areEqual(this.notification, ((NotificationsRecordViewState) obj).notification);
    }
}
