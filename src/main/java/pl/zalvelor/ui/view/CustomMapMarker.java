package pl.zalvelor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import common.CoroutineLauncher;

import app.databinding.SimpleIconTextBinding;

import marker.MarkerViewHelper;

import pl.zalvelor.R;

import app.ui.splash.CustomMapMarkerBitmap;

import w9.i_2;

/**
 * Renders a label with a triangle icon into a bitmap that can be placed on a map.
 */
public final class CustomMapMarker extends ConstraintLayout {

    public final SimpleIconTextBinding binding;
    public MarkerViewHelper markerView;

    public CustomMapMarker(Context context) {
        super(context, null, 0);
        markerView = new MarkerViewHelper(context);

        SimpleIconTextBinding inflated = (SimpleIconTextBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(context),
                R.layout.view_custom_map_marker, this, true, e_2.b);
        i_2.d(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;

        // Place this view inside the helper's holder and look up its text view.
        MarkerViewHelper helper = markerView;
        // The holder is emptied first so that it contains only this view.
        helper.contentHolder.removeAllViews();
        helper.contentHolder.addView(this);
        helper.contentView = this;
        View text = helper.contentHolder.findViewById(R.id.amu_text);
        // textView stays null when amu_text is missing or is not a TextView.
        helper.textView = text instanceof TextView ? (TextView) text : null;

        this.markerView.contentView.setPadding(0, 0, 0, 0);
        this.markerView.update(null);
    }

    /**
     * Active markers get white text and the active background and icon. Others get the primary
     * text color.
     */
    public final CustomMapMarkerBitmap renderMarker(String label, boolean isActive) {
        i_2.e(label,"label");

        this.binding.labelText.setText((CharSequence)label);
        TextView lt = this.binding.labelText;
        Object selected;
        if (isActive) {
            selected = this.getContext().getColor(R.color.white);
            lt.setTextColor((int)selected);
            this.binding.labelText.setBackground(this.getContext().getDrawable(R.drawable.bg_marker_active));
            this.binding.iconImage.setImageDrawable(this.getContext().getDrawable(R.drawable.ic_marker_triangle_active));
        } else {
            selected = this.getContext().getColor(R.color.textPrimary);
            lt.setTextColor((int)selected);
            this.binding.labelText.setBackground(this.getContext().getDrawable(R.drawable.bg_marker));
            this.binding.iconImage.setImageDrawable(this.getContext().getDrawable(R.drawable.ic_marker_triangle));
        }

        MarkerViewHelper markerViewHelper= markerView;
        int w;
        int h;
        Bitmap b;
        Canvas cand;

        // An UNSPECIFIED spec lets the container take its natural size, so the bitmap width
        // follows the label length.
        w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        markerViewHelper.container.measure(w, h);

        int measuredWidth = markerViewHelper.container.getMeasuredWidth();
        int measuredHeight = markerViewHelper.container.getMeasuredHeight();
        // Layout must run before draw, or the children have no positions in the canvas.
        markerViewHelper.container.layout(0, 0, measuredWidth, measuredHeight);
        // createBitmap throws if the measured width or height is 0.
        b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);

        // Pixels that are not drawn stay transparent around the label and triangle.
        b.eraseColor(0);
        cand = new Canvas(b);
        markerViewHelper.container.draw(cand);

        CustomMapMarkerBitmap marker = new CustomMapMarkerBitmap(b.getWidth(), b.getHeight(), CoroutineLauncher.bitmapDescriptor(b), isActive);

        return marker;
    }
}
