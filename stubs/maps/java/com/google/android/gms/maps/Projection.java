// Stand-in for com.google.android.gms.maps.Projection (Google Maps SDK): the real one asks Google
// Play services. This one maps between coordinates and map-view pixels with the Web Mercator
// projection of the camera in GoogleMap.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final double centerX, centerY;

    Projection(CameraPosition camera, int width, int height, int left, int top, int right, int bottom) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        // The camera target sits at the centre of the map area less its padding.
        this.centerX = left + (width - left - right) / 2.0;
        this.centerY = top + (height - top - bottom) / 2.0;
    }

    /** Longitude to x on a world of size 1. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to y on a world of size 1. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double scale() {
        return 256 * Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double x = (worldX(location.longitude) - worldX(camera.target.longitude)) * scale() + centerX;
        double y = (worldY(location.latitude) - worldY(camera.target.latitude)) * scale() + centerY;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude) + (point.x - centerX) / scale();
        double y = worldY(camera.target.latitude) + (point.y - centerY) / scale();
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
