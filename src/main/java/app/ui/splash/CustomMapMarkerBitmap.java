/*
 * Holds a map marker's BitmapDescriptor with its width, height and active flag. Equality, hash and
 * toString all cover these four fields. All four fields are public and mutable, so changing one
 * while the object sits in a hash-based collection changes its hash.
 */
package app.ui.splash;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class CustomMapMarkerBitmap {
    public int width;
    public int height;
    public BitmapDescriptor descriptor;
    public boolean isActive;

    public CustomMapMarkerBitmap(int width, int height, BitmapDescriptor descriptor, boolean isActive) {
        this.width = width;
        this.height = height;
        this.descriptor = descriptor;
        this.isActive = isActive;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and integer overflow wraps silently. For example,
        // width 2, height 3, a descriptor hash of 5 and active true give 2*31+3=65, then
        // 65*31=2015, 5+2015=2020, 2020*31=62620, and adding 1 for active gives 62621.
        return (isActive ? 1 : 0) + ((descriptor.hashCode() + (Integer.hashCode(width) * 31 + Integer.hashCode(height)) * 31)
                * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomMapMarkerBitmap(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", descriptor=");
        sb.append(descriptor);
        sb.append(", isActive=");
        return sb.append(isActive).append(')').toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CustomMapMarkerBitmap)) {
            return false;
        }
        CustomMapMarkerBitmap customMapMarkerBitmap = (CustomMapMarkerBitmap) object;
        // The cheap int comparisons run before the descriptor comparison.
        if (this.width != customMapMarkerBitmap.width) {
            return false;
        }
        if (this.height != customMapMarkerBitmap.height) {
            return false;
        }
        // areEqual treats two null descriptors as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.descriptor, customMapMarkerBitmap.descriptor)) {
            return false;
        }
        return this.isActive == customMapMarkerBitmap.isActive;
    }
}
