// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK): the real marker lives in
// Google Play services. This one is plain state of the GoogleMap stand-in; only the members the
// app calls.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    /** The map's list this marker sits in. */
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;

    public Marker(List<Marker> owner, LatLng position, BitmapDescriptor icon, float zIndex) {
        this.owner = owner;
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        owner.remove(this);
    }
}
