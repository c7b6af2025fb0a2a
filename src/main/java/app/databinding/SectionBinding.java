/*
 * Abstract binding for a LinearLayout section driven by a LoginSocialViewModel; it reserves five
 * observable-field slots and leaves setting the model to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.login.LoginSocialViewModel;

public abstract class SectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout sectionLayout;
    public LoginSocialViewModel mSectionModel;
    public SectionBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 5);
        this.sectionLayout = linearLayout;
    }
    public abstract void setSectionModel(LoginSocialViewModel loginSocialViewModel);
}
