// Stand-in for com.google.android.gms.maps.model.Polygon (Google Maps SDK): plain state of the
// GoogleMap stand-in; only the members the app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    /** The map's list this polygon sits in. */
    private final List<Polygon> owner;
    private List<LatLng> points;

    public Polygon(List<Polygon> owner, List<LatLng> points) {
        this.owner = owner;
        this.points = new ArrayList<>(points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        owner.remove(this);
    }
}
