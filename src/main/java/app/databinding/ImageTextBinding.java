/*
 * Binds a layout holding an image and a text view, setting the text from a string resource id
 * carried by an IdArgs variable. setVariable or invalidateAll marks dirty bits and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the resource
 * id into the text view. The args object is kept in the inherited extraView field, and the text
 * view is reached through anchorView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.IdArgs;

import pl.zalvelor.R;

public final class ImageTextBinding extends ActivityBindingBase {
    // Bit 0: args variable set, bit 1: full rebind requested.
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.imageView5, 2);
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are needed: index 0 is the root, 1 the tagged text view and 2 the image
        // found through viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.anchorView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass sets the text even before any args arrive.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change made during the pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IdArgs args = (IdArgs) this.extraView;
        int textResId = 0;
        // Mask 3 covers both the args bit and the full-rebind bit; with no args the id stays 0.
        if ((dirtyFlags & 3L) != 0L && args != null) {
            textResId = args.id;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ((TextView) this.anchorView).setText(textResId);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 26 is the args variable; any other id returns false and changes nothing.
        if (26 == variableId) {
            this.extraView = (IdArgs) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(26);
            this.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
