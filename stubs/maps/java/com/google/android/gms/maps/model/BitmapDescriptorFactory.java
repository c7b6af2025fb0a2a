// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK): the
// real one needs Google Play services to be initialised. It wraps the bitmap in the real
// BitmapDescriptor; only the members the app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
