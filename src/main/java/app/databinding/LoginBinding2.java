/*
 * Binds a password-entry screen to a LoginPasswordViewModel: five of its flows feed view state,
 * and the password field writes typed text back into the model. Flow changes arrive through
 * onFieldChange and a new model through setViewModel; both only set bits in dirtyFlags and request
 * a rebind. executeBindings then re-registers and reads only the flows whose bits are set before
 * updating the matching views. The 0x40 bit from invalidateAll wires the submit listener, the text
 * watcher and the loader's look, and onItemClick launches the matching view-model coroutine for
 * each tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.bottombar.click.ClickListener;
import app.login.LoginBackClickedCoroutineKt;
import app.login.LoginGoToRecoverCoroutineKt;
import app.login.LoginPasswordViewModel;
import app.login.LoginUserCoroutineKt;
import app.ui.bindings.ViewBindingAdapters;
import app.validation.FieldErrors;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;

/**
 * Acts as ClickHandler for three ClickListener instances whose ids 1, 2 and 3 choose the branch in
 * onItemClick.
 */
@SuppressWarnings("unchecked")
public final class LoginBinding2 extends InputFormBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places header, back icon and button container in slots 11–13 of the 14-slot mapBindings
     * array; the other slots hold the remaining mapped views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    @Nullable
    public final ClickListener linkClickListener;
    /**
     * The write-back half of the password field's two-way binding: on each text change it copies
     * the input's text into viewModel.password. It is attached in the one-time 0x40 block and does
     * nothing while the model or its password flow is null.
     */
    public InverseBindingListener passwordinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            LoginPasswordViewModel viewModel = LoginBinding2.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelPassword = viewModel.password;

                boolean viewModelSelected = (viewModelPassword != null);
                if (viewModelSelected) {
                    viewModelPassword.setValue(value);
                }
            }
        }
    };
    /**
     * Bits: 0x1 passwordVisible, 0x2 loadingState, 0x4 sharedEmail, 0x8 fieldStates["password"],
     * 0x10 password, 0x20 view model replaced, 0x40 full refresh; read and written only under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickListener passwordIconListener;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final pl.zalvelor.ui.view.CustomLoader loader;
    @Nullable
    public final ClickListener submitListener;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView linkText;

    static {
        viewIds.put(R.id.header, 11);
        viewIds.put(R.id.searchBackIco, 12);
        viewIds.put(R.id.button_container, 13);
    }

    /**
     * The slot indices given to mapBindings must match the layout; the superclass receives the
     * action button, input layout, separator and content layout, and this class keeps the rest in
     * its own fields.
     */
    public LoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(
                bindingComponent,
                root,
                (MaterialButton) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[6],
                (TextInputLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[4],
                (View) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[1],
                (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[2]
        );
        ConstraintLayout buttonContainer = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[13];
        ConstraintLayout header = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[11];
        ImageView searchBackIco = (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[12];
        // Fails early if the binding component cannot supply ViewBindingAdapters, since
        // executeBindings calls adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.actionButton.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[0]).setTag(null);
        this.container = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[10];
        this.container.setTag(null);
        this.titleText = (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[3];
        this.titleText.setTag(null);
        this.passwordInput = (TextInputEditText) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[5];
        this.passwordInput.setTag(null);
        this.cardContainer = (CardView) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[7];
        this.cardContainer.setTag(null);
        this.loader = (CustomLoader) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[8];
        this.loader.setTag(null);
        this.linkText = (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds)[9];
        this.linkText.setTag(null);
        this.separatorView.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Id 1 (separatorView) leads to onBackClickedCoroutine, 3 (linkText) to
        // goToRecoverCoroutine, and 2 (actionButton) to userLogin; the first two are attached in
        // executeBindings together with their clickable state.
        passwordIconListener = new ClickListener(this, 1);
        linkClickListener = new ClickListener(this, 3);
        submitListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 46 is accepted, and it goes through setViewModel; any other id returns
        // false.
        if (46 == variableId) {
            setViewModel((LoginPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets only 0x40; because every per-flow mask includes 0x40, the first pass registers and
        // reads all five flows and also runs the one-time setup.
        synchronized (this) { dirtyFlags = 0x40L; }
        requestRebind();
        return;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch(localFieldId) {
            // Local ids match the updateStateFlowRegistration calls: 0 passwordVisible, 1
            // loadingState, 2 sharedEmail, 3 the password entry of fieldStates, 4 password. Each
            // handler sets its own bit only for property id 0 and otherwise returns false.
            case 0: return onChangeViewModelPasswordVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) obj, index);
            case 1: return onChangeViewModelLoadingState((kotlinx.coroutines.flow.StateFlow) obj, index);
            case 2: return onChangeViewModelSharedEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) obj, index);
            case 3: return onChangeViewModelFieldStatesPasswordValue((kotlinx.coroutines.flow.MutableStateFlow<FieldErrors.FieldError>) obj, index);
            case 4: return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) obj, index);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.StateFlow ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSharedEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSharedEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFieldStatesPasswordValue(kotlinx.coroutines.flow.MutableStateFlow<FieldErrors.FieldError> ViewModelFieldStatesPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x8L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x10L; }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable LoginPasswordViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        // 0x20 is in every per-flow mask, so a new model re-registers all five flows on the next
        // pass, while the 0x40 setup does not repeat.
        synchronized (this) { this.dirtyFlags |= 0x20L; }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so changes arriving mid-pass re-mark their bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow viewModelPasswordVisible = null;
        java.lang.String viewModelPasswordValue = null;
        boolean viewModelLoadingStateValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<FieldErrors.FieldError> viewModelFieldStatesPassword = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelLoadingState = null;
        boolean viewModelPasswordVisibleValueN = false;
        LoginPasswordViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelPassword = null;
        FieldErrors.FieldError viewModelValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSharedEmail = null;
        java.lang.String viewModelSharedEmailValue = null;
        HashMap<java.lang.String, kotlinx.coroutines.flow.MutableStateFlow<FieldErrors.FieldError>> viewModelFieldStates = null;
        boolean viewModelPasswordVisibleValue = false;
        java.lang.Boolean viewModelPasswordVisibleValue1 = null;
        java.lang.Boolean viewModelLoadingStateValue1 = null;

        // Each mask adds the model and refresh bits (0x60) to one flow bit: 0x61 passwordVisible,
        // 0x62 loadingState, 0x64 sharedEmail, 0x68 the password error, 0x70 password. For
        // example, flags 0x4 alone refresh only titleText.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                    }
                    // Registered as local field 0, matching onFieldChange case 0; a null flow
                    // drops the earlier subscription.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPasswordVisible);


                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.value
                        viewModelPasswordVisibleValue1 = (java.lang.Boolean) viewModelPasswordVisible.getValue();
                    }


                    // A null value unboxes to false and the negation is true, so with no model
                    // visibleOrGone receives true for the action button, and the input, link and
                    // separator are made clickable.
                    viewModelPasswordVisibleValue = safeUnbox(viewModelPasswordVisibleValue1);
                    // read viewModel.passwordVisible.value.not()
                    viewModelPasswordVisibleValueN = safeUnbox(!viewModelPasswordVisibleValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.value
                        viewModelLoadingStateValue1 = (java.lang.Boolean) viewModelLoadingState.getValue();
                    }


                    // A null loading value unboxes to false, which container receives through
                    // visibleOrGone.
                    viewModelLoadingStateValue = safeUnbox(viewModelLoadingStateValue1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharedEmail
                        viewModelSharedEmail = viewModel.sharedEmail;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSharedEmail);


                    if (viewModelSharedEmail != null) {
                        // read viewModel.sharedEmail.value
                        viewModelSharedEmailValue = (java.lang.String) viewModelSharedEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.value
                        viewModelPasswordValue = (java.lang.String) viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldStates
                        viewModelFieldStates = viewModel.fieldStates;
                    }


                    // read viewModel.fieldStates["password"]
                    viewModelFieldStatesPassword = (viewModelFieldStates) == null ? null : viewModelFieldStates.get("password");
                    // Only the flow stored under "password" is observed, not the map itself, so a
                    // replaced entry is picked up on the next pass that matches 0x68. A null map
                    // or a missing key gives a null flow, which clears registration 3 and passes a
                    // null error to showInputError.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFieldStatesPassword);


                    if (viewModelFieldStatesPassword != null) {
                        // read viewModel.fieldStates["password"].value
                        viewModelValue = viewModelFieldStatesPassword.getValue();
                    }
            }
        }
        // Runs only on the invalidateAll bit: it sets the submit listener, the text watcher
        // feeding passwordinputTextAttrChanged, and the loader's height, image and two colours.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionButton.setOnClickListener(this.submitListener);
            // The before, on and after callbacks are null, so only the inverse listener receives
            // the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordinputTextAttrChanged);
            this.loader.applyImageHeight();
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader_lr));
            this.loader.setLoaderBackground(getColorFromResource(this.loader, R.color.orange));
            this.loader.setLoaderForeground(getColorFromResource(this.loader, R.color.white));
        }
        // With passwordVisible true, visibleOrGone gets false for the action button and true for
        // the card, the loader is animated with true, three views are dimmed, and the input, link
        // and separator are made not clickable; false reverses each of these.
        if ((dirtyFlags & 0x61L) != 0) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.actionButton, viewModelPasswordVisibleValueN);
            mBindingComponent.getViewBindingAdapters().setDimmed(this.inputLayout, viewModelPasswordVisibleValue);
            this.passwordInput.setClickable(viewModelPasswordVisibleValueN);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.cardContainer, viewModelPasswordVisibleValue);
            this.loader.animateVisibility(viewModelPasswordVisibleValue);
            mBindingComponent.getViewBindingAdapters().setDimmed(this.linkText, viewModelPasswordVisibleValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linkText, this.linkClickListener, viewModelPasswordVisibleValueN);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.separatorView, this.passwordIconListener, viewModelPasswordVisibleValueN);
            mBindingComponent.getViewBindingAdapters().setDimmed(this.contentLayout, viewModelPasswordVisibleValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the current password error, possibly null, to showInputError on the input
            // layout.
            mBindingComponent.getTextInputLayoutBindingAdapters().showInputError(this.inputLayout, viewModelValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // loadingState alone decides container's visibility.
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.container, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The shared email becomes the title text; a null value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSharedEmailValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Feeds the model's password back into the field; TextViewBindingAdapter.setText
            // leaves the view untouched when the text is unchanged, which keeps the watcher from
            // writing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
        }
    }

    /**
     * Each case launches a coroutine in viewModelScope with an empty context and default start,
     * handing the model and continuation to the matching function; with no model the tap is
     * dropped, and ids other than 1, 2 and 3 do nothing.
     */
    @Override
    public final void onItemClick(int ItemClickModel) {
        switch(ItemClickModel) {
            case 1: {


                LoginPasswordViewModel viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.LoginBackClickedCoroutineKt.onBackClickedCoroutine(viewModel, continuation));
                }

                break;
            }
            case 3: {


                LoginPasswordViewModel viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.LoginGoToRecoverCoroutineKt.goToRecoverCoroutine(viewModel, continuation));
                }

                break;
            }
            case 2: {


                LoginPasswordViewModel viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.LoginUserCoroutineKt.userLogin(viewModel, continuation));
                }

                break;
            }
        }
    }
}
