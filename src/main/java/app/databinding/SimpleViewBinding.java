/*
 * Carries no view fields, only two nullable variables (a PelnoRioViewModel.ButtonItem and the
 * PelnoRioViewModel), and reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelnorio.PelnoRioViewModel;

public abstract class SimpleViewBinding extends ViewDataBinding {

    @Nullable
    public PelnoRioViewModel.ButtonItem mitemHandler;

    @Nullable
    public PelnoRioViewModel mviewModel;

    public SimpleViewBinding(Object obj, View view) {
        super(obj, view, 1);
    }
}
