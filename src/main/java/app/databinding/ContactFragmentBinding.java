/*
 * Binds the contact screen: a phone input with inline error, a terms list, an action button, and
 * two included layouts (a loader and an after-contact section). The view model's LiveData and
 * StateFlow values are read in executeBindings, which registers observers on them; onFieldChange
 * turns each later emission into a dirty bit and a rebind. Typing flows back the other way through
 * phoneWatcher into the view model's phone flow, and the action button routes to onItemClick,
 * which submits the phone. setViewModel and invalidateAll set bits, and the next executeBindings
 * runs only the view updates those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.validation.FieldErrors;
import contact.ContactBaseViewModel;
import contact.ContactViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.contact.ContactWrapper;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import pl.zalvelor.viewModel.TermsViewModel;

public final class ContactFragmentBinding extends ButtonListInputBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    public final DetailStateBinding loaderBinding;
    public final ButtonTextBinding afterContactBinding;
    /**
     * Bit map: 0x1 terms list LiveData, 0x2 state LiveData, 0x4 phone flow, 0x8 phone error flow,
     * 0x10 viewModel replaced, 0x20 full invalidate. Each update block in executeBindings tests
     * its own bit together with 0x10 and 0x20, so a new view model or a full invalidate refreshes
     * everything.
     */
    public long dirtyFlags;
    /**
     * Created on the first bind that has a view model and reused afterwards; only its contact
     * reference is swapped on each rebind.
     */
    public ContactRetryAction retryAction;
    public final TextInputEditText phoneEditText;
    /**
     * Inverse side of the two-way phone binding: it copies the edit text's current string into the
     * view model's phone flow, and does nothing while no view model or flow is set.
     */
    public InverseBindingListener phoneWatcher;
    public final ClickListener retryClickListener;

    /**
     * Action given to the phone field's text-change listener; it needs contact to be set before it
     * runs.
     */
    public static final class ContactRetryAction implements Function0 {

        public ContactViewModel contact;

        @Override
        public final Object invoke() {
            ContactViewModel it = this.contact;
            MutableLiveData<ContactBaseViewModel.ViewState> mutableState = it.mutableState;
            Object obj = mutableState.getValue();
            // Throws if the state LiveData has no value yet, so this must run only after the view
            // model has published a state.
            Intrinsics.checkNotNull(obj);
            ContactBaseViewModel.ViewState state = (ContactBaseViewModel.ViewState) obj;
            // Replaces the state with a copy whose fourth argument is true; every other field is
            // carried over from the current state.
            mutableState.setValue(state.copy(state.getContact(), state.getBottomVisible(), state.getNotificationsVisible(), true, state.getNotificationsChecked(), state.getAfterContactActionWrapper(), state.getNightMode(), state.getCallbackNight(), state.getCallbackDay()));
            // The terms reload runs after the state update, so observers see the new state before
            // any reload result arrives.
            it.termsViewModel.reload();
            return null;
        }
    }

    static {
        String[] includeLayouts = new String[]{"view_contact_loader", "view_after_contact_wrapper"};
        // The two included layouts sit inside the view at slot 1 and fill slots 6 and 7 of the
        // mapped array, which the constructor casts to the loader and after-contact bindings.
        INCLUDES.setIncludes(1, includeLayouts, new int[]{6, 7}, new int[]{R.layout.view_contact_loader, R.layout.view_after_contact_wrapper});
        viewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are looked up by id only to complete the ten-slot mapping; no field keeps
        // them.
        viewsWithIds.put(R.id.topBox, 8);
        viewsWithIds.put(R.id.view5, 9);
    }

    public ContactFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, viewsWithIds));
    }

    private ContactFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (MaterialButton) objArr[5],
                (RecyclerView) objArr[4], (TextInputLayout) objArr[2]);
        // Writing to the phone flow emits, which sets bit 0x4 and calls setText again;
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the cursor
        // and the loop stop there.
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String phoneCashValue = TextViewBindingAdapter.getTextString(ContactFragmentBinding.this.phoneEditText);
                ContactViewModel contactViewModel = ContactFragmentBinding.this.viewModel;
                if (contactViewModel != null) {
                    MutableStateFlow phone = contactViewModel.phone;
                    if (!(phone == null)) {
                        phone.setValue(phoneCashValue);
                    }
                }
            }
        };

        // Immediately overwritten by invalidateAll at the end of the constructor, which leaves
        // exactly 0x20 pending.
        this.dirtyFlags = -1L;
        // Fails early when no binding component was supplied, because executeBindings fetches its
        // adapters from mBindingComponent.
        ensureBindingComponentIsNotNull(TextInputBindingAdapters.class);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        constraintLayout.setTag(null);
        DetailStateBinding contactLoaderBinding = (DetailStateBinding) objArr[6];
        loaderBinding = contactLoaderBinding;
        if (contactLoaderBinding != null) {
            setContainedBinding(contactLoaderBinding);
        }
        ButtonTextBinding afterContactBinding = (ButtonTextBinding) objArr[7];
        this.afterContactBinding = afterContactBinding;
        if (afterContactBinding != null) {
            setContainedBinding(afterContactBinding);
        }
        TextInputEditText textInputEditText = (TextInputEditText) objArr[3];
        phoneEditText = textInputEditText;
        textInputEditText.setTag(null);
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.inputLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.retryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        ContactViewModel contactViewModel = this.viewModel;
        boolean bindVMListener = true;
        if (!(contactViewModel != null)) {
            bindVMListener = false;
        }
        if (bindVMListener) {
            // Old field errors are cleared first so that only errors raised by this submit remain
            // shown.
            FieldErrors.FieldErrorUtils.clearAll(contactViewModel);

            contactViewModel.submitPhone();
            // The callback requests go out only when hasInput is false and the contact wrapper has
            // a callback endpoint; a null wrapper skips them.
            if (!contactViewModel.hasInput()) {
                ContactWrapper contactWrapper = contactViewModel.getContactWrapper();
                if ((contactWrapper != null ? contactWrapper.getCallbackEndpoint() : null) != null) {
                    // Two independent coroutines in the view model scope; neither awaits the
                    // other, and both are cancelled with that scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(contactViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> contact.SendCallbackCoroutineKt.sendCallbackCoroutine(contactViewModel, continuation));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(contactViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> contact.SendCallbackResponseCoroutineKt.sendCallbackResponseCoroutine(contactViewModel, continuation));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean visibleOrGone;
        long dirtyFlags;
        List termsContent;
        FieldErrors.FieldError phoneFieldError;
        me.tatarka.bindingcollectionadapter2.OnItemBind storeSummaryWrapper;
        ContactRetryAction displayContactViewModel;
        String currentValue;
        // Flags are taken and reset under the lock, so an emission during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactViewModel contactViewModel = this.viewModel;
        // Example: only the phone flow emitted, so dirtyFlags is 0x4; the guard passes, the 0x34
        // branches read the phone and later call setText, and the terms, state and error branches
        // are skipped.
        if ((0x3FL & dirtyFlags) == 0L) {
            storeSummaryWrapper = null;
            currentValue = null;
            phoneFieldError = null;
            visibleOrGone = false;
            termsContent = null;
            displayContactViewModel = null;
        } else {
            visibleOrGone = false;
            if ((dirtyFlags & 0x31L) != 0L) {
                TermsViewModel terms = contactViewModel != null ? contactViewModel.termsViewModel : null;
                LiveData termsContentState;
                if (terms != null) {
                    termsContentState = terms.legalItems;
                    storeSummaryWrapper = terms.termsBinding;
                } else {
                    storeSummaryWrapper = null;
                    termsContentState = null;
                }
                // Slot 0 moves the observer to the current legalItems; a null argument drops the
                // old observer, so a replaced view model stops driving this list.
                updateLiveDataRegistration(0, termsContentState);
                termsContent = termsContentState != null ? (List) termsContentState.getValue() : null;
            } else {
                storeSummaryWrapper = null;
                termsContent = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData state = contactViewModel != null ? contactViewModel.state : null;
                updateLiveDataRegistration(1, state);
                ContactBaseViewModel.ViewState value = state != null ? (ContactBaseViewModel.ViewState) state.getValue() : null;
                if (value != null) {
                    // Stays false when the view model, the state LiveData or its value is null,
                    // which hides the list.
                    visibleOrGone = value.getTermsVisible();
                }
            }
            // Only a new view model or a full invalidate rebuilds the text-change action; other
            // emissions leave the listener as it was.
            if (!((dirtyFlags & 0x30L) == 0)) {
                if (!(contactViewModel == null)) {
                    displayContactViewModel = this.retryAction;
                    if ((displayContactViewModel == null)) {
                        this.retryAction = new ContactRetryAction();
                        displayContactViewModel = this.retryAction;
                    }
                    displayContactViewModel.contact = contactViewModel;
                } else {
                    displayContactViewModel = null;
                }
            } else {
                displayContactViewModel = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableStateFlow phone = contactViewModel != null ? contactViewModel.phone : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, phone);
                String it = phone != null ? (String) phone.getValue() : null;
                currentValue = it;
            } else {
                currentValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                // A missing "phone" entry gives a null flow, which clears slot 3 and passes a null
                // error to showInputError.
                HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates = contactViewModel != null ? contactViewModel.fieldStates : null;
                MutableStateFlow<FieldErrors.FieldError> phoneFieldState = fieldStates != null ? fieldStates.get("phone") : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, phoneFieldState);
                phoneFieldError = phoneFieldState != null ? phoneFieldState.getValue() : null;
            } else {
                phoneFieldError = null;
            }
        }
        // The included bindings get the same view model and execute with it at the end of this
        // pass.
        if ((0x30L & dirtyFlags) != 0L) {
            this.loaderBinding.setState(contactViewModel);
            this.afterContactBinding.setViewModel(contactViewModel);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.setTextChangeListener(this.phoneEditText, displayContactViewModel);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEditText, currentValue);
        }

        // One-time setup that runs only on a full invalidate: the inverse watcher, the button
        // click route, the item spacing and the nested-scroll setting.
        if ((0x20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, this.phoneWatcher);
            this.actionButton.setOnClickListener(this.retryClickListener);
            RecyclerViewBindingAdapters recyclerViewBindingAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            recyclerViewBindingAdapters.setItemSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            // setNestedScrollingEnabled on views exists only from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
        if ((0x32L & dirtyFlags) != 0L) {
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.setVisibleOrGone(this.recyclerView, visibleOrGone);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // The item layout comes from the terms view model's binder; the list may be null while
            // the LiveData has no value.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(storeSummaryWrapper), termsContent, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextInputBindingAdapters textInputBindingAdapters = mBindingComponent.getTextInputBindingAdapters();
            TextInputLayout textInputLayout = this.inputLayout;
            textInputBindingAdapters.getClass();
            TextInputBindingAdapters.showInputError(textInputLayout, phoneFieldError);
        }
        // Included bindings run on every pass, even when this binding's own flags were zero.
        executeBindingsOn(this.loaderBinding);
        executeBindingsOn(this.afterContactBinding);
    }

    @Override
    public final void setViewModel(ContactViewModel contactViewModel) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new model.
        this.viewModel = contactViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either included binding still has work queued.
            if(dirtyFlags != 0){
                return true;
            }
        }
        if ((this.loaderBinding.hasPendingBindings())) {
            return true;
        }
        if ((this.afterContactBinding.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x20 rather than OR-ing, which is still enough because every
            // update mask includes 0x20.
            dirtyFlags = 0x20L;
        }
        this.loaderBinding.invalidateAll();
        this.afterContactBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the slot passed to the update…Registration calls (0 terms, 1 state, 2 phone, 3
        // phone error); fieldId 0 is the whole-value change these observers report, and any other
        // id is ignored.
        switch(index){
            case 0:
                object = (LiveData) object;
                if (!(fieldId != 0)) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                object = (LiveData) object;
                if (!(fieldId != 0)) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                object = (MutableStateFlow) object;
                if (!(fieldId != 0)) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                object = (MutableStateFlow) object;
                if (!(fieldId != 0)) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        boolean result = true;
        // Only variable id 46 is accepted, as the view model; every other id returns false.
        if (46 == index) {
            this.setViewModel((ContactViewModel) object);
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included bindings' LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
        this.afterContactBinding.setLifecycleOwner(lifecycleOwner);
    }
}
