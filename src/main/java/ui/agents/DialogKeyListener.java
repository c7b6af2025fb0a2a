/*
 * Handles the back key for two different owners, chosen by type. A type of 0 means the target is a
 * Dialog to dismiss. Any other value means the target is a LoginRecoverFragment whose nav
 * controller navigates up.
 */
package ui.agents;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import pl.zalvelor.ui.login.LoginRecoverFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final View.OnCreateContextMenuListener target;
    public final int type;

    /**
     * The type must match the target's class, since onKey casts target by type and a mismatch
     * throws ClassCastException.
     */
    public DialogKeyListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0: {
                // Close the search dialog when the back key is released
                Dialog dialog = (Dialog) this.target;
                // Returning true consumes the key-up, so one press acts only once; the key-down
                // and other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
            default: {
                // Navigate back from the recover screen when the back key is released
                LoginRecoverFragment fragment = (LoginRecoverFragment) this.target;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return true;
                }
                return false;
            }
        }
    }
}
