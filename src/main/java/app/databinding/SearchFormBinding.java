/*
 * Abstract data binding for the registration-form layout. It exposes a results list, two text
 * inputs, a container frame, a scroll view, a divider and a button bar, along with a bindable
 * register view model. The static inflate helper creates the concrete binding through the
 * data-binding library with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.RegisterViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonBar;

  @Bindable
  public RegisterViewModel viewModel;

  public SearchFormBinding(final Object _bindingComponent, final View _root,
      final RecyclerView resultsList, final TextInputEditText firstInput,
      final TextInputEditText secondInput, final FrameLayout frameContainer,
      final NestedScrollView scrollView, final View divider, final LinearLayout buttonBar) {
    // Ten observable local field slots are reserved for the concrete subclass.
    super(_bindingComponent, _root, 10);
    this.resultsList = resultsList;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.divider = divider;
    this.buttonBar = buttonBar;
  }

  /**
   * Abstract: the concrete subclass stores the model and decides how the views refresh. Null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    public static SearchFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; either way, the returned
        // binding wraps the layout's root view.
        return ViewDataBinding.<SearchFormBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_register, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
