package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.HeaderPair;
import app.navigation.RecordListViewModel;

/**
 * List header with the sort menu: image, title, subtitle and divider, with the header pair and the
 * list view model as variables.
 */
public abstract class HeaderSortBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;
    public HeaderPair headerPair;
    public RecordListViewModel viewModel;

    public HeaderSortBinding(Object _bindingComponent, View _root, ImageView _imageView, TextView _titleView, TextView _subtitleView, View _divider) {
        super(_bindingComponent, _root, 1);
        this.imageView = _imageView;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
        this.divider = _divider;
    }
}
