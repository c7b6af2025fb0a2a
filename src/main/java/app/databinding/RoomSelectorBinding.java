/*
 * Abstract binding for a room-selector layout holding its root container, a room RecyclerView and
 * a view model that a subclass sets. The constructor takes the binding component last and reserves
 * one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.zalvelor.ui.contact.RoomSelectorViewModel;

public abstract class RoomSelectorBinding extends ViewDataBinding {
    public RoomSelectorViewModel mViewModel;

    public final ConstraintLayout container;

    public final RecyclerView roomList;

    public RoomSelectorBinding(View _root, ConstraintLayout root, RecyclerView rooms,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.roomList = rooms;
        this.container = root;
    }

    public abstract void setViewModel(RoomSelectorViewModel viewModel);
}
