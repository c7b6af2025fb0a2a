/*
 * Binds a small bar layout in which a view at slot 1 and a button both act as back controls for a
 * LoginAfterRecoverViewModel. The constructor maps seven slots, clears tags and creates two click
 * listeners, and invalidateAll sets the full-rebind bit. executeBindings attaches those listeners
 * only in that pass. Clicks return through onClick, which calls goBack on the current view model;
 * setting a new view model sets bit 1 but changes no view, since clicks read the field when they
 * happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.bottombar.click.ClickListener;
import app.login.LoginAfterRecoverViewModel;
import pl.zalvelor.R;

public final class ContactButtonBinding extends ContactBarBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final MaterialButton button;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    // Dirty bits: 1 view model, 2 full rebind
    public long mDirtyFlags;

    static {

        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;
        sparse.put(R.id.header, 3);
        sViewsWithIds.put(R.id.searchBackIco, 4);
        sViewsWithIds.put(R.id.topBox, 5);
        sViewsWithIds.put(R.id.button, 6);
    }

    public ContactButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 contactRoot, 2 the button, and 3 to 6 the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContactButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (View) objArr[0x1]);

        this.mDirtyFlags = -0x1L;

        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0x0];
        rootLayout.setTag(null);
        this.button = (MaterialButton) objArr[0x2];
        this.button.setTag(null);
        this.contactRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Id 1 is used for contactRoot and id 2 for the button; onClick tells them apart by this
        // id.
        this.mCallback1 = new ClickListener(this, 0x1);
        this.mCallback2 = new ClickListener(this, 0x2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int value, Object viewModel) {
        boolean handled = true;

        // 46 is the view model variable id; any other id is rejected with false.
        if (value == 46) {
            setViewModel((LoginAfterRecoverViewModel) viewModel);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(LoginAfterRecoverViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position) {

        LoginAfterRecoverViewModel vm = null;

        // Ids 1 and 2 both go back; any other id, or a null view model, does nothing.
        if (position != 0x1) {
            if (position == 0x2) {
                vm = this.viewModel;
                boolean cmp = vm != null ? true : false;

                if (cmp) {
                    vm.goBack();
                }
            }
        } else {
            vm = this.viewModel;
            boolean cmp = vm != null ? true : false;

            if (cmp) {
                vm.goBack();
            }
        }

    }

    @Override
    public final void executeBindings() {

        long initDirty;

        synchronized(this) {
            initDirty = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        // Only the full-rebind bit matters here; a view model change needs no view update.
        if ((initDirty & 0x2L) != 0x0) {
            this.button.setOnClickListener(this.mCallback2);
            this.contactRoot.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0x0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object viewModel, int fieldCode) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
}
