/*
 * Binds a Description item's title and content into two TextViews placed between two guidelines.
 * setVariable stores the item and marks it dirty, and executeBindings then writes the title as a
 * string resource id and the content as plain text. Nothing is observed, so a change inside the
 * item shows only after the item is set again or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.zalvelor.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.agents.AgentsRecordViewModel;

public final class GuidelineTextBinding extends TextItemBinding {

    public final TextView textViewValue;
    /**
     * The two guideline ids map to slots 3 and 4; the guidelines are fetched in the constructor
     * and never kept.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means a new item, 0x2 a full rebind.
     */
    public long dirtyFlags;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_left, 3);
        viewIdMap.put(R.id.guideline_right, 4);
    }

    public GuidelineTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, GuidelineTextBinding.viewIdMap));
    }

    private GuidelineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        Guideline guidelineLeft = (Guideline) bindings[3];
        Guideline guidelineRight = (Guideline) bindings[4];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewValue = (TextView) bindings[2];
        this.textViewValue.setTag(null);
        ((TextItemBinding)this).textView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        int n = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AgentsRecordViewModel.Item.Description item = ((TextItemBinding)this).item;

        // With a null item the title stays 0 and the content stays null.
        if ((dirtyFlags & 0x3L) != 0L && item != null) {
            // getTitle returns an int, which setText(int) treats as a string resource id.
            n = item.getTitle();
            text = item.getContent();
        }

        // Both views are written whenever either bit is set, so the fallback values are applied
        // too.
        if ((dirtyFlags & 0x3L) != 0L) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.textViewValue, text);
            ((TextItemBinding)this).textView.setText(n);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted; the value must be a Description or the cast throws.
        if (6 != n) {
            return false;
        }
        ((TextItemBinding)this).item = (AgentsRecordViewModel.Item.Description)o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /**
     * No local fields are registered, so there is never a change to record.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
