/*
 * Holds one shared FavouriteListItem with no data, reached through instance.
 */
package app.favourites;

public final class EmptyFavourites implements FavouriteListItem {
    public static final EmptyFavourites instance = new EmptyFavourites();
}
