/*
 * Abstract data-binding base for the draw-polygon map screen. It holds back, call and share
 * buttons, an overlay, a loader and the map, and leaves setViewModel to a subclass to bind a
 * DrawPolygonViewModel. The static inflate method builds it from the
 * view_search_draw_polygon_on_map layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import pl.zalvelor.ui.view.CustomLoader;
import search.DrawPolygonViewModel;

public abstract class MapDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton backButton;
    public final View overlay;
    public final MaterialButton callButton;
    public final CustomLoader loader;
    public final MapView mapView;
    public DrawPolygonViewModel viewModel;
    public final MaterialButton shareButton;
    // The name SearchDrawPolygonOnMapFragment reads the map view by.
    public final MapView map;

    static {
        DEFAULT_VALUE = 0;
    }

    public MapDetailsBinding(Object obj, View view, MaterialButton backButton, View view2, MaterialButton materialButton2, CustomLoader customLoader, MapView mapView2, MaterialButton materialButton3) {
        // Five observable local fields are reserved for the subclass to register.
        super(obj, view, 5);
        this.backButton = backButton;
        this.overlay = view2;
        this.callButton = materialButton2;
        this.loader = customLoader;
        this.mapView = mapView2;
        // The same map view goes into both fields, so mapView and map always refer to one object.
        this.map = mapView2;
        this.shareButton = materialButton3;
    }

    public abstract void setViewModel(DrawPolygonViewModel drawPolygonViewModel);

    public static MapDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, the caller must add the
        // returned root view to its parent.
        return ViewDataBinding.<MapDetailsBinding>inflateInternal(inflater, pl.zalvelor.R.layout.view_search_draw_polygon_on_map, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
