/*
 * Abstract binding for a layout with one extra view, contactRoot, plus a
 * LoginAfterRecoverViewModel that setViewModel stores in viewModel in ContactButtonBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.LoginAfterRecoverViewModel;

public abstract class ContactBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final View contactRoot;

    public LoginAfterRecoverViewModel viewModel;

    public ContactBarBinding(Object _bindingComponent, View _root, View root) {
        super(_bindingComponent, _root, 0);
        this.contactRoot = root;
    }

    public abstract void setViewModel(LoginAfterRecoverViewModel viewModel);
}
