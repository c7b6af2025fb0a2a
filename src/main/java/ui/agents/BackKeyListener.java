/*
 * One key listener class serves the dialogs of four fragments, chosen by kind: 0 agents list, 1
 * login, 2 social-connect login, and any other value registration. Each branch casts the stored
 * fragment to its type and null-checks the arguments. On key code 4 with action 1, which are
 * Android's back key code and release action, it asks that fragment's navigation controller to go
 * up. Kind and fragment must be passed together consistently, or the cast fails when a key
 * arrives.
 */
package ui.agents;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.ui.agents.AgentsListFragment;
import pl.zalvelor.ui.login.LoginFragment;
import pl.zalvelor.ui.login.LoginSocialConnectFragment;
import pl.zalvelor.ui.login.RegisterFragment;

/* Closes the dialog of the given fragment by navigating up when the back key is released. */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Selects the branch and the expected fragment type; every value other than 0, 1 and 2 takes
     * the registration branch.
     */
    public final int kind;
    public final Fragment fragment;

    public BackKeyListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int kind = this.kind;
        // The result starts as consumed and is cleared only when the event is not a back release,
        // so every other key is passed on to the dialog's default handling.
        boolean z = true;
        switch (kind) {
            case 0: {
                AgentsListFragment fragment = (AgentsListFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Only the release navigates; the press returns false, so one press and release
                // goes up once rather than twice.
                if (i == 4 && keyEvent.getAction() == 1) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    z = false;
                }
                return z;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Same back-release test as the agents list branch, here for the login fragment.
                if (i == 4 && keyEvent.getAction() == 1) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    z = false;
                }
                return z;
            }
            case 2: {
                LoginSocialConnectFragment fragment = (LoginSocialConnectFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Same back-release test, here for the social-connect login fragment.
                if (i == 4 && keyEvent.getAction() == 1) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    z = false;
                }
                return z;
            }
            default: {
                // The default branch covers negative kinds and kinds above 2; a fragment that is
                // not a registration fragment fails this cast.
                RegisterFragment fragment = (RegisterFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                if (i == 4 && keyEvent.getAction() == 1) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    z = false;
                }
                return z;
            }
        }
    }
}
