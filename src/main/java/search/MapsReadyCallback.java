package search;

import android.content.Context;
import android.os.RemoteException;

import app.util.AppHelpers;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.ui.search.MapsFragment;
import r5.a_2;
import r5.c_2;
import r5.o_2;
import app.startup.ContactSummary;

/**
 * Map-ready callback for MapsFragment. It applies night styling, draws the location marker and
 * registers a listener on the map.
 */
public final class MapsReadyCallback implements c_2 {
    public final MapsFragment fragment;

    public MapsReadyCallback(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(a_2 googleMap) {
        MapsFragment fragment = this.fragment;
        int uiMode = MapsFragment.defaultValue;
        // Use the dark map style when the night UI mode is active.
        if ((fragment.getResources().getConfiguration().uiMode & 48) == 32) {
            googleMap.d(t5.d_2.E(fragment.f0()));
        }
        Context context = fragment.f0();
        Location location = fragment.location;
        // A missing location passes a null map value through instead of skipping the marker call.
        AppHelpers.drawMarkerOnMap(googleMap, context, location != null ? location.map : null, true);
        ContactSummary contactSummary = new ContactSummary(9, fragment);
        try {
            // A RemoteException is not let out of the callback; it is rethrown wrapped.
            googleMap.a.G(new o_2(contactSummary));
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
    }
}
