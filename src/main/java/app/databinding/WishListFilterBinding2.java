/*
 * Abstract data binding for a wish-list filter screen made of one recycler view, with a bindable
 * filter view model set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel;

public abstract class WishListFilterBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  @NonNull
  public final RecyclerView wishListView;

  @Bindable
  public WishListFilterViewModel viewModel;

  public WishListFilterBinding2(final Object _bindingComponent, final View _root,
      final RecyclerView wishListView) {
    // One local field slot is reserved for the subclass to observe.
    super(_bindingComponent, _root, 1);
    this.wishListView = wishListView;
  }

  public abstract void setViewModel(@Nullable WishListFilterViewModel viewModel);

}
