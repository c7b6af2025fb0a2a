/*
 * Abstract binding for a form layout. It keeps typed references to four buttons, a checkbox, two
 * text input layouts with their edit fields, a container, two text views and a list. It also binds
 * a ContactViewModel2 and a validity flag. The views are assigned once in the constructor, and a
 * subclass implements both setters and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import contact.ContactViewModel2;

public abstract class FormBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final CheckBox checkBox;
    public final MaterialButton thirdButton;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MaterialButton actionButton;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText secondInputField;
    public final RecyclerView listView;
    /**
     * Boxed Boolean, so it may hold null as well as true and false.
     */
    public Boolean validFlag;
    public ContactViewModel2 viewModel;

    /**
     * Arguments come in the same order as the fields, and each view is stored as passed, with no
     * null check.
     */
    public FormBinding(final Object o,
                       final View view,
                       final MaterialButton primaryButton,
                       final MaterialButton secondaryButton,
                       final CheckBox checkBox,
                       final MaterialButton thirdButton,
                       final TextInputLayout inputLayout,
                       final TextInputEditText inputField,
                       final LinearLayout containerLayout,
                       final TextView titleView,
                       final TextView subtitleView,
                       final MaterialButton actionButton,
                       final TextInputLayout secondInputLayout,
                       final TextInputEditText secondInputField,
                       final RecyclerView listView) {
        // Seven local fields: a subclass can watch up to seven observable values in numbered
        // slots.
        super(o, view, 7);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.thirdButton = thirdButton;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.secondInputLayout = secondInputLayout;
        this.secondInputField = secondInputField;
        this.listView = listView;
    }

    public abstract void setValidFlag(final Boolean p0);

    public abstract void setViewModel(final ContactViewModel2 p0);
}
