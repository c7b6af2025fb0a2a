/*
 * Concrete binding whose single TextView is stored in the base class's firstCard field and whose
 * text comes from listing. setVariable stores the string, sets bit 1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and rewrites the text when either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.TextViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;

/**
 * Shows the String bound at index 47 in a single TextView, after passing it through the "&nbsp;"
 * handling in j0.
 */
public final class HtmlTextBinding extends CardPairBinding {
    /**
     * Bit 1 means the listing changed and bit 2 means a full rebind from invalidateAll(). Starting at -1
     * marks both bits dirty before the first pass.
     */
    public long dirtyFlags = -1;

    public HtmlTextBinding(DataBindingComponent component, View view) {
        // One slot is mapped, and slot 0 is the TextView handed to the base.
        super(component, view, 0, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // Throws early if there is no binding component, which executeBindings needs for the text
        // adapters.
        ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
        ((TextView) this.firstCard).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int attrId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object data) {
        // Any other index returns false and leaves listing and the flags untouched.
        if (47 != index) {
            return false;
        }
        this.listing = (String) data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String listing;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String listing2 = (String) this.listing;
        // Mask 3 covers both a new string and a full rebind.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapters textViewAdapters = mBindingComponent.getTextViewBindingAdapters();
            TextView htmlTextView = (TextView) this.firstCard;
            textViewAdapters.getClass();
            // Kotlin's parameter check throws if the TextView is null.
            Intrinsics.checkNotNullParameter(htmlTextView, "view");
            if (listing2 != null) {
                // Case-sensitive replacement of every "&nbsp;" with a plain space, so "10&nbsp;m2"
                // becomes "10 m2". No other entity is changed.
                listing = kotlin.text.StringsKt.replace(listing2, "&nbsp;", " ", false);
            } else {
                // A null string clears the TextView.
                listing = null;
            }
            htmlTextView.setText(listing);
        }
    }
}
