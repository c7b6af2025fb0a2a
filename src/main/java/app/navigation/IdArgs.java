package app.navigation;

/**
 * Argument with an id
 */
public final class IdArgs implements AdItem {
    public final int id;

    /**
     * Stored as given; no range is checked.
     */
    public IdArgs(int id) {
        this.id = id;
    }
}
