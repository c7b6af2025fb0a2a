// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location): the device's fused location. The location comes from the setting
// -Dzalvelor.location=<latitude>,<longitude> (a system property); without it the device has no
// fix and both calls answer null, as the real client does. Only the members the app calls.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    private static Location settingLocation() {
        String setting = System.getProperty("zalvelor.location");
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(settingLocation());
    }

    /** A cancelled token gives a cancelled task. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        return Tasks.forResult(settingLocation());
    }
}
