/*
 * Bottom sheet that holds the agents screens. It inflates the container layout with an emptied
 * fragmentContainer, picks its dialog theme from the navigation back stack, and expands itself
 * once its view is created.
 */
package pl.zalvelor.ui.agents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentContainerBinding5;

import app.util.AppHelpers;

import pl.zalvelor.R;

import kotlin.jvm.internal.Intrinsics;


public final class AgentsContainerFragment extends Hilt_AgentsContainerFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        FragmentContainerBinding5 binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_agents_container, container, false);
        // Removes whatever children the layout inflated into fragmentContainer, so it starts
        // empty.
        binding.fragmentContainer.removeAllViews();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026ews()\n    }\n        .root");
        return root;
    }

    @Override
    public final int getTheme() {
        // Compares the display name of the back stack's first destination with the
        // mobile_navigation id. Any other value, such as a different graph's id, selects the
        // big-margin theme; a match keeps the default sheet theme.
        if (!Intrinsics.areEqual(NavHostFragment.findNavController(this).getCurrentBackStack().getValue().get(0).getDestination().getDisplayName(), "pl.zalvelor.dev:id/mobile_navigation")) {
            return R.style.AppBottomSheetDialogThemeBigMargin;
        }
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        AppHelpers.expandBottomSheet(this);
    }

}
