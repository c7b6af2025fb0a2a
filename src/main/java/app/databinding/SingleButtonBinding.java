/*
 * Binds a layout with one MaterialButton whose click asks AgentsRecordViewModel to show more ads.
 * The click listener is attached only on a full invalidation (bit 4). Setting the view model (id
 * 46) stores it and sets bit 2, which changes no view because onItemClick reads the model at click
 * time. Id 42 is accepted and discarded.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.agents.AgentsRecordViewModel;
import app.bottombar.click.ClickListener;
import pl.zalvelor.R;

public final class SingleButtonBinding extends MaterialButtonBinding implements ClickListener.ClickHandler {

    /**
     * Dirty bits: 2 view model set, 4 full invalidation; -1 until the constructor's invalidateAll
     * sets 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ClickListener clickCallback;

    public SingleButtonBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Receives the views found once by the public constructor.
    private SingleButtonBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // mapBindings holds the root at 0 and the button at 1, which goes to the base and is read
        // back as actionButton.
        super(component, view, (MaterialButton) mapBindings[1]);

        this.actionButton.setTag(null);

        ((ConstraintLayout) mapBindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back to onItemClick, which acts the same for any id.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        if (42 == fieldId) {
            // Accepted for the layout, but not bound to any view.
            AgentsRecordViewModel.LoadingMarker loadingMarker = (AgentsRecordViewModel.LoadingMarker) variable;
        } else if (46 != fieldId) {
            return false;
        } else {
            // Stored in the base field mViewModel, the field onItemClick reads.
            mViewModel = (AgentsRecordViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
        }
        return true;
    }

    @Override
    public final void onItemClick(int ignore) {
        // Every click id takes this path; before a view model is set, a click does nothing.
        AgentsRecordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.showMoreAds();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener, so a pass caused by bit 2 alone touches
        // no view.
        if ((j & 4) != 0) {
            actionButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings acts on.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int variableId) {
        return false;
    }
}
