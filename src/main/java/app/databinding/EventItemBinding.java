/*
 * Binds one favourites event row: the state variable supplies two texts, and a Boolean flag
 * controls dividerView, which is shown when the flag is false or unset. setVariable sets bit 1 for
 * the state (id 9) and bit 2 for the flag (id 18), and invalidateAll sets bit 4. executeBindings
 * uses masks 5 and 6 so that only the views tied to what changed are refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindings.ViewBindingAdapters;
import app.favourites.FavouritesEventViewState;
import pl.zalvelor.R;

public final class EventItemBinding extends ContactFormBinding2 {


    /**
     * Holds views with an id but no expression; eventIcon fills slot 4 of the five mapBindings
     * slots and is not bound by this class.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final View dividerView;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.eventIcon, 4);
    }

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the two TextViews and slot 0 the root ConstraintLayout, all handed to
        // the base class; slot 1 is the divider kept in this class.
        super(root, (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        // Fails early, naming ViewBindingAdapters, if the binding component is null.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        container.setTag((Object) null);
        dividerView = (View) bindings[1];
        dividerView.setTag((Object) null);
        firstText.setTag((Object) null);
        secondText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 4l;
        }
        requestRebind();
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so nothing can change through this path.
        boolean changed = false;
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 9 or 18 leaves every bit alone and returns false.
        if (9 == variableId) {
            this.contactState = (FavouritesEventViewState) variable;
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else if (18 == variableId) {
            // A null Boolean is accepted here and later unboxed as false.
            this.enabledFlag = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2l;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavouritesEventViewState contactState = this.contactState;
        String contactStateTitle = null;
        String contactStateDescription = null;
        Boolean enabledFlag = this.enabledFlag;
        boolean enabledFlagXNot = false;

        // Mask 5 is the state bit or the full pass; with a null state both texts stay null and the
        // TextViews are given null.
        if ((dirtyFlags & 5l) != 0) {

            if (contactState != null) {
                // read contactState.title
                contactStateTitle = contactState.title;
                // read contactState.description
                contactStateDescription = contactState.description;
            }
        }
        // Mask 6 is the flag bit or the full pass; for example, enabledFlag null unboxes to false,
        // so enabledFlagXNot becomes true, while true gives false.
        if ((dirtyFlags & 6l) != 0) {
            // read !ViewDataBinding.safeUnbox(enabledFlag)
            enabledFlagXNot = !ViewDataBinding.safeUnbox(enabledFlag);
        }
        if ((dirtyFlags & 6l) != 0) {

            // The negated flag is passed, so the divider follows the opposite of enabledFlag.
            ViewBindingAdapters.setVisibleOrGone(this.dividerView, enabledFlagXNot);
        }
        if ((dirtyFlags & 5l) != 0) {

            TextViewBindingAdapter.setText(this.firstText, contactStateTitle);
            TextViewBindingAdapter.setText(this.secondText, contactStateDescription);
        }
    }

}
