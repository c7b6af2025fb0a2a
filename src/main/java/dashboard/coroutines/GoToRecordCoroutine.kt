/*
 * Logs two analytics events for the tapped record and converts the list item to its primary
 * listing model according to its concrete view-state type. It then converts any favourites' events
 * and sends a GoToRecord event that carries both.
 */
package dashboard.coroutines

import analytics2.AnalyticsEvent
import analytics2.RecordTypeMapper
import app.favourites.EventsState
import mappers.toWelreVexPrimary
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.WelreVexPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordListItem
import mappers.toFavouritesEvent
import pl.zalvelor.ui.dashboard.DashboardViewModel
import mappers.toPelnoRioPrimary
import mappers.toAdRecordPrimary
import app.navigation.send

/**
 * Obsługa przejścia do ogłoszenia z dashboardu: zdarzenia analityczne
 * i wysłanie zdarzenia nawigacji razem ze stanem ulubionych.
 */
suspend fun goToRecord(viewModel: DashboardViewModel,recordItem: RecordListItem,favourites: EventsState?) {
    // Both analytics events below share this Dashboard source.
    val source = AnalyticsEvent.ScreenSource.Dashboard

    viewModel.analyticsHelper.track(
        AnalyticsEvent.RecordEvent.RecordViewEvent(
            RecordTypeMapper.toRecordType(recordItem.description),
            recordItem.analytics,
            source
        )
    )

    // This is a second, page-view event with the same record type, analytics payload and source as
    // the view event above.
    viewModel.analyticsHelper.track(
        AnalyticsEvent.RecordEvent.PageViewRecordEvent(
            RecordTypeMapper.toRecordType(recordItem.description),
            recordItem.analytics,
            source
        )
    )

    // Any item that is neither WelreVex nor PelnoRio is cast to AdRecordPrimaryViewState, and the
    // cast throws for any other type.
    val listing = when (recordItem) {
        is WelreVexPrimaryViewState ->
            recordItem.toWelreVexPrimary()
        is PelnoRioPrimaryViewState ->
            recordItem.toPelnoRioPrimary()
        else ->
            (recordItem as AdRecordPrimaryViewState).toAdRecordPrimary()
    }

    // This is null when there are no favourites, and an empty array when the events list has no
    // value.
    val nearbyEvents = favourites?.let { fav ->
        fav.eventsList.value
            .orEmpty()
            .map { event ->
                event.toFavouritesEvent()
            }
            .toTypedArray()
    }

    // nearbyEvents is null when favourites was null, so the event then carries no events array at
    // all.
    viewModel.events.send(DashboardViewModel.ViewEvent.GoToRecord(listing, nearbyEvents))
}
