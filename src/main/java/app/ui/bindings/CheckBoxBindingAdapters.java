package app.ui.bindings;

import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxBindingAdapters {

    // The list item and gallery bindings set their heart boxes up under this name.
    public static void setUp(CheckBox view) {
        bindCheckBox(view);
    }

    public static void bindCheckBox(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Replaces any checked-change listener already set on the box.
        view.setOnCheckedChangeListener(new CheckedAnimationListener());
    }
}
