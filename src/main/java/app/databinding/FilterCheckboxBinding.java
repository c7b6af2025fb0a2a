/*
 * Binds one multi-checkbox filter to a CheckBox and turns taps into a new search. setVariable
 * stores the filter wrapper (id 13) or the SearchViewModel presenter (id 46) and raises a dirty
 * bit. executeBindings then copies the checked state, bold weight and label into the checkbox and
 * attaches the click listener. A tap reaches onItemClick through ClickListener, which swaps the
 * wrapper for a toggled copy in the presenter and starts a search. The presenter is only read at
 * click time, so changing it alone redraws nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.bottombar.click.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import logging.ErrorLogger;
import app.ui.bindings.TextViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterMultiCheckbox;
import search.SearchViewModel;

public final class FilterCheckboxBinding extends FilterCheckboxBinding2 implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private FilterWrapper.MultiCheckbox multiCheckbox;
    public static final SparseIntArray viewIds;
    public final CheckBox checkBox;
    public final ClickListener clickListener;
    public long dirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The row with this id fills slot 2 of the three-slot array; the constructor reads it but
        // does not keep it.
        sparseIntArray.put(R.id.checkboxesRow, 2);
    }
    public FilterCheckboxBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        CheckBox checkBox = (CheckBox) bindings[1];
        this.checkBox = checkBox;
        checkBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener id 1 is passed back to onItemClick, which ignores the id because this binding
        // has a single handler.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full rebind; bit 1 is the wrapper and bit 2 the presenter, both
            // raised in setVariable.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override // app.bottombar.click.ClickListener.ClickHandler
    public final void onItemClick(int i) {
        FilterWrapper.MultiCheckbox multiCheckbox = this.multiCheckbox;
        SearchViewModel searchViewModel = this.mPresenter;
        // Without a presenter the tap does nothing. With one, a null wrapper fails the not-null
        // check and throws.
        if (searchViewModel != null) {
            searchViewModel.getClass();
            Intrinsics.checkNotNullParameter(multiCheckbox, "filter");
            boolean z = !multiCheckbox.isChecked();
            FilterMultiCheckbox filterMultiCheckbox = multiCheckbox.getFilter();
            Intrinsics.checkNotNullParameter(filterMultiCheckbox, "filter");
            // The replacement carries the inverted flag: a checked filter is replaced by an
            // unchecked copy wrapping the same FilterMultiCheckbox, and the search starts after
            // the swap.
            searchViewModel.replaceFilter(multiCheckbox, new FilterWrapper.MultiCheckbox(filterMultiCheckbox, z));
            searchViewModel.startSearch();
            ErrorLogger.INSTANCE.debug("Filters, fiterChecked: " + multiCheckbox);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean isChecked = false;
        String str = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterWrapper.MultiCheckbox multiCheckbox = this.multiCheckbox;
        // Mask 5 is the wrapper bit plus the full-rebind bit. A presenter-only change leaves flags
        // at 2, and 2 & 5 = 0, so the view update is skipped.
        long j2 = j & 5;
        if (j2 != 0) {
            FilterMultiCheckbox filterMultiCheckbox;
            if (multiCheckbox != null) {
                filterMultiCheckbox = multiCheckbox.getFilter();
                isChecked = multiCheckbox.isChecked();
            } else {
                // With no wrapper the box is shown unchecked, in normal weight and with null text.
                isChecked = false;
                filterMultiCheckbox = null;
            }
            if (filterMultiCheckbox != null) {
                str = filterMultiCheckbox.label;
            }
        }
        if (j2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
            mBindingComponent.getTextViewBindingAdapters().getClass();
            // Checked boxes get a bold label; bindBoldTypeface receives the same flag as
            // setChecked.
            TextViewBindingAdapters.bindBoldTypeface(this.checkBox, isChecked);
            TextViewBindingAdapter.setText(this.checkBox, str);
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((j & 4) != 0) {
            this.checkBox.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 == i) {
            this.multiCheckbox = (FilterWrapper.MultiCheckbox) obj;
            // Mirrors the value into the base class field so both names hold the same wrapper.
            this.mWrapper = this.multiCheckbox;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            // Returning false tells the caller this layout does not use the id.
            if (46 != i) {
                return false;
            }
            this.mPresenter = (SearchViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }
}
