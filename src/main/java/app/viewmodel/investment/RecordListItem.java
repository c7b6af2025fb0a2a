/*
 * Base view state for one listing row. Subclasses supply the id, description, media, analytics and
 * favourite flow, and this class derives the title, status colours, wish-list aliases and
 * RecyclerView diffing from them. RecordListItemFactory picks a view state by the runtime type of
 * an API listing (AdRecordPrimary, WelreVexPrimary or PelnoRioPrimary), and the static
 * fromRecordPrimary simply delegates to it. getTitle branches on the same three view-state
 * classes, so a new listing type touches both places.
 */
package app.viewmodel.investment;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.flow.MutableStateFlow;
import logging.ErrorLogger;
import app.bottombar.state.Listing;
import app.navigation.AdItem;
import app.util.AppHelpers;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.AdRecordPrimary;
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.analytics.ApiAnalytics;

public abstract class RecordListItem implements AdItem {
    public abstract GalleryViewState getMedia();
    public abstract MutableStateFlow<Boolean> getFavoriteFlow();
    public abstract String getSubtitle();
    public abstract int getId();
    public abstract String getDescription();

    /**
     * The record's type ("investment", "investmentad" or a plain ad's), which the description
     * carries, under the name the wish list reads it by.
     */
    public final String getType() {
        return getDescription();
    }
    public abstract ApiAnalytics getAnalytics();

    // The id, the analytics data and the heart flow under the names the wish list reads them by
    public final int getRecordId() {
        return getId();
    }

    public final ApiAnalytics getApiAnalytics() {
        return getAnalytics();
    }

    public final MutableStateFlow<Boolean> getIsFavourite() {
        return getFavoriteFlow();
    }

    /**
     * One shared instance serves every adapter; the callback has no fields, so sharing it carries
     * no state.
     */
    public static final DiffCallback diffCallback = new DiffCallback();

    public final String getTitle() {
        // The title field differs by concrete type: price for ad records, sub-name for PelnoRio
        // and price or area for WelreVex. Any other subclass gets an empty string.
        if (this instanceof AdRecordPrimaryViewState) {
            return ((AdRecordPrimaryViewState) this).priceD;
        }

        if (this instanceof PelnoRioPrimaryViewState) {
            return ((PelnoRioPrimaryViewState) this).subName;
        }

        if (this instanceof WelreVexPrimaryViewState) {
            WelreVexPrimaryViewState instance = (WelreVexPrimaryViewState) this;
            // Without a price display the area display is shown instead
            return Intrinsics.areEqual(instance.priceDisplay, "") ? instance.areaDisplay : instance.priceDisplay;
        }

        return "";
    }

    public static int getStatusColor(String status) {
        // Only the status "openday" gets the green background; any other value, null included,
        // gets light gray.
        return Intrinsics.areEqual(status, "openday") ? R.color.green_2 : R.color.light_gray;
    }

    public static int getStatusTextColor(String status) {
        // Matches getStatusColor: white text on the green "openday" background and black on the
        // gray one.
        return Intrinsics.areEqual(status, "openday") ? R.color.white : R.color.black;
    }

    /**
     * areItemsTheSame compares only getId(), while areContentsTheSame compares the items by equals.
     * A non-RecordListItem on either side never matches.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Ids are compared as plain ints, so items of different subclasses that share an id
            // count as the same item, and areContentsTheSame then tells them apart through equals.
            return ((oldItem instanceof RecordListItem) && (newItem instanceof RecordListItem)
                    && ((RecordListItem) oldItem).getId() == ((RecordListItem) newItem).getId());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((oldItem instanceof RecordListItem) && (newItem instanceof RecordListItem)
                    && oldItem.equals(newItem));
        }
    }

    // The factory's entry point under the name the search map's no-location records helper calls.
    public static RecordListItem fromRecordPrimary(Listing recordPrimary) {
        return RecordListItemFactory.fromRecordPrimary(recordPrimary);
    }

    public static final class RecordListItemFactory {

        public static RecordListItem fromRecordPrimary(Listing recordPrimary) {
            // A null listing fails here with a null-parameter exception before any type check
            // runs.
            Intrinsics.checkNotNullParameter(recordPrimary, "recordPrimary");

            if (recordPrimary instanceof AdRecordPrimary) {
                return AdRecordPrimaryViewState.AdRecordPrimaryViewStateFactory.create((AdRecordPrimary) recordPrimary);
            }

            if (recordPrimary instanceof WelreVexPrimary) {
                WelreVexPrimary apiModel = (WelreVexPrimary) recordPrimary;
                // Most fields are copied through unchanged. The gallery state is built from the
                // type, the id and media.gallery, so a record whose media is null throws
                // NullPointerException here.
                return new WelreVexPrimaryViewState(
                        apiModel.id,
                        apiModel.type,
                        apiModel.analytics,
                        apiModel.name,
                        AppHelpers.wrapNullable(apiModel.heart),
                        apiModel.modDate,
                        apiModel.priceD,
                        apiModel.areaD,
                        apiModel.areaPriceD,
                        apiModel.share,
                        apiModel.badge,
                        apiModel.status,
                        AppHelpers.toPelnoRio(apiModel.investmentPrimary),
                        apiModel.media,
                        apiModel.features,
                        apiModel.sign,
                        GalleryViewState.GalleryViewStateFactory.create(
                                new RecordPrimaryBaseData(
                                        apiModel.type,
                                        apiModel.id
                                ),
                                apiModel.media.gallery
                        )
                );
            }

            if (recordPrimary instanceof PelnoRioPrimary) {
                PelnoRioPrimary apiModel = (PelnoRioPrimary) recordPrimary;
                // Built like the WelreVex branch, with the address, sub-name, total available
                // count and mapped context info in place of the price, area and status fields;
                // media must again be non-null for the gallery.
                return new PelnoRioPrimaryViewState(
                        apiModel.id,
                        apiModel.type,
                        apiModel.analytics,
                        apiModel.name,
                        apiModel.address,
                        AppHelpers.wrapNullable(apiModel.heart),
                        apiModel.modDate,
                        apiModel.subName,
                        apiModel.totalAvailable,
                        PelnoRioPrimaryViewState.ContextInfoViewState.ContextInfoMapper.create(
                                apiModel.contextInfo),
                        apiModel.share,
                        apiModel.media,
                        apiModel.features,
                        GalleryViewState.GalleryViewStateFactory.create(
                                new RecordPrimaryBaseData(
                                        apiModel.type,
                                        apiModel.id
                                ),
                                apiModel.media.gallery)
                );
            }
            // Unsupported types are logged and then treated as plain ad records
            ErrorLogger.INSTANCE.log("NOT SUPPORTED TYPE " + recordPrimary);
            return AdRecordPrimaryViewState.AdRecordPrimaryViewStateFactory.create((AdRecordPrimary) recordPrimary);
        }
    }

}
