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

    // The sheet dialog binding reads the model under these names: the first button takes the
    // position label and the positive click, the second the index label and the negative click,
    // the card the cancel click.
    default Integer getNameRes() {
        return getPosition();
    }

    default int getPhoneRes() {
        return getCount();
    }

    default Integer getEmailRes() {
        return getIndex();
    }

    default void onContactClick() {
        onPositiveClicked();
    }

    default void onFooterClick() {
        onNegativeClicked();
    }

    default void onCardClick() {
        onCancelClicked();
    }
}
