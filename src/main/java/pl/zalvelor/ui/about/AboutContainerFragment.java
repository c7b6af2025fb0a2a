/*
 * Presents the about screen as a bottom sheet dialog. onCreateView inflates the container layout
 * and empties its fragment container, onViewCreated expands the sheet, and getTheme picks one of
 * two dialog styles from the navigation back stack. Injection is done by the base class during
 * attach, before these callbacks run.
 */
package pl.zalvelor.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentContainerBinding;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;

import app.util.AppHelpers;

public final class AboutContainerFragment extends Hilt_AboutContainerFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentContainerBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_about_container, container, false);
        // Emptied right after inflation, so the container starts with none of the views the layout
        // itself placed in it.
        b.fragmentContainer.removeAllViews();
        return b.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppHelpers.expandBottomSheet(this);
    }

    @Override
    public final int getTheme() {
        // findNavController needs this fragment to sit inside a navigation host, and the lookup
        // below reads element 0 of the back stack, so at least one entry must exist.
        NavController navController = NavHostFragment.findNavController(this);
        final String id = "pl.zalvelor.dev:id/mobile_navigation";
        // The bigger margin is used unless the first back stack entry is the main navigation graph.
        return !Intrinsics.areEqual(navController.getCurrentBackStack().getValue().get(0).getDestination().getDisplayName(), id)
                ? R.style.AppBottomSheetDialogThemeBigMargin
                : R.style.AppBottomSheetDialogTheme;
    }
}
