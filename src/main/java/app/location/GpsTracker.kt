/*
 * Drives location access for one fragment. checkRationale records the rationale flag and starts
 * checkGpsStatus. If the fine-location permission is missing, that check asks for it through
 * permissionLauncher. If the GPS provider is off, it shows a dialog leading to settings. Otherwise
 * it requests the last known location. Results come back on the main thread through listener
 * objects that receive this tracker, and the check's failures reach onStatus as LocationEvent
 * values.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.a0_2
import app.adapters.DispatchAdapter
import app.callbacks.MultiPurposeListener
import app.filters.ShowMoreFilter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.zalvelor.R
import timber.log.Timber

class GpsTracker (@JvmField val fragment: Fragment)
{
   /**
    * Set when the disabled-GPS dialog is shown and cleared in this class only by checkRationale,
    * so repeated checks within one round report GPS_SERVICE_DISABLED without reopening the dialog.
    */
   @JvmField var serviceDialogShown = false
   @JvmField var shouldShowRationale = true
   /**
    * When false, showGpsDisabledDialog returns without showing anything or setting
    * serviceDialogShown, so the check only reports the status.
    */
   @JvmField var canShowDialog: Boolean
   @JvmField var enabled : Boolean

   @JvmField var locationClient:     FusedLocationProviderClient
   @JvmField var settingsLauncher:   ActivityResultLauncher<Intent>
   @JvmField var permissionLauncher: ActivityResultLauncher<String>

   @JvmField var onLocation: ((Location) -> Unit)? = null
   @JvmField var onStatus  : ((LocationEvent) -> Unit)? = null
   /**
    * Invoked at the start of every checkGpsStatus call, before the permission is read, so it fires
    * on failing checks as well.
    */
   @JvmField var onDone    : (() -> Unit)? = null

   // OK, w sumie tylko init rzeczy. w checkRationale rozpoczyna sprawdziać czy już mamy permissions
   // Launcher dla obsługi popupów GPS/permissions
   init
   {
      shouldShowRationale = true
      locationClient      = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
      canShowDialog       = true
      enabled             = true
      // Both launchers are registered during construction, which the activity result API accepts
      // only before the fragment is created. requireActivity also needs the fragment attached, so
      // the tracker must be built in that window.
      settingsLauncher    = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchAdapter(15, this))
      permissionLauncher  = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), LocationPermissionCallback(this))
   }

   // Sprawdzenie czy GPS service jest enabled. Jesli disabled pytamy usera czy chce zmienić
   fun checkGpsStatus(permissionsChecked: Boolean)
   {
      if (!permissionsChecked) Timber.d("GPS permissions not checked - init VM")
      onDone?.invoke()
      val fine = Manifest.permission.ACCESS_FINE_LOCATION
      if (ContextCompat.checkSelfPermission(fragment.requireActivity(), fine) == PackageManager.PERMISSION_GRANTED)
      {
         try
         {
            Timber.d("GPS service check")
            // If the context is null the cast throws, and the catch below reports it as
            // SERVICE_CHECK_EXCEPTION.
            val locationManager = fragment.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider counts, so a device with just network location on takes the
            // disabled path.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
               Timber.d("GPS ENABLED")
               requestLastLocation()
            }
            else
            {
               Timber.d("GPS not enabled")
               // The status below is reported whether or not the dialog opens.
               if (!serviceDialogShown) showGpsDisabledDialog()
               onStatus?.invoke(LocationEvent.GPS_SERVICE_DISABLED)
            }
         }
         catch (e: Exception)
         {
            onStatus?.invoke(LocationEvent.SERVICE_CHECK_EXCEPTION)
            Timber.d("GPS exception")
            Timber.e(e)
         }
      }
      else
      {
         // The first failed check hands the fine-location permission to permissionLauncher, whose
         // callback rechecks with true once it is granted, so the recursion stops there and a
         // second failure reports PERMISSION_CHECK.
         if (!permissionsChecked)
         {
            Timber.d("GPS not checked -> go check")
            permissionLauncher.launch(fine)
         }
         else
         {
            Timber.d("GPS checked - failure")
            onStatus?.invoke(LocationEvent.PERMISSION_CHECK)
         }
      }
   }

   // Jednorazowe żądanie bieżącej lokacji (priorytet 100, wygasa po 30 s)
   @SuppressLint("MissingPermission")
   fun requestLocationUpdates()
   {
      // A fresh token source is made for each request and handed to the success listener along
      // with this tracker.
      val tokenSource = CancellationTokenSource()
      val client = locationClient
      val token = tokenSource.token
      // Priority 100 (high accuracy); the request waits for an accurate fix, expires 30 s after it
      // starts and accepts a fix at most 10 s old.
      val task = client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token)
      val executor = TaskExecutors.MAIN_THREAD
      task.addOnSuccessListener(executor, ShowMoreFilter(4, this, tokenSource))
      // Failures go to the same callback type that receives the permission result.
      task.addOnFailureListener(executor, LocationPermissionCallback(this))
   }

   fun checkRationale()
   {
      // Without a host the rationale flag becomes false.
      shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
      Timber.d("GPS initShouldShowRequestPermissionRationale: $shouldShowRationale")
      // Cleared before the check so this new round may show the disabled-GPS dialog again.
      serviceDialogShown = false
      checkGpsStatus(false)
   }

    @SuppressLint("MissingPermission")
    fun requestLastLocation()
   {
      val client = locationClient
      // The fused client's last-location task can succeed with a null Location when no fix is
      // cached, so the success listener also sees that case.
      val task = client.lastLocation
      val executor = TaskExecutors.MAIN_THREAD
      task.addOnSuccessListener(executor, MultiPurposeListener(13, this))
      task.addOnFailureListener(executor, a0_2(13, this))
   }

   fun showGpsDisabledDialog()
   {
      if (canShowDialog)
      {
         serviceDialogShown = true
         val builder = MaterialAlertDialogBuilder(fragment.requireContext())
         builder.setTitle(fragment.requireContext().getString(R.string.gps_service_off_title))
         builder.setMessage(fragment.requireContext().getString(R.string.gps_service_off_message))
         // Cancelable, so back or an outside tap dismisses the dialog without either button
         // listener running.
         builder.setCancelable(true)
         builder.setNegativeButton(fragment.requireContext().getString(R.string.gps_service_off_cancel_button), DialogCancelListener(0, this))
         builder.setPositiveButton(fragment.requireContext().getString(R.string.gps_service_off_positive_button), SettingsClickListener(0, this))
         builder.create().show()
      }
   }
}
