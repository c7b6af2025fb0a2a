package search;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

import pl.zalvelor.R;
import pl.zalvelor.ui.search.SearchPolygonMapFragment;

/**
 * Map-ready callback of the search area preview: draws the drawn polygon in the colours of the
 * drawing screen and fits the camera to the bounds passed with it. Either part is skipped when
 * its argument is missing.
 */
public final class PolygonMapCallback implements OnMapReadyCallback {
    public final SearchPolygonMapFragment fragment;

    public PolygonMapCallback(SearchPolygonMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        SearchPolygonMapFragment fragment = this.fragment;
        // A preview replaced before its map is ready (a second drawn area) draws nothing.
        Context context = fragment.getContext();
        if (context == null) return;
        List<LatLng> previewPolygon = fragment.previewPolygon;
        if (previewPolygon != null && !previewPolygon.isEmpty()) {
            googleMap.addPolygon(new PolygonOptions()
                    .addAll(previewPolygon)
                    .strokeColor(context.getColor(R.color.orange))
                    .strokeWidth(context.getResources().getDimension(R.dimen.map_polygon_stroke_width))
                    .fillColor(context.getColor(R.color.orange_fill)));
        }
        if (fragment.cameraBounds != null) {
            int padding = Math.round(context.getResources().getDimension(R.dimen.map_polygon_padding));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(fragment.cameraBounds, padding));
        }
    }
}
