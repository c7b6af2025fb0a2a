/*
 * Binds the full-screen gallery layout to its view model. The view model setter stores the model
 * and marks flag 2, and invalidateAll marks flag 4. executeBindings acts only on flag 4: it
 * applies a status bar margin to the root layout and attaches the click listener to the info card.
 * The view model is read when a click happens, so replacing it changes what a click reaches
 * without a rebind. A click on the info card launches a coroutine in the view model's scope that
 * runs its close handling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.viewmodel.investment.RecordGalleryViewState;
import pl.zalvelor.R;
import pl.zalvelor.ui.gallery.GalleryFullViewModel;

public final class GalleryFullBinding2 extends GalleryFullBinding implements ClickListener.ClickHandler {
    /**
     * These views have ids but no binding expressions; mapping them to slots 3 to 5 lets
     * mapBindings place them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback1;
    // The view model as this binding reads it; its setter keeps the base class's copy in step.
    private GalleryFullViewModel mViewModel;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gallery, 3);
        sViewsWithIds.put(R.id.gallery_photo_count_wrapper, 4);
        sViewsWithIds.put(R.id.gallery_photo_count, 5);
    }

    public GalleryFullBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Six slots, indexed 0 to 5, are filled from the layout and passed to the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout, indexed by binding position.
    private GalleryFullBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (ViewPager2) bindings[3], (CardView) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
        CardView photoCountWrapper = (CardView) bindings[4];
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.rootLayout.setTag(null);
        this.infoCard.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 identifies the info card in onItemClick; each full rebind attaches this same
        // listener again.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(GalleryFullViewModel galleryFullViewModel) {
        this.mViewModel = galleryFullViewModel;
        this.viewModel = galleryFullViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void bindAll() {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            View view = this.rootLayout;
            // The margin value is the small horizontal fragment margin dimension, resolved from
            // the root layout's resources.
            viewBindingAdapters.applyStatusBarMargin(view, view.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
            this.infoCard.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId) {
        GalleryFullViewModel galleryFullViewModel = this.mViewModel;
        // A click that arrives before a view model is set does nothing.
        if (galleryFullViewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(galleryFullViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.gallery.CloseClickedCoroutineKt.closeClicked(galleryFullViewModel, continuation));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 33 and 46 both return true, but only 46 reaches setViewModel; every other id returns
        // false.
        if (33 == variableId) {
            RecordGalleryViewState galleryState = (RecordGalleryViewState) obj;
        } else if (46 != variableId) {
            return false;
        } else {
            setViewModel((GalleryFullViewModel) obj);
        }
        return true;
    }
}
