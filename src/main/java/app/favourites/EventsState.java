/*
 * Groups the state of one record's event list: a LiveData list of event view states, the note menu
 * actions, and two StateFlows for the new note's text and its send status. Each holder is also
 * exposed under extra alias fields that point at the same objects, so a write through any name is
 * seen through all of them. Equality, hashing and toString use only the four primary fields.
 */
package app.favourites;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventsState {
    public final MutableLiveData<List<FavouritesEventViewState>> eventsList;
    public final NoteActions noteActions;
    public final MutableStateFlow<String> newNoteText;
    public final MutableStateFlow<Integer> noteSendStatus;
    /**
     * The record screens' note coroutines read the same three holders under these names: the
     * events list, the new note's text and its send status.
     */
    public final MutableLiveData<List<FavouritesEventViewState>> list, events, notes;
    public final MutableStateFlow<String> input, noteText;
    public final MutableStateFlow<Integer> status, noteState;

    /**
     * No argument is null-checked, but hashCode dereferences all four, so a null here makes
     * hashCode throw later; the aliases are assigned the very same references, not new holders.
     */
    public EventsState(MutableLiveData<List<FavouritesEventViewState>> eventsList, NoteActions noteActions, MutableStateFlow<String> newNoteText, MutableStateFlow<Integer> noteSendStatus) {
        this.eventsList = eventsList;
        this.noteActions = noteActions;
        this.newNoteText = newNoteText;
        this.noteSendStatus = noteSendStatus;
        this.list = eventsList;
        this.events = eventsList;
        this.notes = eventsList;
        this.input = newNoteText;
        this.noteText = newNoteText;
        this.status = noteSendStatus;
        this.noteState = noteSendStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsState)) {
            return false;
        }
        EventsState eventsState = (EventsState) obj;
        // Aliases are left out because they always hold the same references as the four compared
        // fields, so comparing them would add nothing.
        return Intrinsics.areEqual(this.eventsList, eventsState.eventsList) && Intrinsics.areEqual(this.noteActions, eventsState.noteActions) && Intrinsics.areEqual(this.newNoteText, eventsState.newNoteText) && Intrinsics.areEqual(this.noteSendStatus, eventsState.noteSendStatus);
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with the usual factor 31 in field order: eventsList, noteActions,
        // newNoteText, noteSendStatus.
        return this.noteSendStatus.hashCode() + ((this.newNoteText.hashCode() + ((this.noteActions.hashCode() + (this.eventsList.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Output begins with "EventsWrapper(", so logs show that label rather than the class name.
        StringBuilder sb = new StringBuilder("EventsWrapper(eventsList=");
        sb.append(this.eventsList);
        sb.append(", noteActions=");
        sb.append(this.noteActions);
        sb.append(", newNoteText=");
        sb.append(this.newNoteText);
        sb.append(", noteSendStatus=");
        sb.append(this.noteSendStatus);
        sb.append(')');
        return sb.toString();
    }
}
