/*
 * Binds one room checkbox in a room selector grid: the state variable gives its label and checked
 * state, the guest count chooses its background drawable, and the view model is used when the box
 * is clicked. setVariable sets bit 1 (state, id 47), bit 2 (view model, id 46) or bit 4 (guest
 * count, id 36), and invalidateAll sets bit 8. executeBindings updates each view only when a mask
 * containing its bit is set. The full pass also sizes the container to a quarter of the usable
 * screen width and attaches the click listener. A click rebuilds the view model's items list with
 * this room's checked state flipped.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;
import pl.zalvelor.ui.contact.RoomSelectorViewModel;
import app.util.AppHelpers;

public final class RoomCheckBinding extends RoomSelectorBinding5 implements ClickListener.ClickHandler {

    public final ClickListener clickListener;
    public final CheckBox checkBox;
    public long dirtyFlags = -1;

    public RoomCheckBinding(DataBindingComponent bindingComponent, View root) {
        // There are no viewIndexes here, so both slots (the root LinearLayout at 0 and the
        // CheckBox at 1) are found by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RoomCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Fails early, naming ViewBindingAdapters, when the binding component is null.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        container.setTag((Object) null);
        checkBox = (CheckBox) bindings[1];
        checkBox.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick, which ignores it because only the checkbox is
        // clickable.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-pass bit that gates the sizing and the click listener.
            dirtyFlags = 8l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        boolean changed = false;
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            this.roomSelectorState = (RoomSelectorViewModel.ViewState) variable;
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (46 == variableId) {
            // No mask in executeBindings tests bit 2 alone; the view model is read only on click.
            this.roomSelectorViewModel = (RoomSelectorViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2l;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (36 == variableId) {
            // A null Integer is allowed here and is unboxed to 0 in executeBindings.
            this.guestCount = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 4l;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        RoomSelectorViewModel.ViewState state = this.roomSelectorState;
        RoomSelectorViewModel viewModel = this.roomSelectorViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // toggles the clicked room in the view model's item list
            androidx.lifecycle.MutableLiveData items = viewModel.items;
            // A null list value is treated as empty, so the loop runs zero times and an empty list
            // is set.
            Iterable iterable = (List) items.getValue();
            if (iterable == null) {
                iterable = kotlin.collections.EmptyList.INSTANCE;
            }
            // The capacity is the source size when the source is a collection, and 10 otherwise;
            // the new list keeps every item in its original order.
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (RoomSelectorViewModel.ViewStateItem item : (Iterable<RoomSelectorViewModel.ViewStateItem>) iterable) {
                // Every item that equals the bound state and is a ViewState is replaced by a copy
                // with the flag flipped from the bound state, so checked false becomes true. With
                // a null state only null items match, and those fail the instanceof test, so
                // nothing changes.
                if (Intrinsics.areEqual(item, state) && item instanceof RoomSelectorViewModel.ViewState) {
                    item = RoomSelectorViewModel.ViewState.copy((RoomSelectorViewModel.ViewState) item, !state.isChecked);
                }
                list.add(item);
            }
            // A new list is set instead of changing the old one, so LiveData observers receive a
            // new value; setValue has to run on the main thread, which is where click callbacks
            // run.
            items.setValue(list);
            // Border states are recomputed only after the new list is in place.
            viewModel.updateBorderStates();
        }
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean roomSelectorChecked = false;
        RoomSelectorViewModel.ViewState roomSelectorState = this.roomSelectorState;
        String roomSelectorLabel = null;
        int integerXGuestCount = 0;
        Integer guestCount = this.guestCount;

        // Mask 9 is the state bit or the full pass; with a null state the box is unchecked, gets
        // null text, and bindBoldTypeface receives false.
        if ((dirtyFlags & 9l) != 0) {

            if (roomSelectorState != null) {
                // read roomSelectorState.label
                roomSelectorLabel = roomSelectorState.label;
                // read roomSelectorState.checked
                roomSelectorChecked = roomSelectorState.isChecked;
            }
        }
        // Mask 12 is the guest count bit or the full pass.
        if ((dirtyFlags & 12l) != 0) {
            // read ViewDataBinding.safeUnbox(guestCount)
            integerXGuestCount = ViewDataBinding.safeUnbox(guestCount);
        }
        if ((dirtyFlags & 9l) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, roomSelectorChecked);
            TextViewBindingAdapter.setText(this.checkBox, roomSelectorLabel);
            TextViewBindingAdapters.bindBoldTypeface(this.checkBox, roomSelectorChecked);
        }
        if ((dirtyFlags & 12l) != 0) {

            View checkBoxView = this.checkBox;
            // The unboxed count is passed straight to getDrawable as a drawable resource id.
            checkBoxView.setBackground(checkBoxView.getContext().getDrawable(integerXGuestCount));
        }
        if ((dirtyFlags & 8) != 0) {

            // four rooms per row across the screen width minus 74dp of padding
            View containerView = this.container;
            float screenWidth = containerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Context context = containerView.getContext();
            // For example, with widthPixels 1080 and dpToPx giving 194, the width is (1080 − 194)
            // × 0.25 = 221.5, which the cast cuts to 221 px.
            float availableWidth = screenWidth - AppHelpers.dpToPx(context, 74.0F);
            containerView.getLayoutParams().width = (int) (availableWidth * 0.25F);
            // The listener is attached only on the full pass; later variable changes keep the same
            // listener.
            this.checkBox.setOnClickListener(this.clickListener);
        }
    }

}
