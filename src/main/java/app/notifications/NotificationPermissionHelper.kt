package app.notifications

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.location.DialogCancelListener
import app.location.SettingsClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.zalvelor.R

/**
 * Makes sure notifications may be shown before a search is saved as an alert. callback gets true
 * when they may, false when the user declines. From Android 13 the permission is asked for first;
 * when notifications stay blocked, a dialog offers the app's notification settings
 * (SettingsClickListener, which launches launcher) or cancel (DialogCancelListener, false).
 * Built in onCreateView, so both launchers are registered before the fragment is started.
 */
class NotificationPermissionHelper(
    @JvmField val fragment: Fragment,
    @JvmField val callback: (Boolean) -> Unit
) {
    // Back from the settings screen, the answer is what the user left switched on there.
    @JvmField val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback(notificationsEnabled())
        }

    private val permissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) callback(true) else showSettingsDialog()
        }

    fun saveNotifications() {
        if (notificationsEnabled()) {
            callback(true)
        } else if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showSettingsDialog()
        }
    }

    private fun notificationsEnabled(): Boolean =
        NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()

    private fun showSettingsDialog() {
        val context = fragment.requireContext()
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.notifications_no_permissions_title))
            .setMessage(context.getString(R.string.notifications_no_permissions_message))
            .setCancelable(false)
            .setNegativeButton(context.getString(R.string.notifications_no_permissions_cancel_button), DialogCancelListener(1, this))
            .setPositiveButton(context.getString(R.string.notifications_no_permissions_positive_button), SettingsClickListener(1, this))
            .create()
            .show()
    }
}
