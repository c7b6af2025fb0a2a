/*
 * DiffUtil item callback for AdItem lists that mix WelreVexPrimaryViewState rows with HeaderPair
 * entries. Rows are the same item when their ids match and have equal contents when equals holds.
 * Any two HeaderPair entries are treated as one unchanged item.
 */
package pelnorio;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.navigation.AdItem;
import app.navigation.HeaderPair;
import app.viewmodel.investment.WelreVexPrimaryViewState;

public final class PelnoRioDiffCallback extends DiffUtil.ItemCallback<AdItem> {
    @Override
    public boolean areItemsTheSame(@NonNull AdItem oldItem, @NonNull AdItem newItem) {
        if (oldItem instanceof WelreVexPrimaryViewState
                && newItem instanceof WelreVexPrimaryViewState) {
            return ((WelreVexPrimaryViewState) oldItem).id == ((WelreVexPrimaryViewState) newItem).id;
        } else if (oldItem instanceof HeaderPair
                && newItem instanceof HeaderPair) {
            // Every HeaderPair matches every other, so replacing a header never shows as a removal
            // and insertion.
            return true;
        } else {
            // A row paired with a header, or any other type, counts as a different item.
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull AdItem oldItem, @NonNull AdItem newItem) {
        if (oldItem instanceof WelreVexPrimaryViewState
                && newItem instanceof WelreVexPrimaryViewState) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof HeaderPair
                && newItem instanceof HeaderPair) {
            // Headers always report equal contents, so header changes never trigger a rebind.
            return true;
        } else {
            return false;
        }
    }
}
