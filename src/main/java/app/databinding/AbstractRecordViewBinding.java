/*
 * Abstract data-binding base for a record view. It holds final references to a content layout, a
 * thumbnail and two text views, and leaves the listener, presenter and view model as mutable
 * variables that are set after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.searchmap.SearchMapViewModel;
import app.viewmodel.investment.PelnoRioPrimaryViewState;

public abstract class AbstractRecordViewBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public SearchMapViewModel.MarkerRecordWrapper listener;
    public PelnoRioPrimaryViewState presenter;
    public final ImageView thumbView;
    public final TextView titleView;
    public final TextView subtitleView;
    public SearchMapViewModel viewModel;

    public AbstractRecordViewBinding(View view, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object obj) {
        // The third argument is the count of observed local fields, here one.
        super(obj, view, 1);
        this.titleView = textView;
        this.contentLayout = constraintLayout;
        this.thumbView = imageView;
        this.subtitleView = textView2;
    }
}
