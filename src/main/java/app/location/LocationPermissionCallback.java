package app.location;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertController;
import androidx.fragment.app.z_2;

import com.google.android.gms.tasks.OnFailureListener;

import app.dialogs.DialogButtonListener;
import app.logging.ErrorLogger;
import app.main.DialogClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;

/**
 * Handles the permission result and location-fetch failures for one GpsTracker.
 */
public final class LocationPermissionCallback implements ActivityResultCallback, OnFailureListener {
    public final GpsTracker presenter;

    public LocationPermissionCallback(GpsTracker presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Exception it) {
        GpsTracker tracker = this.presenter;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // onStatus is optional; with no callback, the event is dropped.
        Function1 function1 = tracker.onStatus;
        if (function1 != null) {
            function1.invoke(LocationEvent.GET_LOCATION_ERROR);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        GpsTracker tracker = this.presenter;
        // The result must be a non-null Boolean. Anything else throws while unboxing or casting.
        boolean isGranted = (Boolean) result;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        if (isGranted) {
            ErrorLogger.INSTANCE.log("GPS access granted :D");
            // Permission granted: the GPS status is checked next.
            tracker.checkGpsStatus(true);
        } else {
            z_2 manager = tracker.fragment.L;
            boolean managerState = manager != null ? manager.V() : false;
            ErrorLogger.INSTANCE.log("GPS no permission :( : " + managerState);
            // The explanatory dialog appears only when the flag above is false,
            // shouldShowRationale is false and canShowDialog is true.
            if (!managerState && !tracker.shouldShowRationale && tracker.canShowDialog) {
                l6.b_2 builder = new l6.b_2(tracker.fragment.f0());
                String string = tracker.fragment.f0().getString(R.string.gps_no_permissions_title);
                builder.a.d = string;
                String message = tracker.fragment.f0().getString(R.string.gps_no_permissions_message);
                AlertController.b_2 params = builder.a;
                params.f = message;
                params.k = true;
                String positiveText = tracker.fragment.f0().getString(R.string.gps_no_permissions_positive_button);
                DialogButtonListener positiveListener = new DialogButtonListener(2, tracker);
                AlertController.b_2 positiveParams = builder.a;
                positiveParams.g = positiveText;
                positiveParams.h = positiveListener;
                String negativeText = tracker.fragment.f0().getString(R.string.gps_no_permissions_cancel_button);
                DialogClickListener negativeListener = new DialogClickListener(1, tracker);
                AlertController.b_2 negativeParams = builder.a;
                negativeParams.i = negativeText;
                negativeParams.j = negativeListener;
                builder.a().show();
            }
            // ASK_FOR_PERMISSIONS is reported on every denial, whether or not the dialog was
            // shown.
            Function1 function1 = tracker.onStatus;
            if (function1 != null) {
                function1.invoke(LocationEvent.ASK_FOR_PERMISSIONS);
            }
        }
    }
}
