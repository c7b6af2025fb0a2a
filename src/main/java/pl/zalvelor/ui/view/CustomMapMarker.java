package pl.zalvelor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.databinding.SimpleIconTextBinding;

import com.google.maps.android.ui.IconGenerator;

import pl.zalvelor.R;

import app.ui.splash.CustomMapMarkerBitmap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renders a label with a triangle icon into a bitmap that can be placed on a map.
 */
public final class CustomMapMarker extends ConstraintLayout {

    public final SimpleIconTextBinding binding;
    public IconGenerator markerView;

    public CustomMapMarker(Context context) {
        super(context, null, 0);
        markerView = new IconGenerator(context);

        SimpleIconTextBinding inflated = (SimpleIconTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_custom_map_marker, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;

        // Place this view inside the helper's holder and look up its text view.
        IconGenerator helper = markerView;
        // The holder is emptied first so that it contains only this view.
        helper.setContentView(this);

        this.markerView.setContentPadding(0, 0, 0, 0);
        this.markerView.setBackground(null);
    }

    /**
     * Active markers get white text and the active background and icon. Others get the primary
     * text color.
     */
    // renderMarker under the name the search map draws its markers by.
    public final CustomMapMarkerBitmap getWidgetView(String label, boolean isActive) {
        return renderMarker(label, isActive);
    }

    public final CustomMapMarkerBitmap renderMarker(String label, boolean isActive) {
        Intrinsics.checkNotNullParameter(label,"label");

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

        IconGenerator markerViewHelper= markerView;
        Bitmap b;

        // The container takes its natural size, so the bitmap width follows the label length;
        // pixels that are not drawn stay transparent around the label and triangle.
        b = markerViewHelper.makeIcon();

        CustomMapMarkerBitmap marker = new CustomMapMarkerBitmap(b.getWidth(), b.getHeight(), BitmapDescriptorFactory.fromBitmap(b), isActive);

        return marker;
    }
}
