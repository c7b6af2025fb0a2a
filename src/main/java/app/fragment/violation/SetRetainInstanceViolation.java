/*
 * Reports a write of a fragment's retain-instance setting; the fragment is null-checked and named
 * in the message.
 */
package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SetRetainInstanceViolation extends FragmentPolicyViolation {

    public SetRetainInstanceViolation(Fragment fragment) {
        super(checkFragment(fragment), Intrinsics.stringPlus("Attempting to set retain instance for fragment ", fragment));
    }
}
