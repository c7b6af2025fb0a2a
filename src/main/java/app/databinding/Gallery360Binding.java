/*
 * Concrete binding for a gallery card that opens a virtual tour when tapped. Construction maps the
 * card and its three child views, registers this binding on the root, and sets the initial-binding
 * bit, so the first executeBindings attaches one click listener to the card. Setting the tour or
 * the view model only records dirty bits. onClick reads both fields at tap time and forwards the
 * tour's url only when neither is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepVirtualTour;

public final class Gallery360Binding extends GalleryBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root
     * card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.zalvelor.R.id.gallery_half_360_text, 1);
        sViewsWithIds.put(pl.zalvelor.R.id.gallery_half_360_image, 2);
        sViewsWithIds.put(pl.zalvelor.R.id.gallery_half_360_arrow, 3);
    }
    public final ClickListener mCallback2;
    // bit 0: virtual tour set, bit 1: view model set, bit 2: initial binding
    public long mDirtyFlags = -1L;

    public Gallery360Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Gallery360Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 0, 3, 2, 1: the card, the arrow image, the picture image, then the text.
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootCard.setTag(null);
        View view = root;
        // Tagging the root with this binding lets a later lookup on that view return this instance
        // instead of binding it again.
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 2, which is the one bit
                // executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            this.virtualTour = (HalfStepVirtualTour) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else if (46 == variableId) {
            this.viewModel = (GalleryHalfStepViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else {
            // Any other id leaves both fields untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running at the same time either
        // lands before the copy or triggers a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootCard.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int callbackArg_0) {
        GalleryHalfStepViewModel viewModel = this.viewModel;
        HalfStepVirtualTour virtualTour = this.virtualTour;
        boolean viewModelJavaLangObjectNull = false;
        boolean virtualTourJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        virtualTourJavaLangObjectNull = (virtualTour) != (null);
        // A tap before both variables are set does nothing; once both are set, only the tour's url
        // reaches the view model.
        if (viewModelJavaLangObjectNull && virtualTourJavaLangObjectNull) {
            viewModel.onGoToVirtualTourClicked(virtualTour.url);
        }
    }
}
