/*
 * Binds a DetailText's text into one TextView. setVariable with id 1 stores the item, sets 0x1 and
 * requests a rebind. invalidateAll sets 0x2. executeBindings applies the text whenever either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.DetailText;
import pl.zalvelor.R;

public final class TextOnlyBinding extends TextOnlyBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // textView6 has no expression, so this map places it in slot 2. Slot 2 is the first
        // TextView handed to the superclass.
        viewIds.put(R.id.textView6, 2);
    }

    // State
    public long dirtyFlags = -1L;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 and 2 the TextViews passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.extraView = (DetailText) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The text stays null when no item is set. The first bind after construction (flags 0x2)
        // therefore sets null and leaves the view empty.
        String extraViewText = null;
        final DetailText extraView = (DetailText) this.extraView;

        // For example, after setVariable(1, item) the flags are 0x1 and the item's text is
        // applied. Any other bit combination outside 0x3 skips the update.
        long dirtyFlagsA = (dirtyFlags & 0x3L);
        if (dirtyFlagsA != 0L && extraView != null) {
                extraViewText = extraView.text;
        }
        if (dirtyFlagsA != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.valueText, extraViewText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
