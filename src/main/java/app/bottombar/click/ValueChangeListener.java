/*
 * Relays a NumberPicker's value changes to a ValueChangeHandler, tagged with the position set at
 * construction.
 */
package app.bottombar.click;

import android.widget.NumberPicker;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ValueChangeHandler handler;
    public final int position;

    public ValueChangeListener(ValueChangeHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Only the new value is passed on; the old value and the picker are dropped.
        handler.onValueChanged(position, newVal);
    }

    public interface ValueChangeHandler {
        void onValueChanged(int position, int value);
    }
}
