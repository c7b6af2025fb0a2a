/*
 * Binds a two-view action layout, a MaterialButton and a TextView, to an AgentsRecordViewModel.
 * Both views get click listeners on the first rebind, and onClick sends either click to the view
 * model's onShowMoreClick. setVariable marks a new view model dirty and requests a rebind, but
 * executeBindings changes the views only when the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.agents.AgentsRecordViewModel;
import app.bottombar.click.ClickListener;
import pl.zalvelor.R;

public final class ActionBinding extends ActionButtonBinding implements ClickListener.ClickHandler {
    public final ClickListener backClickListener;
    public final ClickListener nextClickListener;
    /**
     * Bit 1 marks a new view model and bit 4 a full rebind; the initial -1 is overwritten with 4
     * by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (MaterialButton) objArr[2], (TextView) objArr[1]);
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These ids come back as the argument of onClick; executeBindings puts id 2 on the button
        // and id 1 on the label.
        this.backClickListener = new ClickListener(this, 2);
        this.nextClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Variable 46 stores the view model. Variable 7 is cast to ShowMore but not stored, so it
     * returns true with no further effect. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int index, Object obj) {
        if (46 == index) {
            this.model = (AgentsRecordViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();
        } else {
            if (7 != index) {
                return false;
            }
            AgentsRecordViewModel.Item.ShowMore showMoreItem = (AgentsRecordViewModel.Item.ShowMore) obj;
        }
        return true;
    }

    /**
     * Ids 1 and 2 take the same path: with a non-null model each calls onShowMoreClick, and a null
     * model or any other id does nothing.
     */
    @Override
    public final void onClick(int v) {
        boolean s = false;
        if (v != 1) {
            if (v == 2) {
                AgentsRecordViewModel viewModel = this.model;
                if (viewModel != null) {
                    s = true;
                }
                if (s) {
                    viewModel.onShowMoreClick();
                    return;
                }
            }
        } else {
            AgentsRecordViewModel viewModel2 = this.model;
            if (viewModel2 != null) {
                s = true;
            }
            if (s) {
                viewModel2.onShowMoreClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 wires the listeners; a model change (bit 1) needs no view work, because
        // onClick reads the model at click time.
        if ((flags & 4) != 0) {
            this.button.setOnClickListener(this.backClickListener);
            this.label.setOnClickListener(this.nextClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.dirtyFlags != 0) {
                return z;
            }
            z = false;
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never make this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
