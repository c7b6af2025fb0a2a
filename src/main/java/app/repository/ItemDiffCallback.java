/*
 * Diff rules for list items in which only AgentItem pairs can match. Two items are the same item
 * when their primary records' ids are equal, and have the same contents when those records are
 * equal by equals. Any pair that includes another AdItem type counts as different items with
 * different contents.
 */
package app.repository;

import app.agents.AgentItem;
import app.navigation.AdItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AdItem adItem = (AdItem) obj;
        AdItem adItem2 = (AdItem) obj2;
        return adItem instanceof AgentItem && adItem2 instanceof AgentItem && ((AgentItem) adItem).agentRecordPrimary.getId() == ((AgentItem) adItem2).agentRecordPrimary.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AdItem adItem = (AdItem) obj;
        AdItem adItem2 = (AdItem) obj2;
        return adItem instanceof AgentItem && adItem2 instanceof AgentItem ? Intrinsics.areEqual(((AgentItem) adItem).agentRecordPrimary, ((AgentItem) adItem2).agentRecordPrimary) : false;
    }
}
