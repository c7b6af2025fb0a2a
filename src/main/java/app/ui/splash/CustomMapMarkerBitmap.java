package app.ui.splash;

import m1.t_2;

/**
 * Public mutable fields feed both equals and hashCode. Changing one while the object sits in a
 * hash set or map key loses the entry.
 */
public final class CustomMapMarkerBitmap {
    public int width;
    public int height;
    public t_2 descriptor;
    public boolean isActive;

    public CustomMapMarkerBitmap(int width, int height, t_2 descriptor, boolean isActive) {
        this.width = width;
        this.height = height;
        this.descriptor = descriptor;
        this.isActive = isActive;
    }

    @Override
    public final int hashCode() {
        // Combines exactly the four fields that equals compares. descriptor.hashCode() is called
        // directly, so descriptor must be non-null here.
        return (isActive ? 1 : 0) + ((descriptor.hashCode() + a9.g_2.d(height, Integer.hashCode(width) * 31, 31))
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
        // Produces, for example, "CustomMapMarkerBitmap(width=48, height=64, descriptor=…,
        // isActive=true)".
        return a9.v_2.g(sb, isActive, ')');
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
        // The cheap int checks come before the descriptor comparison.
        if (this.width != customMapMarkerBitmap.width) {
            return false;
        }
        if (this.height != customMapMarkerBitmap.height) {
            return false;
        }
        if (!w9.i_2.a(this.descriptor, customMapMarkerBitmap.descriptor)) {
            return false;
        }
        return this.isActive == customMapMarkerBitmap.isActive;
    }
}
