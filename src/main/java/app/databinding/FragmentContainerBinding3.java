/*
 * Abstract data binding for a layout made of a single fragment container view, with a static
 * inflate helper that builds the concrete binding through the data-binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public FragmentContainerBinding3(final Object _bindingComponent, final View _root,
      final androidx.fragment.app.FragmentContainerView fragmentContainer) {
    // Zero local fields: this binding observes nothing and only exposes the container.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }

    public static FragmentContainerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the agents-container layout with the app-wide default binding component.
        return ViewDataBinding.<FragmentContainerBinding3>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_ad_agents_container, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
