package gallery;

/**
 * Hilt entry point of GalleryFullImageFragment. The fragment has no injected fields, so the
 * component takes no argument.
 */
public interface GalleryFullImageFragment_GeneratedInjector {
    void injectGalleryFullImageFragment();
}
