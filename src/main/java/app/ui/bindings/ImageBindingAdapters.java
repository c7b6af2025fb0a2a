package app.ui.bindings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBindingAdapters {

    /**
     * Loads url into view with Glide. fitType names the fit of the loaded image ("fitCenter" or
     * "contain", "centerInside", "centerCrop"); any other value keeps the view's own scale type.
     * placeholder shows while loading and when url is null, with placeholderScaleType when given.
     * sizeMultiplier loads at that fraction of the view's size; overrideSize loads at that size in
     * pixels.
     */
    public static void loadImage(ImageView view, String url, String fitType, Drawable placeholder, ImageView.ScaleType placeholderScaleType, Float sizeMultiplier, Integer overrideSize) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (placeholderScaleType != null) {
            view.setScaleType(placeholderScaleType);
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        if (fitType != null) {
            switch (fitType) {
                case "fitCenter":
                case "contain":
                    request = request.fitCenter();
                    break;
                case "centerInside":
                    request = request.centerInside();
                    break;
                case "centerCrop":
                    request = request.centerCrop();
                    break;
                default:
                    break;
            }
        }
        if (sizeMultiplier != null) {
            request = request.sizeMultiplier(sizeMultiplier);
        }
        if (overrideSize != null) {
            request = request.override(overrideSize);
        }
        request.into(view);
    }

    /**
     * Loads url into view with Glide; the placeholder resource shows while loading and stays when
     * url is null (an agent's photo falls back to the gender icon this way).
     */
    public static void loadImage(ImageView view, String url, int placeholderRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        Glide.with(view).load(url).placeholder(placeholderRes).into(view);
    }
}
