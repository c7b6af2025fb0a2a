package gallery;

import pl.zalvelor.ui.gallery.GalleryHalfStepFragment;

/**
 * Hilt entry point through which the fragment component injects a GalleryHalfStepFragment.
 */
public interface GalleryHalfStepFragment_GeneratedInjector {
    void injectGalleryHalfStepFragment(GalleryHalfStepFragment galleryHalfStepFragment);
}
