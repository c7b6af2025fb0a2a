/*
 * Runs a callback when the keyboard's Next or Done action fires in one input field, and can hide
 * the soft keyboard afterwards.
 */
package app.ui.bindings;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.util.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
        public final Function0 callback;
        public final boolean hideKeyboardOnDone;
        public final EditText editText;
        public EditorActionListener(TextInputEditText $editText, Function0 $callback, boolean $hideKeyboardOnDone) {
            this.callback = $callback;
            this.hideKeyboardOnDone = $hideKeyboardOnDone;
            this.editText = $editText;
        }

        @Override
        public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
            Function0 $callback = this.callback;
            boolean $hideKeyboardOnDone = this.hideKeyboardOnDone;
            View $editText = this.editText;
            Intrinsics.checkNotNullParameter($callback, "$callback");
            Intrinsics.checkNotNullParameter($editText, "$editText");
            // Codes 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE; any other code,
            // including 0 for a hardware Enter key, skips the callback.
            if (action == 5 || action == 6) {
                $callback.invoke();
                // Despite its name the flag applies to Next as well: action 5 with the flag set
                // also hides the keyboard.
                if ($hideKeyboardOnDone) {
                    Context context = $editText.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "editText.context");
                    AppHelpers.hideSoftKeyboard(context, $editText);
                }
            }

            // Returning false leaves the action unconsumed, so the text view's own handling of it
            // still runs after the callback.
            return false;
        }
    }
