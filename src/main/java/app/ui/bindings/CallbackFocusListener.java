/*
 * Runs the stored callback each time the watched view gains focus; losing focus does nothing.
 */
package app.ui.bindings;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackFocusListener implements View.OnFocusChangeListener {
    public final Function0 callback;
    public CallbackFocusListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function0 $callback = this.callback;
        // Throws here if the callback was stored as null, before focus is even checked.
        Intrinsics.checkNotNullParameter($callback, "$callback");
        if (hasFocus) {
            $callback.invoke();
        }
    }
}
