/*
 * Installs editor action listeners on text input fields for data binding. A TextView keeps only
 * one editor action listener, so a later call to either method replaces what the other set.
 */
package app.ui.bindings;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextBindingAdapters {

    public static void bindEditorAction(TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        editText.setOnEditorActionListener(new EditorActionHandler(editText));
    }

    /**
     * The callback runs on both Next and Done actions; hideKeyboardOnDone then also hides the
     * keyboard, as EditorActionListener shows.
     */
    public static void bindEditorActionCallback(TextInputEditText editText, Function0 callback, boolean hideKeyboardOnDone) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(callback, "callback");
        editText.setOnEditorActionListener(new EditorActionListener(editText, callback, hideKeyboardOnDone));
    }
}
