/*
 * Minimal binding for a layout whose root is a ViewPager2 and which has no variables or bound
 * expressions. It keeps the usual dirty-flag cycle, but executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pl.zalvelor.R;

public final class ViewPagerBinding extends ContainerBaseBinding {

    public long dirtyFlags = -1L;

    public ViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(
                bindingComponent,
                root,
                (ViewPager2) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        ((ViewPager2) this.boundView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
        return;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Nothing to bind, so the pass only clears the bit set by invalidateAll, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return;
    }
}
