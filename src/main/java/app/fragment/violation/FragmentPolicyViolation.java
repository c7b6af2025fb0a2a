/*
 * Common base for the retain-instance violations; it null-checks the fragment before passing it
 * and the message up.
 */
package app.fragment.violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentPolicyViolation extends FragmentViolation {

    public FragmentPolicyViolation(Fragment fragment, String str) {
        super(checkFragment(fragment), str);
    }
}
