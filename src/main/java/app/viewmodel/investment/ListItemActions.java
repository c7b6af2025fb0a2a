package app.viewmodel.investment;

/**
 * Model of a sheet dialog: text, two optional button labels (index, position) and the cancel,
 * negative and positive clicks. Position and index may be null.
 */
public interface ListItemActions {
    void onCancelClicked();

    void onNegativeClicked();

    void onPositiveClicked();

    Integer getPosition();

    Integer getIndex();

    int getCount();
}
