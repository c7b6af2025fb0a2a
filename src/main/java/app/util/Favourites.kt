package app.util

import androidx.lifecycle.MutableLiveData
import app.bottombar.state.MenuItem2
import app.favourites.EventsState
import app.favourites.FavouritesRecordViewState
import app.favourites.NoteActions
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.toFavouritesEventRecord
import mappers.toRecordListItemPrimary
import pl.zalvelor.model.Favourites

/**
 * A favourite record as the wish list and the dashboard show it: its row, and its events (notes...;
 * none when the record came without them) with the note menu, an empty new note and the note
 * status 1 (nothing sent), as the record screens set up their own.
 */
fun Favourites.FavouritesRecord.toFavouritesModel(): FavouritesRecordViewState {
    val item = data.toRecordListItemPrimary()
    return FavouritesRecordViewState(
        this,
        item,
        EventsState(
            MutableLiveData(events?.map { it.toFavouritesEventRecord(item.id, item.description) }),
            NoteActions(listOf(MenuItem2("Usuń", "delete"))),
            MutableStateFlow(""),
            MutableStateFlow(1)
        )
    )
}
