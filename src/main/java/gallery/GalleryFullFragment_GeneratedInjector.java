package gallery;

/**
 * Hilt entry point of GalleryFullFragment. The fragment has no injected fields, so the component
 * takes no argument.
 */
public interface GalleryFullFragment_GeneratedInjector {
    void injectGalleryFullFragment();
}
