package mappers

import app.bottombar.state.Listing
import app.favourites.FavouritesEventViewState
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordListItem
import app.viewmodel.investment.WelreVexPrimaryViewState
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.model.WelreVexPrimary

/*
 * Mappers between the records' API models (the "primary" records passed in navigation arguments)
 * and the list-row view states built from them, and between favourites events and their view
 * states.
 */

/**
 * List-row view state of any primary record (ad, investment or investment ad).
 */
fun Listing.toRecordListItemPrimary(): RecordListItem =
    RecordListItem.RecordListItemFactory.fromRecordPrimary(this)

fun PelnoRioPrimary.toInvestmentRecord(): PelnoRioPrimaryViewState =
    RecordListItem.RecordListItemFactory.fromRecordPrimary(this) as PelnoRioPrimaryViewState

fun WelreVexPrimary.toInvestmentAdViewState(): WelreVexPrimaryViewState =
    RecordListItem.RecordListItemFactory.fromRecordPrimary(this) as WelreVexPrimaryViewState

/**
 * The ad record back from its row, with the heart as it is shown now.
 */
fun AdRecordPrimaryViewState.toAdRecordPrimary(): AdRecordPrimary =
    AdRecordPrimary(
        id,
        type,
        analytics,
        name,
        heart.value,
        modDate,
        badge,
        priceD,
        areaD,
        areaPriceD,
        share,
        live,
        openDay,
        media,
        features
    )

/**
 * The investment back from its row, with the heart as it is shown now. Context info shown as
 * invisible had none.
 */
fun PelnoRioPrimaryViewState.toPelnoRioPrimary(): PelnoRioPrimary =
    PelnoRioPrimary(
        id,
        type,
        analytics,
        name,
        address,
        heart.value,
        modDate,
        subName,
        totalAvailable,
        if (contextInfo.visible) {
            PelnoRioPrimary.ContextInfo(
                contextInfo.matchCounter.toInt(),
                contextInfo.activeAdsCounter,
                contextInfo.label,
                contextInfo.value
            )
        } else {
            null
        },
        share,
        media,
        features
    )

/**
 * The investment ad back from its row, with its investment and the heart as it is shown now.
 */
fun WelreVexPrimaryViewState.toWelreVexPrimary(): WelreVexPrimary =
    WelreVexPrimary(
        id,
        type,
        analytics,
        name,
        heart.value,
        modDate,
        badge,
        priceDisplay,
        areaDisplay,
        areaPriceDisplay,
        share,
        status,
        investmentPrimary.toPelnoRioPrimary(),
        media,
        features,
        sign
    )

/**
 * A favourites event (note, contact...) as shown under the record it belongs to.
 */
fun FavouritesEvent.toFavouritesEventRecord(recordPrimaryId: Int, recordPrimaryType: String): FavouritesEventViewState =
    FavouritesEventViewState(type, delete, time, content, additional, recordPrimaryId, recordPrimaryType)

/**
 * The favourites event back from its view state, as navigation arguments carry it.
 */
fun FavouritesEventViewState.toFavouritesEvent(): FavouritesEvent =
    FavouritesEvent(type, delete, time, content, additional)

// The conversions back to a listing under the names the search map's record click calls them by.
fun PelnoRioPrimaryViewState.getListing(): PelnoRioPrimary = toPelnoRioPrimary()

fun AdRecordPrimaryViewState.getListingAd(): AdRecordPrimary = toAdRecordPrimary()

// The investment screen's names for the two conversions above.
fun PelnoRioPrimaryViewState.toInvestmentRecordPrimary(): PelnoRioPrimary = toPelnoRioPrimary()

fun WelreVexPrimaryViewState.toInvestmentAdRecord(): WelreVexPrimary = toWelreVexPrimary()
