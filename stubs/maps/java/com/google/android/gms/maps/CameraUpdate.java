// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK): the real one wraps an
// object of Google Play services. This one holds the move and computes the camera it leads to;
// see GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this move on a map area of width x height pixels. Bounds are fitted within
     * the area less padding on each side; on an area not laid out yet (0 x 0) the camera only
     * centres on them.
     */
    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target, zoom != null ? zoom : from.zoom, from.tilt, from.bearing);
        }
        LatLng center = bounds.getCenter();
        int w = width - 2 * padding;
        int h = height - 2 * padding;
        if (w <= 0 || h <= 0) {
            return new CameraPosition(center, from.zoom, from.tilt, from.bearing);
        }
        double x0 = Projection.worldX(bounds.southwest.longitude);
        double x1 = Projection.worldX(bounds.northeast.longitude);
        double spanX = x1 >= x0 ? x1 - x0 : x1 + 1 - x0;
        double spanY = Math.abs(Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude));
        // World size at zoom z is 256 * 2^z pixels; the larger span decides.
        double zoomX = spanX > 0 ? log2(w / (256 * spanX)) : 21;
        double zoomY = spanY > 0 ? log2(h / (256 * spanY)) : 21;
        float fitted = (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
        return new CameraPosition(center, fitted, from.tilt, from.bearing);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
