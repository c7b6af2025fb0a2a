/*
 * Gives each grid cell a span size equal to the pixel width its room filter item needs, so the
 * sizes are pixel counts and only make sense against a span count in the same units. The width is
 * the wider of the label, measured at 14sp in a bold font, and the price, measured at 11sp in a
 * regular font, plus the pixel value of 50dp.
 */
package app.ui.bindings;

import android.graphics.Paint;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;
import app.util.AppHelpers;
import pelnorio.PelnoRioViewModel.RoomFilterViewState;

import pl.zalvelor.R;

public final class TextWidthSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final List<RoomFilterViewState> items;
    public final RecyclerView recyclerView;
    @Override
    public final int getSpanSize(int position) {
        // position must be a valid index in the stored list, which is held by reference, so later
        // changes to that list show up here.
        RoomFilterViewState item = this.items.get(position);
        // A fresh Paint and fresh font lookups are made on every call.
        Paint paint = new Paint();

        paint.setLetterSpacing(0.0f);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        float labelTextSize = TypedValue.applyDimension(2, 14.0f, this.recyclerView.getContext().getResources().getDisplayMetrics());

        paint.setTextSize(labelTextSize);
        paint.setTypeface(ResourcesCompat.getFont(this.recyclerView.getContext(), R.font.mabry_bold));
        float widestLabelText = paint.measureText(item.getLabel());
        float valueTextSize = TypedValue.applyDimension(2, 11.0F, this.recyclerView.getContext().getResources().getDisplayMetrics());
        paint.setTextSize(valueTextSize);
        paint.setTypeface(ResourcesCompat.getFont(this.recyclerView.getContext(), R.font.mabry_regular));

        // Swaps &nbsp; entities for spaces, so the six entity characters are not measured as text.
        String widestValueText = StringsKt.replace(item.getPrice(), "&nbsp;", " ", false);
        float widest = Math.max(widestLabelText, paint.measureText(widestValueText));
        // A 120px label and an 80px price give 120; if dpToPx returns 130 for 50dp the span size
        // is 250, with any fraction truncated by the cast.
        return (int)(widest + AppHelpers.dpToPx(this.recyclerView.getContext(), 50.0F));
    }

    public TextWidthSpanSizeLookup(RecyclerView view, List items) {
        this.items = items;
        this.recyclerView = view;
    }
}
