package search;

import android.os.RemoteException;
import android.view.View;

import app.adapters.DispatchAdapter;
import app.databinding.MapDetailsBinding;
import app.util.AppHelpers;
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment;
import r5.a_2;
import r5.c_2;
import r5.l_2;

/**
 * Map-ready callback for the polygon drawing screen. It holds the fragment and its root view for
 * binding lookup.
 */
public final class DrawPolygonMapReadyCallback implements c_2 {
    public final SearchDrawPolygonOnMapFragment fragment;
    public final View view;

    public DrawPolygonMapReadyCallback(SearchDrawPolygonOnMapFragment searchDrawPolygonOnMapFragment, View view) {
        this.fragment = searchDrawPolygonOnMapFragment;
        this.view = view;
    }

    @Override
    public final void f(a_2 googleMap) {
        SearchDrawPolygonOnMapFragment fragment = this.fragment;
        View view = this.view;
        int initialValue = SearchDrawPolygonOnMapFragment.INITIAL_VALUE;
        // The map is stored on the fragment before any setup, so it stays set even if a later step
        // throws.
        fragment.googleMap = googleMap;
        AppHelpers.setupMapBounds(googleMap);
        // Each remote call is wrapped on its own. A RemoteException at any step aborts the rest of
        // the setup, including the touch listener.
        try {
            googleMap.a.r1(6.0f);
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
        m1.t_2 settings = googleMap.b();
        try {
            ((s5.f_2) settings.t).V0(true);
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
        m1.t_2 settings2 = googleMap.b();
        try {
            ((s5.f_2) settings2.t).s1();
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
        m1.t_2 settings3 = googleMap.b();
        try {
            ((s5.f_2) settings3.t).l0(true);
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
        m1.t_2 settings4 = googleMap.b();
        try {
            ((s5.f_2) settings4.t).X(false);
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
        googleMap.b().h();
        googleMap.e(1);
        // Use the dark map style when the night UI mode is active.
        if ((fragment.getResources().getConfiguration().uiMode & 48) == 32) {
            googleMap.d(t5.d_2.E(fragment.f0()));
        }
        DispatchAdapter dispatchAdapter = new DispatchAdapter(11, fragment);
        try {
            googleMap.a.H(new l_2(dispatchAdapter));
        } catch (RemoteException e) {
            throw new j1.c_2(e);
        }
        // The view may have no binding, and the overlay may be absent. The drawing touch listener
        // is only attached when both exist.
        MapDetailsBinding binding = (MapDetailsBinding) androidx.databinding.e_2.b(view);
        if (binding != null) {
            View overlay = binding.overlay;
            if (overlay != null) {
                overlay.setOnTouchListener(new DrawPolygonTouchListener(fragment, googleMap));
            }
        }
    }
}
