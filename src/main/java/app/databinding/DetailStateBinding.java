/*
 * Abstract data-binding base that holds one detail-state view model field for subclasses to set
 * through setState, and reserves one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import contact.ContactBaseViewModel;

public abstract class DetailStateBinding extends ViewDataBinding {
    public ContactBaseViewModel mState;

    public DetailStateBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

    public abstract void setState(ContactBaseViewModel state);
}
