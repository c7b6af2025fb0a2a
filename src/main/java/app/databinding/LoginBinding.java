/*
 * Binds the login email screen to a LoginEmailViewModel2. executeBindings reads the view model's
 * loading, sharedEmail and email field-error state flows and pushes them into the input, submit
 * button, error card and loader, while the text watcher writes typed text back into sharedEmail.
 * State-flow registrations report changes through onFieldChange, which sets dirty bits that decide
 * which branches the next executeBindings runs. Clicks on the submit button and the divider arrive
 * in onClick by listener id and launch coroutines in the view model's scope; the keyboard editor
 * action does the same through ViewModelLauncher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.validation.FieldErrors;
import app.login.BackClickedCoroutine;
import app.login.LoginEmailViewModel2;
import app.login.RecoverUserCoroutine;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;

public final class LoginBinding extends FilterInputBinding4 implements ClickListener.ClickHandler {
    /**
     * Maps the header, searchBackIco and button ids to slots 8, 9 and 10 of the mapBindings array;
     * the constructor reads those slots into locals only.
     */
    public static final SparseIntArray viewIds;
    public ViewModelLauncher callback;
    // The view model as this binding reads it; setViewModel keeps the base class's copy in step.
    private LoginEmailViewModel2 viewModel;
    /**
     * Inverse side of the two-way email binding: each text change is copied into
     * viewModel.sharedEmail, and the copy is skipped when the view model or that flow is null. The
     * write comes back through registration 2 as bit 4, and TextViewBindingAdapter.setText leaves
     * unchanged text alone, so the round trip stops there.
     */
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String emailInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding.this.emailField);
            LoginEmailViewModel2 viewModel = LoginBinding.this.viewModel;
            int i = viewModel != null ? 1 : 0;
            if (i != 0) {
                MutableStateFlow mstateflow = viewModel.sharedEmail;
                i = mstateflow == null ? 0 : 1;
                if (i != 0) {
                    mstateflow.setValue(emailInput);
                }
            }
        }
    };
    public final CardView errorCard;
    public final MaterialButton submitButton;
    /**
     * Dirty bits: 1 loading changed, 2 email error changed, 4 sharedEmail changed, 8 view model
     * replaced, 16 full rebind. executeBindings tests masks 25 (16|8|1), 26 (16|8|2), 28 (16|8|4)
     * and 24 (16|8), so bit 8 or 16 refreshes every view-model branch.
     */
    public long dirtyFlags = -1L;
    /**
     * Id 1; attached to the divider, which responds only while not loading.
     */
    public final ClickListener loaderClickListener;
    /**
     * Id 2; set on the submit button during the full rebind.
     */
    public final ClickListener submitClickListener;
    public final TextInputEditText emailField;
    public final CustomLoader loader;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 8);
        viewIds.put(R.id.searchBackIco, 9);
        viewIds.put(R.id.button, 10);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, LoginBinding.viewIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextInputLayout) objArr[3], (View) objArr[1], (LinearLayout) objArr[2]);
        ConstraintLayout buttonLayout = (ConstraintLayout) objArr[10];
        ConstraintLayout headerLayout = (ConstraintLayout) objArr[8];
        ImageView searchBackIcon = (ImageView) objArr[9];
        // Throws if no DataBindingComponent was supplied; executeBindings depends on
        // mBindingComponent for its adapter lookups.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.emailField = (TextInputEditText) objArr[4];
        this.emailField.setTag(null);
        this.submitButton = (MaterialButton) objArr[5];
        this.submitButton.setTag(null);
        this.errorCard = (CardView) objArr[6];
        this.errorCard.setTag(null);
        this.loader = (CustomLoader) objArr[7];
        this.loader.setTag(null);
        this.divider.setTag(null);
        this.input.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are matched in onClick: 2 starts RecoverUserCoroutine and 1 starts
        // BackClickedCoroutine.
        this.submitClickListener = new ClickListener(this, 2);
        this.loaderClickListener = new ClickListener(this, 1);
        // Sets bit 16 and schedules a rebind, so the first executeBindings runs every branch,
        // including the one-time wiring.
        this.invalidateAll();
    }

    /**
     * Both branches launch in viewModelScope with no extra context and default start, so the work
     * is tied to the view model's lifetime; a null view model or an id other than 1 or 2 does
     * nothing.
     */
    @Override
    public final void onClick(int v) {
        if (v != 1) {
            if (v == 2) {
                LoginEmailViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RecoverUserCoroutine(viewModel).run(continuation));
                }
            }
        } else {
            LoginEmailViewModel2 viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BackClickedCoroutine(viewModel).run(continuation));
            }
        }
    }

    /**
     * Snapshots and clears the bits under the lock, so changes that arrive while views update set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FieldErrors.FieldError emailError = null;
        boolean loading = false;
        boolean notLoading = false;
        MutableStateFlow<FieldErrors.FieldError> emailFieldState = null;
        ViewModelLauncher callback = null;
        String email = null;
        if ((flags & 31) != 0) {
            HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates = null;
            MutableStateFlow emailState = null;
            MutableStateFlow loadingState = null;
            // Re-registers local field 0 on the current loading flow, replacing any earlier one,
            // so later changes return as onFieldChange(0) and bit 1. A null view model or null
            // value gives loading false and notLoading true.
            if ((flags & 25) != 0) {
                if (this.viewModel != null) {
                    loadingState = this.viewModel.loading;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState);
                loading = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                notLoading = safeUnbox(!loading);
            }
            if ((flags & 28) != 0) {
                if (this.viewModel != null) {
                    emailState = this.viewModel.sharedEmail;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, emailState);
                if (emailState != null) {
                    email = (String) emailState.getValue();
                }
            }
            // The launcher is built or updated only when a view model is present; otherwise
            // callback stays null and the editor action binding below receives null.
            if ((flags & 24) != 0 && this.viewModel != null) {
                callback = this.callback;
                if (callback == null) {
                    callback = new ViewModelLauncher();
                    this.callback = callback;
                }
                callback.viewModel = this.viewModel;
            }
            // The error flow is looked up under the key "email"; a null map or a missing key sets
            // registration 1 to null and leaves emailError null.
            if ((flags & 26) != 0) {
                if (this.viewModel != null) {
                    fieldStates = this.viewModel.fieldStates;
                }
                if (fieldStates != null) {
                    emailFieldState = fieldStates.get("email");
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailFieldState);
                if (emailFieldState != null) {
                    emailError = emailFieldState.getValue();
                }
            }
        }
        if ((flags & 26) != 0) {
            mBindingComponent.getTextInputLayoutBindingAdapters().getClass();
            TextInputBindingAdapters.showInputError(this.inputLayout, emailError);
        }
        // Worked case: loading true starts both pulse animations, makes the email field
        // unclickable, hides the submit button, shows errorCard, animates the loader in and
        // disables the divider's click; loading false reverses each of these.
        if ((flags & 25) != 0) {
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.setPulseAnimation(this.inputLayout, loading);
            this.emailField.setClickable(notLoading);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.setVisible(this.submitButton, notLoading);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.setVisible(this.errorCard, loading);
            this.loader.animateVisibility(loading);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.divider, this.loaderClickListener, notLoading);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.setPulseAnimation(this.input, loading);
        }
        if ((flags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, email);
        }
        // Bit 16 alone runs the one-time wiring: text watcher, submit listener, and the loader's
        // height, image and colours, none of which depend on the view model.
        if ((flags & 16) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.textWatcher);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.loader.applyImageHeight();
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader_lr));
            this.loader.setLoaderBackground(getColorFromResource(this.loader, R.color.orange));
            this.loader.setLoaderForeground(getColorFromResource(this.loader, R.color.white));
        }
        if ((flags & 24) != 0) {
            mBindingComponent.getEditTextBindingAdapters().getClass();
            EditTextBindingAdapters.bindEditorActionCallback(this.emailField, callback, false);
        }
    }

    /**
     * Maps each state-flow registration to its dirty bit: 0 to 1 (loading), 1 to 2 (email error),
     * 2 to 4 (sharedEmail). Only v == 0 counts; returning true asks for a rebind, and false
     * ignores the event.
     */
    @Override
    public final boolean onFieldChange(int c, Object obj, int v) {
        boolean z = false;
        switch (c) {
            case 1:
                MutableStateFlow errorVal = (MutableStateFlow) obj;
                if (v == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            case 2:
                MutableStateFlow fieldVal = (MutableStateFlow) obj;
                if (v == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            case 0:
                MutableStateFlow loadingVal = (MutableStateFlow) obj;
                if (v == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        boolean z = true;
        if (46 == index) {
            this.setViewModel((LoginEmailViewModel2) obj);
            return z;
        }
        z = false;
        return z;
    }

    /**
     * Bit 8 falls in every view-model mask, so the next pass re-reads all three flows,
     * re-registers against the new view model and re-points the launcher.
     */
    @Override
    public final void setViewModel(LoginEmailViewModel2 viewModel) {
        this.viewModel = viewModel;
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.dirtyFlags != 0) {
                return z;
            }
            z = false;
            return z;
        }
    }

    /**
     * Assigns 16 instead of OR-ing it in, which drops the other bits; that is enough because 16
     * falls in every mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    /**
     * Editor action callback for the email field: invoke launches RecoverUserCoroutine in the view
     * model's scope, the same work as the submit button, and returns null.
     */
    public static final class ViewModelLauncher implements kotlin.jvm.functions.Function0 {
        public LoginEmailViewModel2 viewModel;

        @Override
        public final Object invoke() {
            // Throws NullPointerException if viewModel was never assigned; executeBindings assigns
            // it before handing the launcher to the email field.
            this.viewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RecoverUserCoroutine(this.viewModel).run(continuation));
            return null;
        }
    }
}
