/*
 * Abstract binding over two cards around a Google Maps MapView, carrying a RecordMapViewModel
 * whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.recordmap.RecordMapViewModel;
import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {

    public final CardView topCard;
    public final MapView mapView;
    public final CardView bottomCard;
    public RecordMapViewModel viewModel;

    static {
        defaultFlag = 0;
    }

    public MapBinding(final Object o,
                      final View view,
                      final CardView topCard,
                      final MapView mapView,
                      final CardView bottomCard) {
        // One local field: a subclass watches a single observable value.
        super(o, view, 1);
        this.topCard = topCard;
        this.mapView = mapView;
        this.bottomCard = bottomCard;
    }

    public abstract void setViewModel(final RecordMapViewModel p0);

    public static final int defaultFlag;

    /**
     * Inflates the fragment_record_map layout with the default DataBindingComponent and returns
     * its binding; with attachToRoot true, the new views are added to root.
     */
    public static MapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MapBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_record_map, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
