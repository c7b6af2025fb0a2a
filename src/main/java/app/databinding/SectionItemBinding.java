/*
 * Binds a SectionItem to two text views: its title goes to titleText and its text to subtitleText.
 * setVariable accepts only id 47, stores the item in the base field boundView and sets bit 1.
 * invalidateAll sets bit 2, and executeBindings writes both texts when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pl.zalvelor.R;
import pl.zalvelor.model.record.SectionItem;

public final class SectionItemBinding extends OptionalViewBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Every bit is set (-1) until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public SectionItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views found once by the public constructor.
    private SectionItemBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // The 0 passed to the base is this binding's count of observed fields.
        super(component, view, 0);

        ((LinearLayout) mapBindings[0]).setTag(null);

        this.titleText = (TextView) mapBindings[1];
        this.titleText.setTag(null);

        this.subtitleText = (TextView) mapBindings[2];
        this.subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long increase;
        String text;
        String text2;
        synchronized (this) {
            increase = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only setVariable writes boundView here, and it always stores a SectionItem or null.
        SectionItem sectionItem = (SectionItem) this.boundView;
        // With no item both texts become null, so binding null clears the text views instead of
        // leaving old text.
        if ((increase & 3) == 0 || sectionItem == null) {
            text = null;
            text2 = null;
        } else {
            text = sectionItem.text;
            text2 = sectionItem.title;
        }
        // Mask 3 covers both bits; right after construction the flags are 2, so both views are
        // set, to null until an item is given.
        if ((increase & 3) != 0) {
            TextViewBindingAdapter.setText(titleText, text2);
            TextViewBindingAdapter.setText(subtitleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        // Only id 47 is accepted; any other id returns false and leaves the flags unchanged.
        if (47 != fieldId) {
            return false;
        }
        boundView = (SectionItem) variable;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
        return true;
    }
}
