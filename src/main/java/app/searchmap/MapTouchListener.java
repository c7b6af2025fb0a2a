/*
 * Turns raw touches on the search map into marker selection. A down event stores its position in
 * touchOrigin, and an up event that lands within 10 pixels of it on both axes counts as a tap. A
 * tap is hit-tested against every marker in the fragment's markerMap through the map projection.
 * The topmost hit becomes active with a re-rendered icon and a raised z-index, and the view model
 * is told to activate it. A tap on empty map deselects the active marker and launches
 * MarkerBlurCollector. Every event is then passed on to the map view.
 */
package app.searchmap;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.grid.MapItem;
import app.grid.Point2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import pl.zalvelor.ui.searchMap.SearchMapFragment;
import pl.zalvelor.ui.view.CustomMapMarker;

public final class MapTouchListener implements View.OnTouchListener {
    /**
     * Mutable holder for the last down position; it is written on each down event and read on the
     * following up event.
     */
    public final Ref.ObjectRef touchOrigin;
    public final SearchMapFragment fragment;
    public final GoogleMap gMap;

    public MapTouchListener(Ref.ObjectRef touchOrigin, SearchMapFragment fragment, GoogleMap gMap) {
        this.touchOrigin = touchOrigin;
        this.fragment = fragment;
        this.gMap = gMap;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Ref.ObjectRef touchOrigin = this.touchOrigin;
        SearchMapFragment fragment = this.fragment;
        GoogleMap gMap = this.gMap;
        Intrinsics.checkNotNullParameter(touchOrigin, "$touchOrigin");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(gMap, "$gMap");
        // Action 0 is a down event and 1 an up event; moves and other actions skip marker handling
        // and only reach the forwarding at the end.
        switch (event.getAction()) {
            case 0:
                // Remember where the gesture started so a tap can be told apart from a drag
                touchOrigin.element = new SearchMapFragment.TouchPoint(event.getX(), event.getY());
                break;
            case 1: {
                // Tap test: both axes must move less than 10 pixels. Down at (100, 200) and up at
                // (106, 195) is a tap, while up at (112, 200) counts as a drag and breaks out.
                if (!(Math.abs(((SearchMapFragment.TouchPoint) touchOrigin.element).touchX - event.getX()) < 10.0F
                        && Math.abs(((SearchMapFragment.TouchPoint) touchOrigin.element).touchY - event.getY()) < 10.0F)) {
                    break;
                }

                HashMap<Point2, SearchMapFragment.MapMarker> markerMap = fragment.markerMap;
                Intrinsics.checkNotNullParameter(markerMap, "markers");
                // Collects every marker whose icon rectangle contains the touch point; overlapping
                // markers can all be hit.
                ArrayList markers = new ArrayList();
                Iterator<Map.Entry<Point2, SearchMapFragment.MapMarker>> iterator = markerMap.entrySet().iterator();
                // The same scan also finds the marker currently flagged active, which is needed
                // below to deselect it.
                SearchMapFragment.MapMarker activeMarker = null;
                while (iterator.hasNext()) {
                    SearchMapFragment.MapMarker marker = iterator.next().getValue();
                    if (marker.isActive) {
                        activeMarker = marker;
                    }

                    // Converts the marker's LatLng to screen pixels so it can be compared with the
                    // touch coordinates.
                    Projection projection = gMap.getProjection();
                    Marker mapMarker = marker.mapMarker;
                    LatLng position = mapMarker.getPosition();
                    Point screenPosition = projection.toScreenLocation(position);
                    Intrinsics.checkNotNullExpressionValue(screenPosition, "map.projection.toScreenL\u2026arker.mapMarker.position)");

                    // The marker icon is anchored at its bottom centre
                    boolean hit = false;
                    // The hit box spans half the bitmap width on either side of the anchor and the
                    // full height above it, edges included. For an anchor at (200, 500) and a
                    // 40x60 bitmap, x 180..220 and y 440..500 hit.
                    if (!(event.getX() < screenPosition.x - marker.markerBitmap.width * 0.5)) {
                        double touchX = event.getX();
                        double markerX = screenPosition.x;
                        if (!(touchX > marker.markerBitmap.width * 0.5 + markerX) && !(event.getY() > screenPosition.y)
                                && !(event.getY() < screenPosition.y - marker.markerBitmap.height)) {
                            hit = true;
                        }
                    }
                    if (hit) {
                        markers.add(marker);
                    }
                }

                SearchMapFragment.ClickedMarkerResult clickResult;
                // Tap on empty map: the previously active marker, if any, is flagged inactive and
                // its icon is re-rendered with the false flag, and no click result is produced.
                if (markers.isEmpty()) {
                    if (activeMarker != null) {
                        activeMarker.isActive = false;
                    }

                    if (activeMarker != null) {
                        Marker updateMarker = activeMarker.mapMarker;
                        if (updateMarker != null) {
                            CustomMapMarker markerView = new CustomMapMarker(fragment.requireContext());
                            MapItem markerData = activeMarker.markerData;
                            Intrinsics.checkNotNull(markerData);
                            updateMarker.setIcon(markerView.renderMarker(markerData.getLabel(), false).descriptor);
                        }
                    }

                    clickResult = null;
                } else {
                    // Of several hit markers the one drawn on top wins
                    Object clickedMarker = markers.get(0);
                    // Only a strictly higher z-index replaces the candidate, so among equal
                    // z-indexes the first hit in iteration order is kept.
                    for (SearchMapFragment.MapMarker marker : (ArrayList<SearchMapFragment.MapMarker>) markers) {
                        Marker markerWrapper = marker.mapMarker;
                        float zIndex = markerWrapper.getZIndex();
                        Marker clickedWrapper = ((SearchMapFragment.MapMarker) clickedMarker).mapMarker;
                        float clickedZIndex = clickedWrapper.getZIndex();
                        if (zIndex > clickedZIndex) {
                            clickedMarker = marker;
                        }
                    }

                    // Re-tapping the already active marker changes nothing here; otherwise the old
                    // selection is redrawn inactive before the new one is selected.
                    if (!Intrinsics.areEqual(clickedMarker, activeMarker)) {
                        if (activeMarker != null) {
                            activeMarker.isActive = false;
                        }

                        if (activeMarker != null) {
                            Marker markerWrapper = activeMarker.mapMarker;
                            if (markerWrapper != null) {
                                CustomMapMarker view = new CustomMapMarker(fragment.requireContext());
                                MapItem markerData = activeMarker.markerData;
                                Intrinsics.checkNotNull(markerData);
                                markerWrapper.setIcon(view.renderMarker(markerData.getLabel(), false).descriptor);
                            }
                        }

                        // The fragment's counter grows by one per selection, so the newly selected
                        // marker gets a z-index above any value the counter handed out before.
                        fragment.markerZIndex += 1.0F;
                        SearchMapFragment.MapMarker marker2 = (SearchMapFragment.MapMarker) clickedMarker;
                        marker2.isActive = true;
                        marker2.mapMarker.setIcon(new CustomMapMarker(fragment.requireContext()).renderMarker(marker2.markerData.getLabel(), true).descriptor);
                        Marker activeWrapper = marker2.mapMarker;
                        float zIndex = fragment.markerZIndex;
                        activeWrapper.setZIndex(zIndex);
                    }

                    // Records the previous active marker, which may be null, the tapped one, and
                    // whether the selection changed.
                    clickResult = new SearchMapFragment.ClickedMarkerResult(activeMarker, (SearchMapFragment.MapMarker) clickedMarker, !Intrinsics.areEqual(clickedMarker, activeMarker));
                }

                Unit publisher;
                if (clickResult != null) {
                    boolean isNewMarker = clickResult.isNewMarker;
                    if (isNewMarker) {
                        SearchMapViewModel viewModel = fragment.getViewModel();
                        MapItem clikedMarkerData = clickResult.currentActiveMarker.markerData;
                        Intrinsics.checkNotNullParameter(clikedMarkerData, "currentActiveMarker");
                        // Deactivation is launched in the view model scope, then any still-running
                        // activation job is cancelled so only the latest tap's activation can
                        // finish.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeactivateMarkerSuspendKt.deactivateMarkerSuspend(viewModel, continuation));
                        Job pendingJob = viewModel.pendingJob;
                        if (pendingJob != null && pendingJob.isActive()) {
                            pendingJob.cancel(null);
                        }

                        // The new activation job is kept in pendingJob so the next selection can
                        // cancel it.
                        viewModel.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ActivateMarkerSuspendKt.activateMarkerSuspend(viewModel, clikedMarkerData, continuation));
                    }

                    publisher = Unit.INSTANCE;
                } else {
                    publisher = null;
                }

                // publisher is null only when the tap hit no marker, so only empty-map taps launch
                // the blur coroutine.
                if (publisher == null) {
                    SearchMapViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkerBlurCollector(viewModel, null));
                }
                break;
            }
        }

        // Forwarding every event, including downs, drags and taps, lets the map keep handling its
        // own gestures; returning true marks the event as consumed by this listener.
        fragment.getMapView().dispatchTouchEvent(event);
        return true;
    }
}
