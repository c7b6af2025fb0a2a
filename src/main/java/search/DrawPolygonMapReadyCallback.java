/*
 * Sets up a GoogleMap for the polygon-drawing screen once the map is ready. It hands the map to
 * the fragment, applies the shared bounds, a minimum zoom and the gesture and UI settings, and
 * switches to the night style in dark mode. It then attaches a DrawPolygonTouchListener, built
 * with the same fragment and map, to the overlay view of the binding. The fragment and view are
 * captured at construction and read only inside onMapReady.
 */
package search;

import android.content.res.Configuration;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

import app.adapters.DispatchAdapter;
import app.databinding.MapDetailsBinding;
import app.util.AppHelpers;
import pl.zalvelor.R;
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment;

public final class DrawPolygonMapReadyCallback implements OnMapReadyCallback {
    public final SearchDrawPolygonOnMapFragment fragment;
    public final View view;

    public DrawPolygonMapReadyCallback(SearchDrawPolygonOnMapFragment searchDrawPolygonOnMapFragment, View view) {
        this.fragment = searchDrawPolygonOnMapFragment;
        this.view = view;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        SearchDrawPolygonOnMapFragment fragment = this.fragment;
        View view = this.view;
        fragment.setGoogleMap(googleMap);
        AppHelpers.setupMapBounds(googleMap);
        // Users cannot zoom out past level 6.0, and with rotate and tilt gestures turned off the
        // map stays north-up and flat.
        googleMap.setMinZoomPreference(6.0f);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Use the dark map style when the night UI mode is active.
        if ((fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(fragment.requireContext(), R.raw.map_style_night));
        }
        // The adapter is built with the fragment and becomes the map-loaded callback, so it runs
        // after the map finishes its first load rather than now.
        DispatchAdapter dispatchAdapter = new DispatchAdapter(11, fragment);
        googleMap.setOnMapLoadedCallback(dispatchAdapter);
        // The overlay is found through the data binding attached to the view; if the view has no
        // binding or the overlay is null, no touch listener is set and touches on the overlay are
        // not routed to drawing.
        MapDetailsBinding binding = (MapDetailsBinding) DataBindingUtil.getBinding(view);
        if (binding != null) {
            View overlay = binding.overlay;
            if (overlay != null) {
                overlay.setOnTouchListener(new DrawPolygonTouchListener(fragment, googleMap));
            }
        }
    }
}
