/*
 * Static binding adapters that set text, style, color and editability on text views. Two pairs of
 * methods are aliases: setTextResource forwards to bindTextResource and bindReadOnly to
 * setNonEditable, so each behaviour lives in one place.
 */
package app.ui.bindings;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import pl.zalvelor.R;
import pl.zalvelor.model.Features;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextViewBindingAdapters {

    /**
     * Marker type for objects that own clickable spans; LegalItemSpan and TermsLinkSpan store
     * their host under it.
     */
    public interface TextSpanOwner {
    }

    public TextViewBindingAdapters() {
    }

    /**
     * Shows the text of the first feature whose asset equals target, found by a linear search;
     * assets b, a, a with target a picks the second entry.
     */
    public static void bindFeatureText(TextView view, List features, String target) {
        Intrinsics.checkNotNullParameter(view, "view");

        Iterator iterator = features.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while(!Intrinsics.areEqual(((Features)element).asset, target));

        // With no match or an empty list the element is null, and the view is given null text.
        Features filteredFeature = (Features)element;
        String text = filteredFeature == null ? null : filteredFeature.text;
        view.setText(text);
    }

    public static void bindBoldTypeface(TextView view, boolean isBold) {
        Intrinsics.checkNotNullParameter(view, "view");
        // isBold picks the mabry_bold font resource, otherwise mabry.
        int font = isBold ? R.font.mabry_bold : R.font.mabry;
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), font));
    }

    public static void bindHighlightedText(TextView view, String text, String searchTerm) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(searchTerm, "search");
        // The search is case-sensitive and finds only the first occurrence: text Warsaw with term
        // saw gives start 3 and end 6, which bolds saw.
        int start = StringsKt.indexOf(text, searchTerm, 0, false);

        if (start >= 0) {
            int end = start + searchTerm.length();
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable);
        } else {
            // Without a match the plain text is set, so no bold span from an earlier call remains.
            view.setText(text);
        }
    }

    public static void bindTextColor(TextView view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        // colorRes is a resource id, not a color value; getColor resolves it through the view's
        // context.
        view.setTextColor(view.getContext().getColor(colorRes));
    }

    // The sheet dialog binding sets its texts under this name.
    public static void setTextResource(TextView view, int stringRes) {
        bindTextResource(view, stringRes);
    }

    // The range filter binding makes its field read-only under this name.
    public static void bindReadOnly(TextView view, boolean readOnly) {
        setNonEditable(view, readOnly);
    }

    // A field that only opens a picker on click: it takes no focus and shows no cursor.
    public static void setNonEditable(TextView view, boolean nonEditable) {
        // All three settings flip together, so passing false restores focus in both modes and the
        // cursor.
        view.setFocusable(!nonEditable);
        view.setFocusableInTouchMode(!nonEditable);
        view.setCursorVisible(!nonEditable);
    }

    public static void bindTextResource(TextView view, int stringRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids of 0 or below leave the current text untouched.
        if (stringRes > 0) {
            String string = view.getContext().getResources().getString(stringRes);
            view.setText(string);
        }
    }
}
