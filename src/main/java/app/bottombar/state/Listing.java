/*
 * Abstract parcelable listing that exposes its media, list position, share data, label and
 * featured flag for subclasses to implement.
 */
package app.bottombar.state;

import android.os.Parcelable;

import pl.zalvelor.model.Media;
import pl.zalvelor.model.Share;

public abstract class Listing implements Parcelable {
    public abstract Media getMedia();

    public abstract int getPosition();

    public abstract Share getShare();

    public abstract String getLabel();

    public abstract boolean isFeatured();
}
