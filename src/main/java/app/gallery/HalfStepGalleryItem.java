/*
 * Half-step list entry of type 3 wrapping one GalleryItem; equality covers the type code and the
 * item, and toString prints the type through GalleryUtils.typeName as "GalleryItem".
 */
package app.gallery;

import java.util.Objects;

import pl.zalvelor.model.GalleryItem;

public final class HalfStepGalleryItem extends HalfStepItem {
    public final int type;
    public final GalleryItem item;

    public HalfStepGalleryItem(GalleryItem item) {
        super(3);
        type = 3;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HalfStepGalleryItem)) {
            return false;
        }
        HalfStepGalleryItem that = (HalfStepGalleryItem) other;
        if (type != that.type) {
            return false;
        }
        if (!Objects.equals(item, that.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 3 * 31 = 93, plus the item's hash. The item must be non-null here because its hashCode
        // is called directly, while equals accepts null through Objects.
        int result = Integer.hashCode(type) * 31;
        return item.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HalfStepGalleryItem(type=" + GalleryUtils.typeName(type) + ", item=" + item + ")";
    }
}
