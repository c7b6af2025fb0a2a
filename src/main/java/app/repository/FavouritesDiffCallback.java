/*
 * Tells RecyclerView's DiffUtil how to compare favourites list entries. Items are matched only
 * when both are FavouritesRecordViewState: identity is decided by the id of their data, and
 * contents are compared with equals. Every other pairing counts as different.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.favourites.FavouriteListItem;
import app.favourites.FavouritesRecordViewState;

public final class FavouritesDiffCallback extends DiffUtil.ItemCallback<FavouriteListItem> {
    @Override
    public boolean areItemsTheSame(@NonNull FavouriteListItem oldItem, @NonNull FavouriteListItem newItem) {
        if (oldItem instanceof FavouritesRecordViewState
                && newItem instanceof FavouritesRecordViewState) {
            return ((FavouritesRecordViewState) oldItem).data.getId() == ((FavouritesRecordViewState) newItem).data.getId();
        } else {
            // Other item types, or a mix of types, are reported as distinct, so DiffUtil treats
            // them as one removal plus one insertion.
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull FavouriteListItem oldItem, @NonNull FavouriteListItem newItem) {
        if (oldItem instanceof FavouritesRecordViewState
                && newItem instanceof FavouritesRecordViewState) {
            return oldItem.equals(newItem);
        } else {
            return false;
        }
    }
}
