// Stand-in for com.google.android.gms.location.LocationServices (Google Play services location):
// the real one binds to Google Play services. It hands out the FusedLocationProviderClient
// stand-in; only the members the app calls.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
