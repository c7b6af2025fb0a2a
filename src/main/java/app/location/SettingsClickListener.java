/*
 * A dialog button listener that opens system settings, picked by kind. Kind 0 opens the location
 * source settings through the GpsTracker's settingsLauncher, so the result returns to the tracker.
 * Any other kind opens the app's notification settings through the helper's launcher and falls
 * back to the list of installed apps. In every case the dialog is dismissed afterwards, even if
 * the launch failed.
 */
package app.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import logging.ErrorLogger;
import app.notifications.NotificationPermissionHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                GpsTracker gpsTracker = (GpsTracker) this.target;
                Intrinsics.checkNotNullParameter(gpsTracker, "this$0");
                try {
                    // A failed launch is only logged; the dismiss below still runs.
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    gpsTracker.settingsLauncher.launch(intent);
                } catch (Exception e) {
                    ErrorLogger.INSTANCE.log("GPS, " + e);
                }
                dialogInterface.dismiss();
                break;
            default:
                final NotificationPermissionHelper notificationPermissionHelper = (NotificationPermissionHelper) this.target;
                Intrinsics.checkNotNullParameter(notificationPermissionHelper, "this$0");
                try {
                    Intent intent2 = new Intent();
                    // From API 26 the standard package extra is used. Older versions receive the
                    // package name and uid under the "app_package" and "app_uid" keys.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent2.putExtra("android.provider.extra.APP_PACKAGE", ((Fragment) notificationPermissionHelper.fragment).requireContext().getPackageName());
                    } else {
                        intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent2.putExtra("app_package", ((Fragment) notificationPermissionHelper.fragment).requireContext().getPackageName());
                        intent2.putExtra("app_uid", ((Fragment) notificationPermissionHelper.fragment).requireContext().getApplicationInfo().uid);
                    }
                    ((ActivityResultLauncher) notificationPermissionHelper.launcher).launch(intent2);
                } catch (Exception e) {
                    // This runs only if the first launch threw. A second failure is logged, and
                    // the dialog still closes.
                    try {
                        Intent intent3 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                        intent3.addCategory("android.intent.category.DEFAULT");
                        ((ActivityResultLauncher) notificationPermissionHelper.launcher).launch(intent3);
                    } catch (Exception e2) {
                        ErrorLogger.INSTANCE.log("Notification permission, " + e2);
                    }
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
