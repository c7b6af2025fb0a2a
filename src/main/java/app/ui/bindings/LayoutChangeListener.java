/*
 * Swaps two labels once, after the first layout, when a measured text view turns out to fit on one
 * line.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final TextView measuredView;
    public final TextView hiddenLabel;
    public final TextView shownLabel;
    public LayoutChangeListener(TextView measuredView, TextView hiddenLabel, TextView shownLabel) {
        this.measuredView = measuredView;
        this.hiddenLabel = hiddenLabel;
        this.shownLabel = shownLabel;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes this a one-shot check; later layouts of the view do nothing.
        view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)LayoutChangeListener.this);
        // The line count only means something once the text has been laid out, which is why the
        // check waits for a layout change.
        int lineCount = this.measuredView.getLineCount();
        // With exactly one line the hidden label becomes GONE (8) and the shown label VISIBLE (0);
        // any other count leaves both as they were.
        if (lineCount == 1) {
            this.hiddenLabel.setVisibility(8);
            this.shownLabel.setVisibility(0);
        }

    }
}
