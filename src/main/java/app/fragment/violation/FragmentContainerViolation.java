/*
 * Builds the message for a fragment added to an unsuitable container. An int picks between two
 * texts, and the base class null-checks the fragment.
 */
package app.fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerViolation extends FragmentViolation {

    // Kind 1 reports a container that is not a FragmentContainerView, any other kind a <fragment> tag
    public FragmentContainerViolation(Fragment fragment, ViewGroup viewGroup, int i) {
        super(fragment, i != 1 ? "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup : "Attempting to add fragment " + fragment + " to container " + checkContainer(viewGroup) + " which is not a FragmentContainerView");
    }

    /**
     * Null-checks the container and returns it unchanged, so the check can run inside the
     * super(...) argument. Only kind 1 calls it, so other kinds accept a null container.
     */
    private static ViewGroup checkContainer(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        return viewGroup;
    }
}
