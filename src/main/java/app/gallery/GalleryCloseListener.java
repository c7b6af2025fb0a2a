/*
 * Single-method callback for when the gallery is closed.
 */
package app.gallery;

public interface GalleryCloseListener {
    void onClose();
}
