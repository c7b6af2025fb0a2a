package app.notifications;

import pl.zalvelor.model.notifications.Notification;

import kotlin.jvm.internal.Intrinsics;

import listadapters.DetailsAdapter;
import listadapters.PhotosAdapter;
import pl.zalvelor.R;

public final class NotificationsRecordViewState {
    public final Notification data;
    // The notification under the name the notification row binding reads it by
    public final Notification notification;
    public final boolean isUnread;
    public final DetailsAdapter detailsAdapter;
    public final PhotosAdapter photosAdapter;
    public final int iconRes;

    public NotificationsRecordViewState(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "data");
        this.data = notification;
        this.notification = notification;
        // Derived once from category. Later changes to the notification are not reflected here.
        this.iconRes = categoryIcon(notification.category);
        // Any positive isNew counts as unread. Zero or a negative value counts as read.
        this.isUnread = notification.isNew > 0;
        // Each instance gets its own item binders, and neither takes part in equality.
        this.detailsAdapter = new DetailsAdapter();
        this.photosAdapter = new PhotosAdapter();
    }

    /**
     * The icon of a notification's search category (the FiltersRepository.CategoryType values),
     * the one the filters show for it unchecked; any other category gets no icon (0).
     */
    public static int categoryIcon(String category) {
        switch (category) {
            case "flats":
                return R.drawable.filters_ic_flat;
            case "plots":
                return R.drawable.filters_ic_plot;
            case "premisses":
                return R.drawable.filters_ic_premise;
            case "houses":
                return R.drawable.filters_ic_house;
            case "buildings":
                return R.drawable.filters_ic_building;
            case "rooms":
                return R.drawable.filters_ic_room;
            default:
                return 0;
        }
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
        return Intrinsics.areEqual(this.notification, ((NotificationsRecordViewState) obj).notification);
    }
}
