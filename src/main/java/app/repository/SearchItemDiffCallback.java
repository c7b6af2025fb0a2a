/*
 * Diff rules for search results in which only RecordListItem pairs can match. Two items are the
 * same item when their ids are equal, and have the same contents when the items are equal by
 * equals. Any pairing that involves another AdItem type is treated as different.
 */
package app.repository;

import app.navigation.AdItem;
import app.viewmodel.investment.RecordListItem;

public final class SearchItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AdItem adItem = (AdItem) obj;
        AdItem adItem2 = (AdItem) obj2;
        return adItem instanceof RecordListItem && adItem2 instanceof RecordListItem && adItem.equals(adItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AdItem adItem = (AdItem) obj;
        AdItem adItem2 = (AdItem) obj2;
        return adItem instanceof RecordListItem && adItem2 instanceof RecordListItem && ((RecordListItem) adItem).getId() == ((RecordListItem) adItem2).getId();
    }
}
