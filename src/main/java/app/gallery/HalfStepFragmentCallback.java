package app.gallery;

import pl.zalvelor.ui.gallery.GalleryHalfStepFragment;

/**
 * Receives the half-step fragment when it is attached, to inject its fields (the fragment
 * component implements it).
 */
public interface HalfStepFragmentCallback {
    void injectGalleryHalfStepFragment(GalleryHalfStepFragment fragment);
}
