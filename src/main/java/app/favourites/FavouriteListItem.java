package app.favourites;

/**
 * An entry of the wish list: a favourite record (FavouritesRecordViewState), the empty-list entry
 * (EmptyFavourites) or the loader entry (app.navigation.ToggleState). The list's diff callback and
 * click handlers tell them apart by type.
 */
public interface FavouriteListItem {
}
