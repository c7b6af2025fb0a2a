package app.gallery;

import app.viewmodel.investment.RecordPrimaryBaseData;

/**
 * View contract: show a text message, or show a record at a given gallery item.
 */
public interface GalleryView {
    void showMessage(String message);

    void showRecord(RecordPrimaryBaseData recordBaseData, String galleryItemId);
}
