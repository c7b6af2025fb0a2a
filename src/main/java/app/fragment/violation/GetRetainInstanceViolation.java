/*
 * Reports a read of a fragment's retain-instance setting; the fragment is null-checked and named
 * in the message.
 */
package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class GetRetainInstanceViolation extends FragmentPolicyViolation {

    public GetRetainInstanceViolation(Fragment fragment) {
        super(checkFragment(fragment), Intrinsics.stringPlus("Attempting to get retain instance for fragment ", fragment));
    }
}
