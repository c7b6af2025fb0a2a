package pl.zalvelor.ui.agents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentContainerBinding5;

import app.util.AppHelpers;

import pl.zalvelor.R;

import w9.i_2;

import z4.a_2;

public final class AgentsContainerFragment extends Hilt_AgentsContainerFragment {

    @Override
    public final View J(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");

        // loads the binding class; the value itself is not used
        int marker = FragmentContainerBinding5.staticMarker;
        FragmentContainerBinding5 binding = (FragmentContainerBinding5) ViewDataBinding.q0(inflater,
                R.layout.fragment_agents_container, container, false, androidx.databinding.e_2.b);
        // Any views already in the inflated container are cleared, so it starts empty.
        binding.fragmentContainer.removeAllViews();
        View root = binding.O;
        i_2.d(root, "inflate(inflater, contai\u2026ews()\n    }\n        .root");
        return root;
    }

    @Override
    public final int n0() {
        // Any first entry whose id differs from the mobile navigation id gets the big-margin
        // theme. get(0) requires at least one entry.
        if (!i_2.a(a_2.h(this).g_4.get(0).t.m(), "pl.zalvelor.dev:id/mobile_navigation")) {
            return R.style.AppBottomSheetDialogThemeBigMargin;
        }
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void W(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");

        // Expands the sheet here, after the view has been created.
        AppHelpers.expandBottomSheet(this);
    }

}
