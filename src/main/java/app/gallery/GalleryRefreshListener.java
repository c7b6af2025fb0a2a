package app.gallery;

/**
 * Callback asking the gallery to refresh its content.
 */
public interface GalleryRefreshListener {
    void onRefresh();
}
