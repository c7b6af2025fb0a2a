/*
 * Binds a three-button row to a ContactViewModel2. Button clicks reach onClick through three
 * ClickListener objects numbered 1 to 3, and each number maps to one view-model action.
 * executeBindings watches the view model's LiveData view state as local field 0 and shows either
 * the first or the second button from its callbackNight flag. setViewModel, onFieldChange and
 * invalidateAll only set dirtyFlags bits and request a rebind, and executeBindings consumes those
 * bits in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.bottombar.click.ClickListener;
import contact.ContactBaseViewModel;
import contact.ContactViewModel2;
import pl.zalvelor.R;
import app.ui.bindings.ViewBindingAdapters;

public final class BottomBarBinding2 extends ButtonRowBinding implements ClickListener.ClickHandler {

    public final ClickListener callback3;

    public final ClickListener callback2;

    public final ClickListener callback1;
    /**
     * Puts the call-wrapper id in slot 4 of the bindings array, so mapBindings finds that view by
     * id instead of by a binding tag.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means the watched view-state LiveData changed, 0x2 a new view model, and 0x4 a full
     * rebind; the -1 set in the constructor is replaced by 4 in invalidateAll.
     */
    public long dirtyFlags;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottom_bar_call_wrapper, 4);
    }
    public BottomBarBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is a ConstraintLayout, slots 1 to 3 are the buttons, and slot 4 is
        // the id-mapped wrapper.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private BottomBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        this.dirtyFlags = -1;
        // Throws unless a DataBindingComponent was passed, because the visibility adapter is read
        // from that component.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener passes its number to onClick: 3 from the third button, 2 from the second
        // and 1 from the first, as wired in executeBindings.
        this.callback3 = new ClickListener((ClickListener.ClickHandler)this, 3);
        this.callback2 = new ClickListener((ClickListener.ClickHandler)this, 2);
        this.callback1 = new ClickListener((ClickListener.ClickHandler)this, 1);

        this.invalidateAll();
    }

    /**
     * A click with no view model set does nothing. Number 3 launches scrollToContactCoroutine in
     * the view model's viewModelScope, 2 calls onSecondButtonClick, and 1 calls
     * onFirstButtonClick.
     */
    @Override
    public final void onClick(int i) {
        boolean b = true;
        switch(i){
            case 3:
                ContactViewModel2 viewModel = mViewModel;
                if(viewModel == null){
                    b = false;
                }
                if(b){
                    viewModel.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> contact.ScrollToContactCoroutineKt.scrollToContactCoroutine(viewModel, continuation));
                }
                break;
            case 2:
                b = mViewModel != null ? true : false;
                if (b) {
                    final ContactViewModel2 viewModel2 = mViewModel;
                    viewModel2.onSecondButtonClick();
                }
                break;
            case 1:
                b = mViewModel != null ? true : false;
                if (b) {
                    final ContactViewModel2 viewModel3 = mViewModel;
                    viewModel3.onFirstButtonClick();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during binding
        // leaves bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ContactViewModel2 viewModel = ((ButtonRowBinding)this).mViewModel;
        final long stateChanged = dirtyFlags & 7L;
        boolean b2 = false;
        boolean nightMode;

        if (stateChanged != 0L) {
            ContactBaseViewModel.ViewState viewState = null;
            LiveData liveState;
            if (viewModel == null) {
                liveState = null;
            }
            else {
                liveState = viewModel.getViewState();
            }
            // Watches this LiveData as local field 0 and replaces any earlier registration; its
            // changes come back through onFieldChange.
            updateLiveDataRegistration(0, liveState);
            if (liveState != null) {
                viewState = (ContactBaseViewModel.ViewState) liveState.getValue();
            }
            // The call-back shows only where the contact offers one at night (callbackNight); a
            // missing view model or state counts as false.
            if (viewState != null) {
                b2 = viewState.getCallbackNight();
            }
            nightMode = b2;
            b2 = !b2;
        }
        else {
            nightMode = false;
        }

        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.firstButton.setOnClickListener(this.callback1);
            this.secondButton.setOnClickListener(this.callback2);
            this.thirdButton.setOnClickListener(this.callback3);
        }

        if (stateChanged != 0L) {
            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersViewConditionVisibilitysecondButtonbuttonRow = mBindingComponent.getViewBindingAdapters();
            final MaterialButton firstButton = this.firstButton;

            // The first button gets the inverse of callbackNight and the second gets the flag
            // itself. For example, a null state passes true for the first and false for the
            // second.
            app_ui_bindings_ViewBindingAdaptersViewConditionVisibilitysecondButtonbuttonRow.setVisible(firstButton, b2);

            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersViewConditionVisibilitysecondButtonbuttonRow2 = mBindingComponent.getViewBindingAdapters();
            final MaterialButton secondButton = this.secondButton;
            app_ui_bindings_ViewBindingAdaptersViewConditionVisibilitysecondButtonbuttonRow2.setVisible(secondButton, nightMode);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 4 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (4 != n) {
            return false;
        }
        this.setViewModel((ContactViewModel2)o);
        return true;
    }

    @Override
    public final void setViewModel(final ContactViewModel2 mViewModel) {
        ((ButtonRowBinding)this).mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside mask 7, so the next pass recomputes the state and registers the
            // new model's LiveData.
            dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 4; mask 7 still covers it,
            // so every step of executeBindings runs.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {

            default:
                return b;
            case 0:
                // Only property id 0 from local field 0 marks bit 0x1; returning true makes the
                // base class request a rebind.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return b;
        }
    }
}
