/*
 * Lifts the binding's frame container by a shadow height that depends on how far the register
 * fragment has scrolled. Each scroll event adds the change in vertical position to the offset
 * stored in the fragment, then sets the container's translationZ from AppHelpers.getShadowHeight
 * for the new total.
 */
package app.login;

import android.view.View;

import app.databinding.SearchFormBinding;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.ui.login.RegisterFragment;

public final class RegisterScrollListener implements View.OnScrollChangeListener {
    public final RegisterFragment fragment;
    public final SearchFormBinding binding;

    public RegisterScrollListener(RegisterFragment fragment, SearchFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both checks only guard the captured fragment and binding against null.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$it");
        // Keeps a running total of vertical scroll: 0 to 40, then 40 to 25, leaves scrollOffset at
        // 25.
        this.fragment.setScrollOffset(this.fragment.getScrollOffset() + scrollY - oldScrollY);
        // requireContext throws IllegalStateException if a scroll event arrives after the fragment
        // has been detached from its context.
        this.binding.frameContainer.setTranslationZ(AppHelpers.getShadowHeight(this.fragment.requireContext(), this.fragment.getScrollOffset()));
    }
}
