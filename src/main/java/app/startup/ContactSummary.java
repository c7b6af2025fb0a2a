package app.startup;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import pelnorio.ToMapAction;
import pl.zalvelor.ui.search.MapsFragment;

/**
 * R8-merged lambda class of the app, picked by kind. Kind 9 is the marker click listener of the
 * small map in a record (MapsFragment): a click opens the record's location on the full map.
 */
public final class ContactSummary implements GoogleMap.OnMarkerClickListener {
    public final int kind;
    public final Object target;

    public ContactSummary(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        MapsFragment fragment = (MapsFragment) this.target;
        // Without a location there is nothing to show; the map handles the click as usual.
        if (fragment.location == null) {
            return false;
        }
        NavHostFragment.findNavController(fragment).navigate(new ToMapAction(fragment.location));
        return true;
    }
}
