/*
 * Binds a filter checkbox row. The checkbox shows the filter's label and checked state, and a
 * second text shows the description only when one exists. setVariable keeps the filter wrapper
 * (bit 1) or the search view model (bit 2), and invalidateAll sets bit 4. A click flips the
 * checked state by replacing the wrapper in the view model with a new one, then starts a coroutine
 * that reports the change.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterCheckbox;
import search.SearchViewModel;

public final class FilterCheckboxItemBinding extends FilterCheckBoxBinding implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private FilterWrapper.Checkbox filter;
    public final ClickListener checkListener;
    public long dirtyFlags;

    public final TextView labelText;

    public FilterCheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FilterCheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1]);
        this.dirtyFlags = -1L;

        this.checkbox.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.checkListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        if (13 == variableId) {
            this.filter = (FilterWrapper.Checkbox) data;
            this.mfilter = this.filter;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(13);
            this.requestRebind();

            return true;
        } else if (46 == variableId) {
            this.mfilterState = (SearchViewModel) data;

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();

            return true;
        }

        return false;
    }

    @Override
    public final void onItemClick(int viewId) {
        // A null view model makes the click do nothing. A null filter with a view model present
        // fails the not-null check and throws.
        FilterWrapper.Checkbox ageWrapper = this.filter;
        SearchViewModel ageViewModel = this.mfilterState;

        if (ageViewModel == null) return;

        ageViewModel.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ageWrapper, "filter");

        // This code does not change the old wrapper. A new wrapper with the opposite state
        // replaces it, and the coroutine receives the old wrapper, whose isChecked still holds the
        // previous value.
        boolean flag = !ageWrapper.isChecked();
        FilterCheckbox ageFilter = ageWrapper.getFilter();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ageFilter, "filter");

        FilterWrapper.Checkbox newWrapper = new FilterWrapper.Checkbox(ageFilter, flag);
        ageViewModel.replaceFilter(ageWrapper, newWrapper);

        // The coroutine runs in the view model's scope with the default start, so it is tied to
        // that view model's lifetime rather than to the view.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ageViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.OnFilterCheckedKt.onFilterChecked(ageViewModel, ageWrapper, continuation));
    }

    @Override
    public final void executeBindings() {
        long changedBit;
        FilterWrapper.Checkbox filter;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        filter = this.filter;
        // Mask 5 covers bits 1 and 4: a new filter or a full invalidation. Setting only the view
        // model (bit 2) refreshes nothing, because the view model is read only on click.
        changedBit = 5L & dirtyFlags;
        String description = null;
        String label = null;
        boolean checked = false;
        int visibility = 0;

        if (changedBit != 0L) {
            FilterCheckbox filterData = null;
            if (filter != null) {
                filterData = filter.getFilter();
                checked = filter.isChecked();
            }

            if (filterData != null) {
                description = filterData.description;
                label = filterData.label;
            }

            // A null filter, or a filter whose description is null, hides the description text. An
            // empty description still counts as present and stays visible.
            boolean hasDescription = description != null;

            if (changedBit != 0L) {
                if (hasDescription) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so a missing description also gives up its
            // layout space.
            visibility = hasDescription ? 0 : 8;
        }

        if ((5L & dirtyFlags) != 0L) {
            // A null filter leaves checked false and both texts null, so earlier values are
            // overwritten rather than kept.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, description);
            this.labelText.setVisibility(visibility);
        }

        // Only invalidateAll sets bit 4, so the click listener is attached on a full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            this.checkbox.setOnClickListener(this.checkListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            bl = this.dirtyFlags != 0L;
        }
        return bl;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 also passes the mask 5 test, so the first pass writes the texts, the checked
            // state and the listener.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }
}
