package app.ui.bindings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;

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
        final ImageView.ScaleType viewScaleType = view.getScaleType();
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
        if (placeholderScaleType != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.setScaleType(viewScaleType);
                    return false;
                }
            });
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

    /**
     * Draws a search area (points as {latitude, longitude}) into the view as the search map draws
     * it: orange outline over orange fill, north up, fitted inside the map polygon padding. A null
     * or empty polygon clears the image.
     */
    public static void bindImages(ImageView view, List<Double[]> polygon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        view.setImageDrawable(polygon == null || polygon.isEmpty() ? null : new PolygonDrawable(polygon,
                context.getColor(R.color.orange), context.getColor(R.color.orange_fill),
                context.getResources().getDimension(R.dimen.map_polygon_stroke_width),
                context.getResources().getDimension(R.dimen.map_polygon_padding)));
    }

    // The recent search card draws its search area under this name.
    public static void setDots(ImageView view, List<Double[]> polygon) {
        bindImages(view, polygon);
    }

    /**
     * The polygon scaled to the drawable's bounds when drawn, so it fits whatever size the view
     * gets. Longitudes are narrowed by the cosine of the middle latitude to keep the shape.
     */
    static final class PolygonDrawable extends Drawable {
        final List<Double[]> polygon;
        final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        final float padding;

        PolygonDrawable(List<Double[]> polygon, int strokeColor, int fillColor, float strokeWidth, float padding) {
            this.polygon = polygon;
            this.padding = padding;
            fill.setColor(fillColor);
            stroke.setColor(strokeColor);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokeWidth);
        }

        @Override
        public void draw(Canvas canvas) {
            double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
            for (Double[] point : polygon) {
                minLat = Math.min(minLat, point[0]);
                maxLat = Math.max(maxLat, point[0]);
                minLng = Math.min(minLng, point[1]);
                maxLng = Math.max(maxLng, point[1]);
            }
            double xScale = Math.cos(Math.toRadians((minLat + maxLat) / 2));
            double width = Math.max((maxLng - minLng) * xScale, 1e-9);
            double height = Math.max(maxLat - minLat, 1e-9);
            Rect bounds = getBounds();
            double scale = Math.min((bounds.width() - 2 * padding) / width, (bounds.height() - 2 * padding) / height);
            float left = bounds.exactCenterX() - (float) (width * scale / 2);
            float top = bounds.exactCenterY() - (float) (height * scale / 2);
            Path path = new Path();
            for (int i = 0; i < polygon.size(); i++) {
                Double[] point = polygon.get(i);
                float x = left + (float) ((point[1] - minLng) * xScale * scale);
                float y = top + (float) ((maxLat - point[0]) * scale);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, fill);
            canvas.drawPath(path, stroke);
        }

        @Override
        public void setAlpha(int alpha) {
            fill.setAlpha(alpha);
            stroke.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fill.setColorFilter(colorFilter);
            stroke.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
