/*
 * Half-step list entry of type 1 carrying a virtual tour URL, compared by type code and URL.
 */
package app.gallery;

import java.util.Objects;


public final class HalfStepVirtualTour extends HalfStepItem {
    public final int type;
    public final String url;

    /**
     * The code 1 goes both to HalfStepItem's constructor and to this class's own type field, which
     * equals, hashCode and toString read.
     */
    public HalfStepVirtualTour(String url) {
        super(1);
        type = 1;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HalfStepVirtualTour)) {
            return false;
        }
        HalfStepVirtualTour that = (HalfStepVirtualTour) other;
        if (type != that.type) {
            return false;
        }
        if (!Objects.equals(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(type) * 31;
        // Type 1 gives 31, so url "a" (hash 97) hashes to 128.
        return url.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HalfStepVirtualTour(type=" + GalleryUtils.typeName(type) + ", url=" + url + ")";
    }
}
