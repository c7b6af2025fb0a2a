package app.gallery;

// Item types: 1 = virtual tour, 2 = video, 3 = gallery item.
public abstract class HalfStepItem {
    /**
     * The type argument is not stored. Subclasses hold their own type field.
     */
    public HalfStepItem(int type) {
    }
}
