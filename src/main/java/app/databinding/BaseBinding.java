/*
 * Abstract binding that holds a text item view model and registers no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelnorio.PelnoRioViewModel;

public abstract class BaseBinding extends ViewDataBinding {
    public PelnoRioViewModel.TextItem viewModel;

    public BaseBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
