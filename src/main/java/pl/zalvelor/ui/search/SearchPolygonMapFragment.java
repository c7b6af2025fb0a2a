/*
 * Shows a map for previewing a polygon. onCreateView reads the polygon points and camera bounds
 * from the fragment arguments, then inflates fragment_maps. onViewCreated finds the nested
 * SupportMapFragment with id map and requests the map asynchronously. It passes mapCallback, which
 * holds this fragment and can read previewPolygon and cameraBounds once the map is ready.
 */
package pl.zalvelor.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import search.PolygonMapCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPolygonMapFragment extends Fragment {

    public LatLngBounds cameraBounds;
    public ArrayList<LatLng> previewPolygon;

    public static final int Companion;

    static {
        Companion = 0;
    }

    public final PolygonMapCallback mapCallback = new PolygonMapCallback(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle b = getArguments();
        if (b != null) {
            // Each key yields null when absent. Without arguments, both fields keep their previous
            // values, which are null on a new instance.
            previewPolygon = b.getParcelableArrayList("SearchPolygonMapFragment/KEY_PREVIEW_POLYGON");
            cameraBounds = (LatLngBounds) b.getParcelable("SearchPolygonMapFragment/KEY_CAMERA_POSITION");
        }

        View view = inflater.inflate(pl.zalvelor.R.layout.fragment_maps, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(pl.zalvelor.R.id.map);
        // With no fragment under that id, no map is requested and the callback never runs.
        if (mapFragment != null) {
            mapFragment.getMapAsync(mapCallback);
        }
    }

}
