/*
 * One shared, static GalleryUrls built from the "photo" and "fill" settings, with all five display
 * flags set to true.
 */
package app.bottombar.state;

import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;
import pl.zalvelor.model.Urls;

public final class GalleryDefaults {
    public static final GalleryUrls defaults = new GalleryUrls("photo", new GalleryItem.GalleryDisplay(true, true, true, true, true), "fill", new Urls.Sizes("", "", ""));
}
