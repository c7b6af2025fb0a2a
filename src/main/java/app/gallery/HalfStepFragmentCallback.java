package app.gallery;

import pl.zalvelor.ui.gallery.GalleryHalfStepFragment;

/**
 * Receives the half-step fragment when it reports being attached.
 */
public interface HalfStepFragmentCallback {
    void onAttached(GalleryHalfStepFragment fragment);
}
