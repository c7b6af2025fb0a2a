/*
 * Abstract data-binding base for a list row with title, subtitle and value texts, an icon and its
 * root layout. It also carries three bindable variables: a record view state, a map marker wrapper
 * and the search map view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.searchmap.SearchMapViewModel;
import app.viewmodel.investment.AdRecordPrimaryViewState;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;

    /**
     * These three variables are public fields with no setters here, so they are assigned directly.
     */
    @Nullable
    public AdRecordPrimaryViewState itemCallback;
    @Nullable
    public SearchMapViewModel.MarkerRecordWrapper itemState;
    @Nullable
    public SearchMapViewModel itemViewModel;


    public ListItemBinding(@NonNull Object obj, @NonNull View view, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        // One observable local field is reserved for the concrete binding.
        super(obj, view, 1);
        this.titleView = textView;
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }
}
