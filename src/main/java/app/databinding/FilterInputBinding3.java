/*
 * Binds one filter text field to a FilterWrapper.Input: the input's value becomes the field text
 * and its filter's label becomes the layout hint. Edits flow back into the input through
 * editTextandroidTextAttrChanged, and the keyboard editor action calls the view model's
 * onInputDone through run(). setVariable stores filterInput (id 13, bit 1) or viewModel (id 46,
 * bit 2), ORs its dirty bit and requests a rebind. invalidateAll sets bit 4 for one-time setup.
 * executeBindings then takes and clears the flags under the lock and updates only the parts whose
 * bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.CallbackAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterInput;
import search.SearchViewModel;

public final class FilterInputBinding3 extends FilterInputBinding2 implements CallbackAction.Action {
    // Writes the edited text back into the bound filter input.
    @Nullable
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text is stored only when an input is bound, so typing before variable 13 is set
            // changes nothing in the model.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            FilterWrapper.Input filterInput = FilterInputBinding3.this.filterInput;
            if ((filterInput != null)) {
                filterInput.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Starting with every bit set means a half-built binding reports pending work; the constructor
     * then narrows it to 4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextInputEditText mboundView2;
    @Nullable
    public final CallbackAction callback12;

    public FilterInputBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the layout's binding tags: 0 is the root
        // ConstraintLayout, 1 the TextInputLayout and 2 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FilterInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[1]);
        // executeBindings calls the component's TextViewBindingAdapters for the bold typeface, so
        // the component is checked here first.
        this.ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);


        final TextInputEditText getter1 = (TextInputEditText) bindings[2];

        this.mboundView2 = getter1;
        this.mboundView2.setTag((Object) null);


        this.inputLayout.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // This binding is passed as the action, so the editor action on the field ends up in run()
        // below.
        this.callback12 = new CallbackAction((CallbackAction.Action) this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, leaving only bit 4. The filter text
            // is still refreshed, because mask 5 in executeBindings includes bit 4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (13 == variableId) {
            FilterWrapper.Input getter0 = (FilterWrapper.Input) value;
            this.filterInput = getter0;
            synchronized (this) {
                // The bit is ORed under the lock, so a change that races with executeBindings is
                // kept for the next pass instead of being lost.
                this.mDirtyFlags = (1L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(13);
            this.requestRebind();
        } else if (46 == variableId) {
            SearchViewModel getter1 = (SearchViewModel) value;

            // No mask in executeBindings tests bit 2; the view model is only read when run()
            // fires.
            this.viewModel = getter1;
            synchronized (this) {
                this.mDirtyFlags = (2L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String value = null;
        String mfilterInputValue = null;
        FilterInput filterInputFilter = null;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so any bit set after this
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final FilterWrapper.Input getter0 = this.filterInput;
        // Mask 5 is bit 1 (new input) or bit 4 (setup). With no input bound, both the text and the
        // hint are set to null.
        if ((dirtyFlags & 5L) != 0L) {


            if ((getter0 != null)) {
                filterInputFilter = getter0.getFilter();
                mfilterInputValue = getter0.getValue();
            }


            if ((filterInputFilter != null)) {
                value = filterInputFilter.label;
            }
        }

        // Bit 4 comes only from invalidateAll, so the bold style, editor callback and text watcher
        // are installed on the first pass and after a full invalidation, not on every variable
        // change.
        if ((dirtyFlags & 4L) != 0L) {


            this.mBindingComponent.getTextViewBindingAdapters().bindBoldTypeface(this.mboundView2, true);
            EditTextBindingAdapters.bindEditorActionCallback(this.mboundView2, this.callback12, true);
            // The inverse listener is installed as the text-change callback, and the before, on
            // and after hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 5L) != 0L) {

            // setText skips the update when the text is unchanged, so the inverse listener writing
            // the same value back does not loop.
            TextViewBindingAdapter.setText(this.mboundView2, mfilterInputValue);

            this.inputLayout.setHint(value);
        }
    }

    @Override
    public final void run() {


        // The view model is read when the action fires, so the latest value of variable 46 is
        // used; if none is set, the action does nothing.
        final SearchViewModel getter0 = this.viewModel;
        if ((getter0 != null)) {
            getter0.onInputDone();
        }
    }
}
