package pl.zalvelor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import pl.zalvelor.R;

/**
 * A text field whose end button shows its word: the field's child #end_icon_word goes into the end button's
 * frame, under the button's shape, so it shows and hides with the button and a tap on it reaches the button.
 */
public class EndIconWordInputLayout extends TextInputLayout {
    public EndIconWordInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getId() != R.id.end_icon_word) {
            super.addView(child, index, params);
            return;
        }
        View button = findViewById(com.google.android.material.R.id.text_input_end_icon);
        // The button is as wide as its word, and its shape keeps to the part above the word.
        child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        button.setPadding(0, 0, 0, child.getMeasuredHeight());
        button.setMinimumWidth(Math.max(button.getMinimumWidth(), child.getMeasuredWidth()));
        button.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The word spans the button, as both are laid at the frame's end and middle; its text keeps to the bottom.
        child.setMinimumWidth(button.getMeasuredWidth());
        child.setMinimumHeight(button.getMeasuredHeight());
        ((ViewGroup) button.getParent()).addView(child, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
    }
}
