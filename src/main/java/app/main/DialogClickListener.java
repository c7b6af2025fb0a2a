/*
 * Handles a dialog button in one of two ways, chosen by caseId. With 0, target is a MainActivity:
 * the listener dismisses the dialog, clears the popup error and reruns the failed call. With any
 * other value, target is a GpsTracker and the listener reports PERMISSION_DIALOG_CANCELED to its
 * onStatus callback, if one is set.
 */
package app.main;

import android.content.DialogInterface;

import app.location.GpsTracker;
import app.location.LocationEvent;
import pl.zalvelor.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final Object target;
    /**
     * Selects the branch in onClick. target must have the type that branch casts it to, or a
     * ClassCastException follows.
     */
    public final int caseId;

    public DialogClickListener(int caseId, Object target)
    {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch (caseId) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // The error is hidden before the failed call is run again.
                activity.getMainViewModel().errorHandler.hidePopupError();
                activity.getMainViewModel().invokeAndClearCallback();
                return;
            default:
                GpsTracker tracker = (GpsTracker) target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                dialog.dismiss();
                // Read once into a local, so the null check and the call use the same callback.
                // With no callback set, the click only dismisses the dialog.
                Function1 onStatus = tracker.onStatus;
                if (onStatus != null) {
                    onStatus.invoke(LocationEvent.PERMISSION_DIALOG_CANCELED);
                }
        }
    }
}
