/*
 * Prepares the map for the maps fragment once it is ready. It applies the night style when the
 * device is in dark UI mode and draws a marker from the fragment's stored location. It then
 * registers a ContactSummary built with the fragment as the marker click handler.
 */
package search;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

import maputil.MapMarkersKt;
import pl.zalvelor.R;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.ui.search.MapsFragment;
import app.startup.ContactSummary;

public final class MapsReadyCallback implements OnMapReadyCallback {
    public final MapsFragment fragment;

    public MapsReadyCallback(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapsFragment fragment = this.fragment;
        // Use the dark map style when the night UI mode is active.
        if ((fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(fragment.requireContext(), R.raw.map_style_night));
        }
        Context context = fragment.requireContext();
        Location location = fragment.location;
        // A null fragment location still makes the call, passing null as the map data instead of
        // skipping the drawing.
        MapMarkersKt.drawMarkerOnMap(googleMap, context, location != null ? location.map : null, true);
        ContactSummary contactSummary = new ContactSummary(9, fragment);
        googleMap.setOnMarkerClickListener(contactSummary);
    }
}
