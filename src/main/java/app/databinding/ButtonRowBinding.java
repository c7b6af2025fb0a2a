/*
 * Abstract data-binding base for a row of three MaterialButtons. It exposes each button as a final
 * field and holds the ContactViewModel2 that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import contact.ContactViewModel2;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public ContactViewModel2 mViewModel;

    public ButtonRowBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
        // The third argument tells ViewDataBinding how many observable local fields to track, here
        // one.
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setViewModel(ContactViewModel2 contactViewModel2);
}
