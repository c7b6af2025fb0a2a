/*
 * Extends GalleryView with per-record callbacks for a message string and for a retry request.
 */
package app.navigation;

import app.gallery.GalleryView;
import app.viewmodel.investment.RecordListItem;

/**
 * Interface for list callbacks
 */
public interface ListCallbacks extends GalleryView {
    void onMessage(RecordListItem record, String msg);

    void onRetry(RecordListItem record);
}
