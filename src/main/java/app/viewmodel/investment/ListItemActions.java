package app.viewmodel.investment;

/**
 * Callbacks a list row gets on attach, detach and select. Position and index may be null.
 */
public interface ListItemActions {
    void onDetach();

    void onSelect();

    void onAttach();

    Integer getPosition();

    Integer getIndex();

    int getCount();
}
