package listener;

import android.content.DialogInterface;

import pl.zalvelor.MainActivity;

/**
 * R8-merged dialog click listener, picked by kind; only kind 1 is used in the app: the cancel
 * button of MainActivity's error popup, which closes the dialog and hides the popup error
 * without running the failed call again.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public CancelClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = (MainActivity) this.target;
        dialog.dismiss();
        // Hiding the popup state lets the next popup error show a dialog again.
        activity.getMainViewModel().errorHandler.hidePopupError();
    }
}
