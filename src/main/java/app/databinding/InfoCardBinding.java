/*
 * Holds the views of a media info card, namely a content ConstraintLayout, an image, and title,
 * subtitle and price texts. It also holds two nullable variables: the AdRecordPrimaryViewState
 * item and the SearchMapViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.investment.AdRecordPrimaryViewState;
import app.searchmap.SearchMapViewModel;

public abstract class InfoCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @Nullable
    public AdRecordPrimaryViewState mmediaItem;

    @Nullable
    public SearchMapViewModel mmediaModel;

    @NonNull
    public final TextView mediaSubtitle;

    @NonNull
    public final TextView mediaTitle;

    @NonNull
    public final TextView priceText;

    /**
     * The arguments are not in field order. The first TextView becomes the title, the second the
     * subtitle and the third the price, so swapping them binds text to the wrong view.
     */
    public InfoCardBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.mediaTitle = textView;
        this.contentLayout = constraintLayout;
        this.imageView = imageView;
        this.mediaSubtitle = textView2;
        this.priceText = textView3;
    }
}
