/*
 * Binds a range filter to a read-only text input: the range's display text is the field text, the
 * filter label is the hint, and the end icon shows only when there is text. Clicks on the field or
 * its layout pass the current range to the search view model's onFilterClicked, and the end icon
 * launches ClearFilterCoroutine in the view model's scope. setVariable stores the range (id 13)
 * and the view model (id 46) and marks dirty bits that executeBindings reads and clears. Handlers
 * read the view model at click time, so setting it needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.bindings.TextInputBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterRange;
import search.ClearFilterCoroutine;
import search.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FilterRangeBinding extends RangeInputBinding implements ClickListener.ClickHandler, CallbackAction.Action {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private FilterWrapper.Range range;
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private SearchViewModel filterValue;

    @NonNull
    public final ClickListener inputClickHandler;
    @NonNull
    public final ClickListener layoutClickHandler;
    @NonNull
    public final CallbackAction inputTextHandler;

    @NonNull
    public final TextInputEditText inputField;

    /**
     * Dirty bits: 1 range set, 2 view model set, 4 full invalidation; -1 holds only until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FilterRangeBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views found once by the public constructor.
    private FilterRangeBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // mapBindings holds the root at 0, the TextInputLayout at 1 (passed to the base, which
        // exposes it as inputLayout) and the edit text at 2.
        super(component, view, (TextInputLayout) mapBindings[1]);

        // executeBindings reaches its adapters through mBindingComponent, so this checks during
        // construction that a binding component was supplied.
        ensureBindingComponentIsNotNull(TextInputBindingAdapters.class);

        final ConstraintLayout root = (ConstraintLayout) mapBindings[0];
        root.setTag(null);

        inputField = (TextInputEditText) mapBindings[2];
        inputField.setTag(null);
        this.inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The ids 3 and 1 come back to onItemClick to tell the edit text from the layout; 2
        // identifies the end-icon action.
        inputClickHandler = new ClickListener(this, 3);
        layoutClickHandler = new ClickListener(this, 1);
        inputTextHandler = new CallbackAction(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        // Each variable is written both to this class's field and to the base class's field,
        // because onItemClick reads mRange while executeBindings and run read range; any id other
        // than 13 or 46 returns false.
        if (13 == fieldId) {
            range = (FilterWrapper.Range) variable;
            this.mRange = range;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (46 != fieldId) {
            return false;
        } else {
            filterValue = (SearchViewModel) variable;
            this.mFilterValue = filterValue;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long increase;
        String displayText;
        String label;
        boolean isValid;
        FilterRange filter;
        synchronized (this) {
            // Flags are read and reset under the lock so a change marked during this pass triggers
            // another pass instead of being lost.
            increase = dirtyFlags;
            dirtyFlags = 0;
        }
        FilterWrapper.Range range = this.range;
        // Mask 5 is the range bit or the full-invalidation bit; after the constructor the flags
        // are 4, so 4 & 5 is nonzero and the text values are computed.
        if ((5 & increase) != 0) {
            if (range != null) {
                displayText = range.getDisplayText();
                // The end icon is visible only for a non-empty display text; a null range leaves
                // it hidden.
                isValid = !Intrinsics.areEqual(range.getDisplayText(), "");
                filter = range.getFilter();
            } else {
                isValid = false;
                filter = null;
                displayText = null;
            }
            if (filter != null) {
                label = filter.getLabel();
            } else {
                label = null;
            }
        } else {
            isValid = false;
            label = null;
            displayText = null;
        }
        // Listeners, read-only state and icon colour do not depend on any variable, so they are
        // set only on a full invalidation.
        if ((increase & 4) != 0) {
            mBindingComponent.getTextViewBindingAdapters().bindReadOnly(inputField, true);
            this.inputField.setOnClickListener(inputClickHandler);
            this.inputField.setOnLongClickListener(null);
            this.inputLayout.setOnClickListener(layoutClickHandler);
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconAction(this.inputLayout, inputTextHandler);
            mBindingComponent.getTextInputLayoutBindingAdapters().bindEndIconColor(this.inputLayout, getColorFromResource(inputLayout, R.color.textHint));
        }
        // Setting only the view model (bit 2) reaches neither block, so no view changes; a null
        // range clears the text and the hint.
        if ((increase & 5) != 0) {
            TextViewBindingAdapter.setText(inputField, displayText);
            inputLayout.setHint(label);
            inputLayout.setEndIconVisible(isValid);
        }
    }

    @Override
    public final void onItemClick(int ignore) {
        // Ids 1 and 3 both pass mRange to onFilterClicked, and any other id is ignored; without a
        // view model a click does nothing.
        if (ignore != 1) {
            if (ignore != 3) {
                return;
            }
            SearchViewModel searchViewModel = this.filterValue;
            if (searchViewModel != null) {
                searchViewModel.onFilterClicked(this.mRange);
            }
        } else {
            SearchViewModel searchViewModel = this.filterValue;
            if (searchViewModel != null) {
                searchViewModel.onFilterClicked(this.mRange);
            }
        }
    }

    @Override
    public final void run() {
        // End-icon action: the current range, possibly null, goes to ClearFilterCoroutine,
        // launched in the view model's viewModelScope; nothing happens without a view model.
        FilterWrapper.Range range = this.range;
        SearchViewModel searchViewModel = this.filterValue;
        if (searchViewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(searchViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearFilterCoroutine(range, searchViewModel, null));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit, which also satisfies mask 5, so a full pass
            // refreshes the listeners and the text.
            dirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int enumValue, Object localFieldObject, int enumValue1) {
        // This binding registers no observed fields, so no change here requests a rebind.
        return false;
    }
}
