/*
 * Half-step list entry of type 2 holding a video URL and whether it needs extra top margin; all
 * three fields take part in equals and hashCode.
 */
package app.gallery;

import java.util.Objects;


public final class HalfStepVideo extends HalfStepItem {
    public final int type;
    public final String url;
    public final boolean additionalMarginTop;

    public HalfStepVideo(String url, boolean additionalMarginTop) {
        super(2);
        type = 2;
        this.url = url;
        this.additionalMarginTop = additionalMarginTop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HalfStepVideo)) {
            return false;
        }
        HalfStepVideo that = (HalfStepVideo) other;
        if (type != that.type) {
            return false;
        }
        if (!Objects.equals(url, that.url)) {
            return false;
        }
        return additionalMarginTop == that.additionalMarginTop;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(type) * 31;
        // Worked value: type 2 gives 62, url "a" (hash 97) gives (97 + 62) * 31 = 4929, and
        // additionalMarginTop true adds 1 for 4930. url must be non-null for this call.
        result = (url.hashCode() + result) * 31;
        return result + (additionalMarginTop ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "HalfStepVideo(type=" + GalleryUtils.typeName(type) + ", url=" + url
                + ", additionalMarginTop=" + additionalMarginTop + ")";
    }
}
