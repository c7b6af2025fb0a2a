/*
 * Abstract binding that holds typed references to a frame container, a nested scroll view and a
 * divider from one inflated layout, plus the view model the layout binds; a concrete subclass
 * implements setViewModel and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.ui.about.AboutPrivacyViewModel;

public abstract class AboutPrivacyBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final NestedScrollView scrollView;
    public final View divider;
    public AboutPrivacyViewModel viewModel;

    static {
        defaultFlag = 0;
    }

    public AboutPrivacyBinding( final Object o,
                                final View view,
                                final FrameLayout container,
                                final NestedScrollView scrollView,
                                final View divider) {
        // Zero local fields: this base watches no observable values itself.
        super(o, view, 0);
        this.container = container;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    public abstract void setViewModel(final AboutPrivacyViewModel p0);

  public static final int defaultFlag;
}
