/*
 * One dialog button listener that serves two dialogs, picked by kind. Kind 0 treats target as a
 * GpsTracker and reports a cancelled location-services dialog. Any other kind treats target as a
 * NotificationPermissionHelper and answers its callback with false. A target of the wrong type
 * fails at the cast.
 */
package app.location;

import android.content.DialogInterface;

import app.notifications.NotificationPermissionHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                GpsTracker tracker = (GpsTracker) this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // The dialog closes before the event goes out, and when onStatus is null the click
                // only dismisses.
                dialogInterface.dismiss();
                Function1 function1 = tracker.onStatus;
                if (function1 != null) {
                    function1.invoke(LocationEvent.LOCATION_SERVICE_DIALOG_CANCELED);
                    break;
                }
                break;
            default:
                NotificationPermissionHelper helper = (NotificationPermissionHelper) this.target;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                ((Function1) helper.callback).invoke(Boolean.FALSE);
                // Here the callback receives false before the dialog is dismissed, the reverse of
                // the order in the kind-0 branch.
                dialogInterface.dismiss();
                break;
        }
    }
}
