/*
 * Binds a FilterWrapper.Select to a read-only text input that shows the selected label, uses the
 * filter's label as its hint and has an end icon. setVariable stores the selection or the
 * SearchViewModel and marks a dirty bit. executeBindings snapshots and clears the bits under the
 * lock, then applies listeners and styling on a full rebind, and text, hint and icon visibility
 * when the selection changed or a full rebind is pending. Tapping the field calls the view model's
 * onFilterClicked, and the end icon action launches a ClearFilterCoroutine in the view model's
 * scope. Both handlers read the selection and the view model at the moment they fire.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterSelect;
import search.ClearFilterCoroutine;
import search.SearchViewModel;

public final class FilterSelectBinding extends FilterInputBinding implements CallbackAction.Action, ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private FilterWrapper.Select selection;
    public final ClickListener clickListener;
    /**
     * Bit 1 means the selection changed, bit 2 the viewModel changed, and bit 4 a full rebind set
     * by invalidateAll(). Starting at -1 marks every bit dirty before the first pass.
     */
    public long dirtyFlags = -1;
    public final TextInputEditText filterInput;
    public final CallbackAction endIconListener;

    public FilterSelectBinding(DataBindingComponent component, View root) {
        // Three slots: the root ConstraintLayout at 0, the TextInputLayout at 1 and the edit text
        // at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private FilterSelectBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextInputLayout) bindings[1]);
        // Throws early if there is no binding component, which executeBindings needs for the
        // adapters.
        ensureBindingComponentIsNotNull(TextInputBindingAdapters.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.filterInput = (TextInputEditText) bindings[2];
        this.filterInput.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // CallbackAction id 1 is handed to the end icon and ClickListener id 2 to the field.
        // onClick ignores its id because this is the only ClickListener created here.
        this.endIconListener = new CallbackAction(this, 1);
        this.clickListener = new ClickListener(this, 2);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int ignored) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        if (13 == index) {
            this.selection = (FilterWrapper.Select) value;
            this.filter = this.selection;
        } else if (46 == index) {
            this.viewModel = (SearchViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
        } else {
            return false;
        }
        // Only the selection branch reaches this point, and bit 1 queues a refresh of the text,
        // hint and icon.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
        return true;
    }

    @Override
    public void onClick(int ignored) {
        FilterWrapper.Select select = this.selection;
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The selection, even if null, is passed to onFilterClicked unchanged.
            viewModel.onFilterClicked(select);
        }
    }

    @Override
    public void run() {
        FilterWrapper.Select select = this.selection;
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getClass();
            // Throws if the selection is null, so no coroutine is started.
            Intrinsics.checkNotNullParameter(select, "filter");
            // Launching in viewModelScope with the default start mode means the coroutine runs
            // until it finishes or until the view model's scope is cancelled.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearFilterCoroutine(select, viewModel, null));
        }
    }

    @Override
    public void executeBindings() {
        boolean showIcon;
        String filterLabelValue;
        long dirtyFlags;
        String hint;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterWrapper.Select select = this.selection;
        // Mask 5 covers bits 1 and 4. For example, flags of 2 from a view model change give 0, so
        // the values stay null or false and are not applied below.
        if ((dirtyFlags & 5) != 0) {
            FilterSelect filterSelect;
            if (select != null) {
                filterLabelValue = select.getSelectedLabel();
                // The end icon is shown only when the selected label is non-empty.
                showIcon = !Intrinsics.areEqual(select.getSelectedLabel(), "");
                filterSelect = select.getFilter();
            } else {
                showIcon = false;
                filterSelect = null;
                filterLabelValue = null;
            }
            // The hint comes from the wrapped FilterSelect's label, and a null selection leaves it
            // null.
            hint = filterSelect != null ? filterSelect.getLabel() : null;
        } else {
            showIcon = false;
            filterLabelValue = null;
            hint = null;
        }
        // Flag 4 is only set by invalidateAll(), so listeners and styling are applied on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapters textViewAdapters = mBindingComponent.getTextViewBindingAdapters();
            TextInputEditText filterInput = this.filterInput;
            textViewAdapters.getClass();
            TextViewBindingAdapters.setNonEditable(filterInput, true);
            // Taps on the field go through clickListener, and any long-click listener is removed.
            this.filterInput.setOnClickListener(this.clickListener);
            this.filterInput.setOnLongClickListener(null);
            TextInputBindingAdapters inputAdapters = mBindingComponent.getTextInputLayoutBindingAdapters();
            TextInputLayout inputLayout = this.inputLayout;
            CallbackAction endIconListener = this.endIconListener;
            inputAdapters.getClass();
            TextInputBindingAdapters.setEndIconAction(inputLayout, endIconListener);
            TextInputBindingAdapters hintAdapters = mBindingComponent.getTextInputLayoutBindingAdapters();
            TextInputLayout textInputLayout = this.inputLayout;
            // textHint is resolved to a color int against the layout's context before it is handed
            // to the hint watcher.
            int hintColor = ViewDataBinding.getColorFromResource(textInputLayout, R.color.textHint);
            hintAdapters.getClass();
            TextInputBindingAdapters.setHintColorWatcher(textInputLayout, hintColor);
        }
        // This uses the same mask as above, so the values are written only in the case where they
        // were computed.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.filterInput, filterLabelValue);
            this.inputLayout.setHint(hint);
            this.inputLayout.setEndIconVisible(showIcon);
        }
    }
}
