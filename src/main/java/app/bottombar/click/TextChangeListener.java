/*
 * Forwards each text change from a data-bound text view to a TextChangeHandler, tagged with the
 * position given at construction.
 */
package app.bottombar.click;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    public final TextChangeHandler handler;
    public final int position;

    public TextChangeListener(TextChangeHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the whole new text is passed on; the start, before and count details are dropped.
        handler.onTextEdited(position, s);
    }

    public interface TextChangeHandler {
        void onTextEdited(int position, CharSequence value);
    }
}
