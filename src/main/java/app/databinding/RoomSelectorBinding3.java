/*
 * Abstract base that only holds the viewModel variable. Its constructor takes root before
 * bindingComponent and hands ViewDataBinding zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.ui.contact.RoomSelectorViewModel;

public abstract class RoomSelectorBinding3 extends ViewDataBinding {

    // Variables
    public RoomSelectorViewModel.ViewStateBorder viewModel;

    public RoomSelectorBinding3(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
