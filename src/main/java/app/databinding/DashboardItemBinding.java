/*
 * Binds one dashboard card to four base-class fields: a RecordListItem, a placeholder string, a
 * view-model and a string that picks the card background. setVariable stores a value by its
 * variable id, sets that value's dirty bit and asks for a rebind. executeBindings later swaps the
 * flags for zero under the lock and refreshes only the views whose masks overlap the bits it took.
 * A click on the root layout reaches onItemClick through mCallback, which launches goToRecord for
 * the bound record in the view-model's coroutine scope.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bottombar.click.ClickListener;
import app.ui.bindings.ViewBindingAdapters;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.RecordListItem;
import dashboard.coroutines.GoToRecordCoroutineKt;
import pl.zalvelor.ui.dashboard.DashboardViewModel;

public final class DashboardItemBinding extends PlaceholderBinding implements ClickListener.ClickHandler {
    // bit 0: headerView, bit 1: mPlaceholderValue, bit 2: viewModel, bit 3: footerView, bit 4: invalidate all
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleView;
    /**
     * Created once with callback id 1. It is attached to the root layout only on a full rebind
     * (bit 0x10), so it stays in place across every variable change.
     */
    public final ClickListener mCallback;

    public DashboardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DashboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // Fails fast without a usable binding component, because executeBindings reaches every
        // adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch casts to the type its base-class field holds, so a value of the wrong type
        // for a known id throws ClassCastException. An unknown id returns false and leaves the
        // flags alone.
        if (47 == variableId) {
            headerView = (RecordListItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (20 == variableId) {
            mPlaceholderValue = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        } else if (46 == variableId) {
            mLifecycleOwner = (DashboardViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (32 == variableId) {
            footerView = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int callbackId) {
        // The fields are read at click time, so goToRecord receives whichever record was bound
        // last. Without a view-model the click does nothing, and callbackId is not consulted.
        RecordListItem headerView = (RecordListItem) this.headerView;
        DashboardViewModel componentRef = (DashboardViewModel) this.mLifecycleOwner;
        if (componentRef != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(componentRef), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> dashboard.coroutines.GoToRecordCoroutineKt.goToRecord(componentRef, headerView, null, continuation));
        }
    }

    @Override
    public final void executeBindings() {
        long d0;
        synchronized (this) {
            d0 = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        RecordListItem headerView = (RecordListItem) this.headerView;
        String placeholderValue = (String) this.mPlaceholderValue;
        String footerView = (String) this.footerView;
        // Each mask combines one variable's bit with the full-rebind bit 0x10. For example, after
        // only setVariable(20, text), d0 is 0x2. Then 0x12 & 0x2 is nonzero, so the title is
        // reset, while 0x11 & 0x2 and 0x18 & 0x2 are zero, so the image and background are left
        // untouched.
        long imageChanged = 0x11L & d0;
        String imageUrl = null;
        if (imageChanged != 0L) {
            GalleryViewState gallery;
            // A missing item or missing media leaves imageUrl null, and loadImage is still called
            // with that null.
            if (headerView != null) {
                gallery = headerView.getMedia();
            } else {
                gallery = null;
            }
            if (gallery != null) {
                imageUrl = gallery.getMediaUrl(false);
            }
        }
        long placeholderChanged = 0x12L & d0;
        long footerChanged = 0x18L & d0;
        // Only a full rebind reattaches the click listener; it never depends on variable values.
        if ((d0 & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if (footerChanged != 0L) {
            this.mBindingComponent.getViewBindingAdapters().setBackgroundByType(this.cardView, footerView);
        }
        if (imageChanged != 0L) {
            this.mBindingComponent.getImageBindingAdapters().loadImage(this.imageView, imageUrl, null, null, null, null, null);
        }
        if (placeholderChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, placeholderValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
