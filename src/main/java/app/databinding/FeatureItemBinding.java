/*
 * Binds one feature item to a row holding an image and two text views. Setting the variable stores
 * the model and marks flag 1, and invalidateAll marks flag 2. executeBindings takes and clears the
 * flags under the lock, then pushes the model's asset, title and text into the views if either
 * flag is set. The image is found by looking up the asset name among the app's drawable resources.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ImageBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.Features;

public final class FeatureItemBinding
extends ContainerBaseBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    public FeatureItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four binding slots are mapped: the root linear layout and its three child views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    // Receives the views found in the inflated layout, indexed by binding position.
    private FeatureItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        this.ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        ((LinearLayout) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Features features = (Features) this.mBoundView;
        long featureFlags = dirtyFlags & 3L;
        String asset = null;
        String titleText;
        String subtitleText;
        // If a flag is set but no model is bound, both texts become null and the asset stays null,
        // so the views are cleared instead of keeping old content.
        if (featureFlags != 0L && features != null) {
            subtitleText = features.text;
            asset = features.asset;
            titleText = features.title;
        } else {
            subtitleText = null;
            titleText = null;
        }
        if (featureFlags != 0L) {
            ImageView imageView = this.image;
            // The asset is the name of a drawable resource of the app.
            Context context = imageView.getContext();
            // A null asset maps to resource id 0, which clears the image; getIdentifier also
            // returns 0 for a name it cannot find.
            imageView.setImageResource(asset == null ? 0 : context.getResources().getIdentifier(asset, "drawable", context.getPackageName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 47 is accepted, as a Features model; any other id returns false to tell
        // the caller it was not handled.
        if (47 == variableId) {
            this.mBoundView = (Features) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
