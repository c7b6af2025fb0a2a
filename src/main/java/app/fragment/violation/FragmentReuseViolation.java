/*
 * Reports a fragment reused under an earlier ID. The fragment and the previous ID are both
 * null-checked while the message is built inside the super call.
 */
package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseViolation extends FragmentViolation {

    public FragmentReuseViolation(Fragment fragment, String str) {
        super(checkFragment(fragment), "Attempting to reuse fragment " + fragment + " with previous ID " + checkPreviousId(str));
    }

    private static String checkPreviousId(String str) {
        Intrinsics.checkNotNullParameter(str, "previousFragmentId");
        return str;
    }
}
