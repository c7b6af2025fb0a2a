/*
 * Handles the fine-location permission result and failed location tasks on behalf of GpsTracker.
 * When permission is granted, it continues with checkGpsStatus(true). When it is denied, it may
 * show a dialog that offers a way forward, and it always reports ASK_FOR_PERMISSIONS. A task
 * failure is reported as GET_LOCATION_ERROR, and the exception itself is not passed on.
 */
package app.location;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialogs.DialogButtonListener;
import logging.ErrorLogger;
import app.main.DialogClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;

public final class LocationPermissionCallback implements ActivityResultCallback<Boolean>, OnFailureListener {
    public final GpsTracker presenter;

    public LocationPermissionCallback(GpsTracker presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Exception it) {
        GpsTracker tracker = this.presenter;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 function1 = tracker.onStatus;
        if (function1 != null) {
            function1.invoke(LocationEvent.GET_LOCATION_ERROR);
        }
    }

    @Override
    public final void onActivityResult(Boolean result) {
        GpsTracker tracker = this.presenter;
        // Unboxing means a null result would throw here.
        boolean isGranted = (Boolean) result;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        if (isGranted) {
            ErrorLogger.INSTANCE.log("GPS access granted :D");
            tracker.checkGpsStatus(true);
        } else {
            // Android returns false here after a denial the user asked not to be prompted about
            // again, so false marks the case in which the system will no longer show its own
            // prompt.
            boolean managerState = tracker.fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            ErrorLogger.INSTANCE.log("GPS no permission :( : " + managerState);
            // The dialog appears only if the system offers no rationale, the tracker's own
            // shouldShowRationale flag is off, and the tracker allows dialogs.
            if (!managerState && !tracker.shouldShowRationale && tracker.canShowDialog) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(tracker.fragment.requireContext());
                String string = tracker.fragment.requireContext().getString(R.string.gps_no_permissions_title);
                builder.setTitle(string);
                String message = tracker.fragment.requireContext().getString(R.string.gps_no_permissions_message);
                builder.setMessage(message);
                builder.setCancelable(true);
                String positiveText = tracker.fragment.requireContext().getString(R.string.gps_no_permissions_positive_button);
                DialogButtonListener positiveListener = new DialogButtonListener(2, tracker);
                builder.setPositiveButton(positiveText, positiveListener);
                String negativeText = tracker.fragment.requireContext().getString(R.string.gps_no_permissions_cancel_button);
                DialogClickListener negativeListener = new DialogClickListener(1, tracker);
                builder.setNegativeButton(negativeText, negativeListener);
                builder.create().show();
            }
            // This event is sent on every denial, whether or not the dialog was shown.
            Function1 function1 = tracker.onStatus;
            if (function1 != null) {
                function1.invoke(LocationEvent.ASK_FOR_PERMISSIONS);
            }
        }
    }
}
