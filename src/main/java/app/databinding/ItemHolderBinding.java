/*
 * Abstract binding with no typed views that carries a PelnoRioViewModel and a room-filter view
 * state, and watches no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelnorio.PelnoRioViewModel;

public abstract class ItemHolderBinding extends ViewDataBinding {

    public PelnoRioViewModel.RoomFilterViewState stateHolder;

    public PelnoRioViewModel viewModel;

    public ItemHolderBinding(final View view, final Object o) {
        super(o, view, 0);
    }
}
