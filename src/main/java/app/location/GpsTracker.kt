package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.a0_2
import app.adapters.DispatchAdapter
import app.callbacks.MultiPurposeListener
import app.filters.ShowMoreFilter
import com.google.android.gms.location.LocationRequest
import j5.x7_2
import pl.zalvelor.R
import q5.b0_2

class GpsTracker (val fragment: Fragment)
{
   var serviceDialogShown = false
   var shouldShowRationale = true
   var canShowDialog: Boolean
   var enabled : Boolean

   var locationClient:     q5.a_2
   var settingsLauncher:   androidx.fragment.app.r_2
   var permissionLauncher: androidx.fragment.app.r_2

   var onLocation: ((Location) -> Unit)? = null
   var onStatus  : ((LocationEvent) -> Unit)? = null
   var onDone    : (() -> Unit)? = null

   // OK, w sumie tylko init rzeczy. w checkRationale rozpoczyna sprawdziać czy już mamy permissions
   // Launcher dla obsługi popupów GPS/permissions
   init
   {
      shouldShowRationale = true
      locationClient      = q5.a_2(fragment.requireActivity())
      canShowDialog       = true
      enabled             = true
      // Both launchers are registered at construction, before any check can use them.
      settingsLauncher    = fragment.d0(DispatchAdapter(15, this), d.d_2())
      permissionLauncher  = fragment.d0(LocationPermissionCallback(this), d.c_2())
   }

   // Sprawdzenie czy GPS service jest enabled. Jesli disabled pytamy usera czy chce zmienić
   fun checkGpsStatus(permissionsChecked: Boolean)
   {
      if (!permissionsChecked) dd.a_2.a.b("GPS permissions not checked - init VM")
      // Fires at the start of every check, so the recursive recheck below invokes onDone a second
      // time.
      onDone?.invoke()
      val fine = Manifest.permission.ACCESS_FINE_LOCATION
      if (c0.a_2.a(fragment.requireActivity(), fine) == PackageManager.PERMISSION_GRANTED)
      {
         try
         {
            dd.a_2.a.b("GPS service check")
            // A null context makes this cast throw, which the catch below reports as
            // SERVICE_CHECK_EXCEPTION.
            val locationManager = fragment.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
               dd.a_2.a.b("GPS ENABLED")
               requestLastLocation()
            }
            else
            {
               dd.a_2.a.b("GPS not enabled")
               // The dialog appears once per checkRationale cycle, but GPS_SERVICE_DISABLED is
               // reported on every check.
               if (!serviceDialogShown) showGpsDisabledDialog()
               onStatus?.invoke(LocationEvent.GPS_SERVICE_DISABLED)
            }
         }
         catch (e: Exception)
         {
            onStatus?.invoke(LocationEvent.SERVICE_CHECK_EXCEPTION)
            dd.a_2.a.b("GPS exception")
            dd.a_2.a.d(e)
         }
      }
      else
      {
         // The first failed check hands the fine-location permission to permissionLauncher and
         // rechecks with true, so the recursion stops there and a second failure reports
         // PERMISSION_CHECK.
         if (!permissionsChecked)
         {
            dd.a_2.a.b("GPS not checked -> go check")
            permissionLauncher.a(fine)
            checkGpsStatus(true)
         }
         else
         {
            dd.a_2.a.b("GPS checked - failure")
            onStatus?.invoke(LocationEvent.PERMISSION_CHECK)
         }
      }
   }

   // Jednorazowe żądanie bieżącej lokacji (priorytet 100, wygasa po 30 s)
   @SuppressLint("MissingPermission")
   fun requestLocationUpdates()
   {
      val tokenSource = m1.t_2(9)
      val client = locationClient
      val token = tokenSource.t as a6.o_2?
      val request = LocationRequest()
      request.A = true
      request.s = 100
      request.t = 0L
      if (!request.v) request.u = (0L / 6.0).toLong()
      request.v = true
      request.u = 0L
      val elapsedRealtime = SystemClock.elapsedRealtime()
      var expireAt = Long.MAX_VALUE
      // Expiry is 30000 ms after elapsedRealtime, e.g. 5000 gives 35000, unless adding would
      // overflow, which leaves Long.MAX_VALUE.
      if (30000L <= Long.MAX_VALUE - elapsedRealtime) expireAt = elapsedRealtime + 30000L
      request.w = expireAt
      // A negative expiry is stored as 0.
      if (expireAt < 0L) request.w = 0L
      val internalRequest = l5.q_2(request, l5.q_2.D, null, false, false, false, null, false, false, null, Long.MAX_VALUE)
      internalRequest.A = true
      val innerRequest = internalRequest.s
      // Continues only when batchRequest.z does not exceed t; otherwise the
      // IllegalArgumentException below is thrown.
      if (maxOf(innerRequest.z, innerRequest.t) <= innerRequest.t)
      {
         internalRequest.C = 10000L
         val remoteCall = x7_2(client, token, internalRequest)
         val callBuilder = r4.o_2.a_2<Any?, Any?>()
         callBuilder.a = remoteCall
         callBuilder.c = arrayOf<p4.c_2>(b0_2.b)
         callBuilder.d = 2415
         var task = client.b(0, callBuilder.a())
         // With a token, the listeners below attach to the task from tokenTask instead of the
         // original call.
         if (token != null)
         {
            val tokenTask = a6.k_2<Any?>(token)
            task.g(a6.l_2.a, a2.t_2(8, tokenTask))
            task = tokenTask.a
         }
         val executor = a6.l_2.a
         task.d(executor, ShowMoreFilter(4, this, tokenSource))
         task.c(executor, LocationPermissionCallback(this))
         return
      }
      val batchRequest = internalRequest.s
      val interval = batchRequest.t
      val maxWaitTime = maxOf(batchRequest.z, interval)
      throw IllegalArgumentException("could not set max age when location batching is requested, interval=${interval}maxWaitTime=$maxWaitTime")
   }

   fun checkRationale()
   {
      // If L is null the rationale flag becomes false.
      shouldShowRationale = fragment.L?.V() ?: false
      dd.a_2.a.b("GPS initShouldShowRequestPermissionRationale: $shouldShowRationale")
      // Resetting lets the GPS-disabled dialog show again in this new check.
      serviceDialogShown = false
      checkGpsStatus(false)
   }

    @SuppressLint("MissingPermission")
    fun requestLastLocation()
   {
      val client = locationClient
      val callBuilder = r4.o_2.a_2<Any?, Any?>()
      callBuilder.a = a2.t_2(9, client)
      callBuilder.d = 2414
      val task = client.b(0, callBuilder.a())
      val executor = a6.l_2.a
      task.d(executor, MultiPurposeListener(13, this))
      task.c(executor, a0_2(13, this))
   }

   fun showGpsDisabledDialog()
   {
      // With canShowDialog false nothing is shown and serviceDialogShown is left unchanged.
      if (canShowDialog)
      {
         serviceDialogShown = true
         val builder = l6.b_2(fragment.requireContext())
         builder.a.d = fragment.requireContext().getString(R.string.gps_service_off_title)
         builder.a.f = fragment.requireContext().getString(R.string.gps_service_off_message)
         builder.a.k = true
         builder.a.i = fragment.requireContext().getString(R.string.gps_service_off_cancel_button)
         builder.a.j = DialogCancelListener(0, this)
         builder.a.g = fragment.requireContext().getString(R.string.gps_service_off_positive_button)
         builder.a.h = SettingsClickListener(0, this)
         builder.a().show()
      }
   }
}
