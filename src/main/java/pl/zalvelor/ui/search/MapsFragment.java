/*
 * Shows a map for one Location. onCreateView reads the location from the fragment arguments and
 * inflates fragment_maps. onViewCreated then finds the child SupportMapFragment with id map and
 * asks it for the map asynchronously. It hands over mapCallback, which was built with this
 * fragment, so that callback can reach the fragment when the map is ready.
 */
package pl.zalvelor.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;

import search.MapsReadyCallback;

import pl.zalvelor.model.record.Location;

import kotlin.jvm.internal.Intrinsics;

public final class MapsFragment extends Fragment {
    public Location location;
    public final MapsReadyCallback mapCallback = new MapsReadyCallback(this);

    public static final int Companion;

    static {
        Companion = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle b = getArguments();
        if (b != null) {
            // A missing key yields null. With no arguments at all, location keeps its earlier
            // value, which is null on a new instance.
            this.location = b.getParcelable("MapsFragment/KEY_MAP");
        }

        View view = inflater.inflate(pl.zalvelor.R.layout.fragment_maps, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The map fragment is looked up in the child manager because it is nested inside this
        // fragment's inflated layout.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(pl.zalvelor.R.id.map);
        // If no fragment with that id exists, getMapAsync is never called and the callback never
        // runs.
        if (mapFragment != null) {
            mapFragment.getMapAsync(mapCallback);
        }
    }
}
