package app.telemetry;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import app.favourites.FavouritesEventViewState;
import app.favourites.FavouritesRecordViewState;

import pl.zalvelor.BR;
import pl.zalvelor.R;

/**
 * Binds the events list of one wish-list record: a phone or message event gets its own row, any
 * other event the note row with its menu (the record's events state, its note actions and the
 * handler of a deleted event). The last row hides its divider.
 */
public final class EventActionHandler implements OnItemBind<FavouritesEventViewState> {
    public final FavouritesRecordViewState record;
    public final FavouritesRecordViewState.MenuCallback eventActionHandler;

    public EventActionHandler(FavouritesRecordViewState record, FavouritesRecordViewState.MenuCallback eventActionHandler) {
        this.record = record;
        this.eventActionHandler = eventActionHandler;
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, FavouritesEventViewState item) {
        int layout;
        if ("phone".equals(item.type)) {
            layout = R.layout.view_wish_list_phone_event;
        } else if ("message".equals(item.type)) {
            layout = R.layout.view_wish_list_message_event;
        } else {
            layout = R.layout.view_wish_list_note_event;
        }
        List<FavouritesEventViewState> events = this.record.events.eventsList.getValue();
        boolean last = events == null || position == events.size() - 1;
        itemBinding.set(BR.eventViewState, layout)
                .bindExtra(BR.eventActionHandler, this.eventActionHandler)
                .bindExtra(BR.events, this.record.events)
                .bindExtra(BR.noteActions, this.record.events.noteActions)
                .bindExtra(BR.hideDivider, last);
    }
}
