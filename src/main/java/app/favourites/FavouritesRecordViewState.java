/*
 * One record row in the favourites list, usable both as a FavouriteListItem and as an AdItem. It
 * bundles the favourite record, its RecordListItem and the EventsState of its event list.
 * getViewState hands out the list item, and MenuCallback passes a deleted event back together with
 * the EventsState it came from, so the listener knows which record's list to update.
 */
package app.favourites;

import app.navigation.AdItem;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.Favourites;

import app.viewmodel.investment.RecordListItem;

public final class FavouritesRecordViewState implements FavouriteListItem, AdItem {
    public final Favourites.FavouritesRecord favouriteRecord;
    public final RecordListItem data;
    public final EventsState events;

    /**
     * The record's list item under the name the wish list reads it by.
     */
    public final RecordListItem getViewState() {
        return data;
    }

    /**
     * Receives an event deleted from a record's event list (the note menu's action), together with
     * the events state it belongs to.
     */
    public interface MenuCallback {
        void onEventDeleted(FavouritesEventViewState favouritesEventViewState, EventsState eventsState);
    }

    /**
     * Only favouriteRecord is null-checked; data and events are kept as given, but hashCode
     * dereferences both, so either being null makes hashCode throw.
     */
    public FavouritesRecordViewState(Favourites.FavouritesRecord favouritesRecord, RecordListItem recordListItem, EventsState eventsState) {
        Intrinsics.checkNotNullParameter(favouritesRecord, "favouriteRecord");
        this.favouriteRecord = favouritesRecord;
        this.data = recordListItem;
        this.events = eventsState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesRecordViewState)) {
            return false;
        }
        FavouritesRecordViewState favouritesRecordViewState = (FavouritesRecordViewState) obj;
        // Record equality relies on EventsState.equals, which compares its four holders, not the
        // list contents they hold.
        return Intrinsics.areEqual(this.favouriteRecord, favouritesRecordViewState.favouriteRecord) && Intrinsics.areEqual(this.data, favouritesRecordViewState.data) && Intrinsics.areEqual(this.events, favouritesRecordViewState.events);
    }

    @Override
    public final int hashCode() {
        // Folds favouriteRecord, data and events in that order with factor 31.
        return this.events.hashCode() + ((this.data.hashCode() + (this.favouriteRecord.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavouritesRecordViewState(favouriteRecord=");
        sb.append(this.favouriteRecord);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(')');
        return sb.toString();
    }
}
