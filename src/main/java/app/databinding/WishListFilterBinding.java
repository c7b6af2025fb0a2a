/*
 * Abstract binding holding an icon view and a label view, plus a WishListFilterViewModel and its
 * view state in a field named callbacks; the constructor stores both views and watches no
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class WishListFilterBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    public pl.zalvelor.ui.wishListFilter.WishListFilterViewModel.WishListFilterViewState callbacks;

    public pl.zalvelor.ui.wishListFilter.WishListFilterViewModel viewModel;

    public WishListFilterBinding(final View view, final ImageView iconView, final TextView labelView, final Object o) {
        super(o, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
