package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.location.GpsTracker;
import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged lambda class of the app (the int picks the lambda). Kind 2: positive button of the
 * GpsTracker's "no location permission" dialog; it opens the app's details in system settings,
 * where the permission can be granted, through the tracker's settings launcher.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GpsTracker tracker = (GpsTracker) this.target;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        // A launch failure is only logged; the dialog closes either way.
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", tracker.fragment.requireContext().getPackageName(), null));
            tracker.settingsLauncher.launch(intent);
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log("GPS, " + e);
        }
        dialogInterface.dismiss();
    }
}
