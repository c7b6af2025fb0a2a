/*
 * Concrete binding for a splash-screen ConstraintLayout whose four ImageViews are found by id and
 * passed to an ImageGridBinding base. It accepts a SplashViewModel under index 45. Both
 * executeBindings and bindImages leave every view unchanged, so the class does only the dirty-flag
 * bookkeeping that ViewDataBinding requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.SplashViewModel;
import pl.zalvelor.R;

public final class SplashBinding2 extends ImageGridBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Four ids map to slots 1 to 4: the main, left and right icons, then logo_text. Slot 0 is
        // the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.splash_icon_main, 1);
        sparseIntArray.put(R.id.splash_icon_left, 2);
        sparseIntArray.put(R.id.splash_icon_right, 3);
        sparseIntArray.put(R.id.logo_text, 4);
    }

    public SplashBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private SplashBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The slots go to the base in the order 4, 2, 1, 3, so slot number does not match argument
        // position. Reordering them changes which view each base field holds.
        super(component, view, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void bindImages() {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag, while the initial -1 marks every bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int attrId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Only index 45 is accepted. The cast still throws ClassCastException if the value is not
        // a SplashViewModel.
        if (45 != index) {
            return false;
        }
        SplashViewModel model = (SplashViewModel) variable;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false after each pass.
            this.dirtyFlags = 0;
        }
    }
}
