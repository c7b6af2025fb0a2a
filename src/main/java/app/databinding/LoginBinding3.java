/*
 * Binds an email login form to a LoginEmailViewModel. The constructor maps the layout's views once
 * and wires the click and text listeners. Setters and flow callbacks set bits in dirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits, pushing only the
 * affected values into the views. Edits in the input field go back into the view model's
 * emailState through textWatcher, while emailState, two loading flags, the email field error and
 * two more flows go forward into the views. Clicks on the header, the Google button and the login
 * button reach onClick by source id and call into the view model. After construction, every change
 * to dirtyFlags is made under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.bottombar.click.ClickListener;
import app.login.CancelClickedCoroutine;
import app.login.GoogleLoginCoroutine;
import app.login.LoginEmailViewModel;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.validation.FieldErrors;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import pl.zalvelor.ui.view.CustomLoader;

public final class LoginBinding3 extends FragmentFormBinding implements ClickListener.ClickHandler {
  
  /**
   * Maps ids of layout views that carry no binding expression to slots 14 to 17 of the array from
   * mapBindings, so they are found but not kept as fields here.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
  
  /**
   * Forwards clicks on googleButton to onClick with source id 3, which launches the Google login
   * coroutine.
   */
  public final ClickListener emailClickListener;
  
  public final ConstraintLayout emailLayout;
  
  public final TextView errorText;
  
  public final ConstraintLayout facebookButton;
  
  public final TextView headerText;
  
  /**
   * Set on loginButton during a full rebind; it reports source id 2, which submits the email.
   */
  public final ClickListener loginClickListener;
  
  public final MaterialButton loginButton;
  
  public final CardView loaderCard;
  
  public final ImageView googleIcon;
  
  public final ConstraintLayout googleButton;
  
  /**
   * Bound to headerText with source id 1; onClick launches the cancel coroutine for it.
   */
  public final ClickListener passwordClickListener;
  
  public final CustomLoader loader;
  
  /**
   * Two-way text link: on each edit it copies the input field's text into viewModel.emailState,
   * and does nothing when there is no view model or no flow. executeBindings installs it only on a
   * full rebind (bit 0x80).
   */
  public InverseBindingListener textWatcher;
  
  /**
   * Function0 handed to the editor-action adapter, so the keyboard's action key calls submitEmail
   * just as the login button does. Its viewModel field is reassigned on every pass that touches
   * bit 0x40 or 0x80.
   */
  public static final class ClickCallback implements kotlin.jvm.functions.Function0 {
    
    public LoginEmailViewModel viewModel;
    
    @Override
    public final Object invoke() {
      this.viewModel.submitEmail();
      return null;
    }
  }
  
  /**
   * Made on first need and then reused, so the edit text keeps the same callback object across
   * rebinds.
   */
  public ClickCallback clickHandler;
  
  /**
   * Pending-change bits: 0x1 loadingFlag, 0x2 email field error, 0x4 loadingAlias, 0x8 emailState,
   * 0x10 descriptionResState, 0x20 wishListState, 0x40 view model replaced, 0x80 full rebind.
   * executeBindings swaps the field to 0 and works from its captured copy.
   */
  public long dirtyFlags;
  
  static {
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.header, 14);
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.button, 15);
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.google_ic, 16);
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.fb_ic, 17);
  }
  
  public LoginBinding3(DataBindingComponent bindingComponent, View root) {
    // 18 is the number of view slots: indices 0 to 13 come from the layout's binding tags, and 14
    // to 17 come from SPARSE_VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, SPARSE_VIEW_IDS));
  }
  
  // Receives the views mapped once from the layout by the public constructor.
  private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent type stores the four views passed up here; this class reaches them as formLayout,
    // inputEditText, inputLayout and buttonLayout.
    super(bindingComponent, root, 
        (LinearLayout)bindings[10], 
        (TextInputEditText)bindings[6], 
        (TextInputLayout)bindings[5], 
        (LinearLayout)bindings[2]);
    this.textWatcher = new InverseBindingListener() {
          @Override
          public final void onChange() {
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding3.this.inputEditText);
            LoginEmailViewModel viewModel = LoginBinding3.this.viewModel;
            if (((viewModel != null) ? true : false)) {
              MutableStateFlow flow = viewModel.emailState;
              if (((flow == null) ? false : true)) {
                flow.setValue(newValue);
              }
            } 
          }
        };
    // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
    // with only the full-rebind bit.
    this.dirtyFlags = -1L;
    // Construction fails unless the binding component can supply the custom adapters that
    // executeBindings calls.
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
    // Clearing the tags the layout used for binding lookup leaves the views' tags free for other
    // use.
    this.formLayout.setTag(null);
    this.inputEditText.setTag(null);
    this.inputLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.headerText = (TextView)bindings[1];
    this.headerText.setTag(null);
    this.googleButton = (ConstraintLayout)bindings[11];
    this.googleButton.setTag(null);
    this.facebookButton = (ConstraintLayout)bindings[12];
    this.facebookButton.setTag(null);
    this.emailLayout = (ConstraintLayout)bindings[13];
    this.emailLayout.setTag(null);
    this.googleIcon = (ImageView)bindings[3];
    this.googleIcon.setTag(null);
    this.errorText = (TextView)bindings[4];
    this.errorText.setTag(null);
    this.loginButton = (MaterialButton)bindings[7];
    this.loginButton.setTag(null);
    this.loaderCard = (CardView)bindings[8];
    this.loaderCard.setTag(null);
    this.loader = (CustomLoader)bindings[9];
    this.loader.setTag(null);
    this.buttonLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    root.setTag(pl.zalvelor.R.id.dataBinding, this);
    // These source ids must match the cases in onClick: 3 starts the Google login, 1 starts the
    // cancel coroutine, and 2 submits the email.
    this.emailClickListener = new ClickListener(this, 3);
    this.passwordClickListener = new ClickListener(this, 1);
    this.loginClickListener = new ClickListener(this, 2);
    // Schedules the first executeBindings, which runs with 0x80 set and so applies every binding,
    // including the one-time listener and loader setup.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any partial bits already pending are replaced; this loses
      // nothing, because every mask in executeBindings includes 0x80.
      this.dirtyFlags = 128L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including right after construction, when only the full-rebind
      // bit is pending.
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 46 is the only variable id this binding takes; any other id returns false, so the caller can
    // report the variable as unknown.
    if (46 == variableId) {
      setViewModel((LoginEmailViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public final void setViewModel(LoginEmailViewModel ViewModel) {
    // Bit 0x40 is part of every value mask, so the next pass points each registration slot at the
    // new view model's flow and recomputes every value.
    this.viewModel = ViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(46);
    requestRebind();
  }
  
  /**
   * localFieldId is the second argument passed to ViewDataBindingKtx.updateStateFlowRegistration in executeBindings: 0 loadingFlag, 1 email field error,
   * 2 loadingAlias, 3 emailState, 4 descriptionResState, 5 wishListState. Keep both sides in step.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoadingFlag((MutableStateFlow)object, fieldId);
      case 1:
        return onChangeViewModelFieldStatesInnerEmail((MutableStateFlow)object, fieldId);
      case 2:
        return onChangeViewModelLoadingAlias((StateFlow)object, fieldId);
      case 3:
        return onChangeViewModelEmailState((MutableStateFlow)object, fieldId);
      case 4:
        return onChangeViewModelDescriptionResState((StateFlow)object, fieldId);
      case 5:
        return onChangeViewModelWishListState((MutableStateFlow)object, fieldId);
    } 
    // An unknown slot id reports no change, so nothing is rebound.
    return false;
  }
  
  private boolean onChangeViewModelLoadingFlag(MutableStateFlow ViewModelLoadingFlag, int fieldId) {
    // Only fieldId 0, a change of the flow's whole value, counts. Returning true makes the
    // framework request a rebind, which applies bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelFieldStatesInnerEmail(MutableStateFlow ViewModelFieldStatesInnerEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelLoadingAlias(StateFlow ViewModelLoadingAlias, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelEmailState(MutableStateFlow ViewModelEmailState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelDescriptionResState(StateFlow ViewModelDescriptionResState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelWishListState(MutableStateFlow ViewModelWishListState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void executeBindings() {
    // Each local is computed under the same mask as the view write that uses it, so a default left
    // by a skipped branch is never written to a view.
    long dirtyFlags;
    int viewModelDescriptionResState;
    boolean loadingAdapters, loadingAdapters2, viewModelWishListState, loadingAdapters3;
    FieldErrors.FieldError fieldErrorsFieldError;
    ClickCallback clickHandler2;
    String viewModelEmailState;
    // Taking and clearing the bits in one locked step means a change arriving during the rest of
    // this method sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    LoginEmailViewModel viewModel = this.viewModel;
    // 0xFF covers every bit, so the value phase is skipped only when nothing is pending.
    if ((0xFFL & dirtyFlags) != 0L) {
      // 0xC1 is the loadingFlag bit 0x1 plus 0x40 and 0x80; every value below is gated the same
      // way, by its own change bit plus 0xC0.
      if ((0xC1L & dirtyFlags) != 0L) {
        MutableStateFlow mutableStateFlow;
        if (viewModel != null) {
          mutableStateFlow = viewModel.loadingFlag;
        } else {
          mutableStateFlow = null;
        } 
        // Slot 0 subscribes this binding to the flow, so a new value comes back through
        // onFieldChange case 0. Passing null drops the subscription.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
        // A null flow or null value unboxes to false, so with no view model the form shows its
        // not-loading state: loadingAdapters false and loadingAdapters2 true.
        loadingAdapters = ViewDataBinding.safeUnbox((mutableStateFlow != null) ? (Boolean)mutableStateFlow.getValue() : null);
        loadingAdapters2 = ViewDataBinding.safeUnbox(!loadingAdapters);
      } else {
        loadingAdapters = false;
        loadingAdapters2 = false;
      } 
      if ((0xC4L & dirtyFlags) != 0L) {
        MutableStateFlow mutableStateFlow;
        if (viewModel != null) {
          mutableStateFlow = viewModel.loadingAlias;
        } else {
          mutableStateFlow = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mutableStateFlow);
        loadingAdapters3 = ViewDataBinding.safeUnbox((mutableStateFlow != null) ? (Boolean)mutableStateFlow.getValue() : null);
      } else {
        loadingAdapters3 = false;
      } 
      // The callback exists only while there is a view model; otherwise null goes to the
      // editor-action adapter.
      if ((0xC0L & dirtyFlags) != 0L && viewModel != null) {
        ClickCallback clickCallback;
        if (this.clickHandler == null) {
          clickCallback = new ClickCallback();
          this.clickHandler = clickCallback;
        } else {
          clickCallback = this.clickHandler;
        } 
        clickCallback.viewModel = viewModel;
        clickHandler2 = clickCallback;
      } else {
        clickHandler2 = null;
      } 
      if ((0xC8L & dirtyFlags) != 0L) {
        MutableStateFlow mutableStateFlow;
        if (viewModel != null) {
          mutableStateFlow = viewModel.emailState;
        } else {
          mutableStateFlow = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mutableStateFlow);
        if (mutableStateFlow != null) {
          viewModelEmailState = (String)mutableStateFlow.getValue(); 
        } else {
          viewModelEmailState = null;
        } 
      } else {
        viewModelEmailState = null;
      } 
      if ((dirtyFlags & 0xD0L) != 0L) {
        MutableStateFlow valueState;
        if (viewModel != null) {
          valueState = viewModel.descriptionResState;
        } else {
          valueState = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, valueState);
        viewModelDescriptionResState = ViewDataBinding.safeUnbox((valueState != null) ? (Integer)valueState.getValue() : null);
      } else {
        viewModelDescriptionResState = 0;
      } 
      if ((dirtyFlags & 0xE0L) != 0L) {
        MutableStateFlow mutableStateFlow;
        if (viewModel != null) {
          mutableStateFlow = viewModel.wishListState;
        } else {
          mutableStateFlow = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mutableStateFlow);
        // Despite its name, this value drives the googleIcon visibility set further down.
        viewModelWishListState = ViewDataBinding.safeUnbox((mutableStateFlow != null) ? (Boolean)mutableStateFlow.getValue() : null);
      } else {
        viewModelWishListState = false;
      } 
      // The error flow is looked up under the "email" key on each matching pass. A flow put into
      // the map after binding is picked up only on a pass that touches bit 0x40 or 0x80.
      if ((0xC2L & dirtyFlags) != 0L) {
        HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates;
        if (viewModel != null) {
          fieldStates = viewModel.fieldStates;
        } else {
          fieldStates = null;
        } 
        MutableStateFlow<FieldErrors.FieldError> mutableValueState;
        if (fieldStates != null) {
          mutableValueState = fieldStates.get("email");
        } else {
          mutableValueState = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mutableValueState);
        if (mutableValueState != null) {
          fieldErrorsFieldError = mutableValueState.getValue(); 
        } else {
          fieldErrorsFieldError = null;
        } 
      } else {
        fieldErrorsFieldError = null;
      } 
    } else {
      loadingAdapters = false;
      loadingAdapters2 = false;
      loadingAdapters3 = false;
      viewModelEmailState = null;
      viewModelDescriptionResState = 0;
      viewModelWishListState = false;
      fieldErrorsFieldError = null;
      clickHandler2 = null;
    } 
    // With loading true, the form, input layout and button row are dimmed, the input and the
    // Facebook button stop taking clicks, header and Google clicks are disabled, the login button
    // is removed and the loader card is shown. With loading false, each of these is reversed.
    if ((0xC1L & dirtyFlags) != 0L) {
      ViewBindingAdapters viewBindingAdapters1 = mBindingComponent.getViewBindingAdapters();
      LinearLayout linearLayout = this.formLayout;
      viewBindingAdapters1.getClass();
      ViewBindingAdapters.setDimmed(linearLayout, loadingAdapters);
      this.inputEditText.setClickable(loadingAdapters2);
      ViewBindingAdapters viewBindingAdapters4 = mBindingComponent.getViewBindingAdapters();
      TextInputLayout textInputLayout = this.inputLayout;
      viewBindingAdapters4.getClass();
      ViewBindingAdapters.setDimmed(textInputLayout, loadingAdapters);
      // The listener stays attached, but a false clickable flag makes the view ignore taps while
      // loading.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.headerText, this.passwordClickListener, loadingAdapters2);
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.googleButton, this.emailClickListener, loadingAdapters2);
      this.facebookButton.setClickable(loadingAdapters2);
      ViewBindingAdapters viewBindingAdapters5 = mBindingComponent.getViewBindingAdapters();
      MaterialButton materialButton = this.loginButton;
      viewBindingAdapters5.getClass();
      ViewBindingAdapters.setVisibleOrGone(materialButton, loadingAdapters2);
      ViewBindingAdapters viewBindingAdapters3 = mBindingComponent.getViewBindingAdapters();
      CardView cardView = this.loaderCard;
      viewBindingAdapters3.getClass();
      ViewBindingAdapters.setVisibleOrGone(cardView, loadingAdapters);
      this.loader.animateVisibility(loadingAdapters);
      ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
      LinearLayout linearLayout2 = this.buttonLayout;
      viewBindingAdapters2.getClass();
      ViewBindingAdapters.setDimmed(linearLayout2, loadingAdapters);
    } 
    // setText skips the write when the text already matches, which keeps the round trip through
    // textWatcher from looping.
    if ((0xC8L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelEmailState); 
    // One-time setup, done only on a full rebind: the text watcher, the login click listener, and
    // the loader's height, image, orange background and white foreground.
    if ((0x80L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textWatcher);
      this.loginButton.setOnClickListener(this.loginClickListener);
      this.loader.applyImageHeight();
      this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), pl.zalvelor.R.drawable.lo_ic_loader_lr));
      CustomLoader customLoader = this.loader;
      int i = ViewDataBinding.getColorFromResource(customLoader, pl.zalvelor.R.color.orange);
      customLoader.setLoaderBackground(i);
      customLoader = this.loader;
      i = ViewDataBinding.getColorFromResource(customLoader, pl.zalvelor.R.color.white);
      customLoader.setLoaderForeground(i);
    } 
    if ((dirtyFlags & 0xC0L) != 0L) {
      EditTextBindingAdapters editTextBindingAdapters = mBindingComponent.getEditTextBindingAdapters();
      TextInputEditText textInputEditText = this.inputEditText;
      editTextBindingAdapters.getClass();
      // Rebound whenever the view model changes, so the keyboard action reaches the current view
      // model; with no view model, null is bound.
      EditTextBindingAdapters.bindEditorActionCallback(textInputEditText, clickHandler2, false);
    } 
    if ((0xC2L & dirtyFlags) != 0L) {
      TextInputBindingAdapters textInputBindingAdapters = mBindingComponent.getTextInputLayoutBindingAdapters();
      TextInputLayout textInputLayout = this.inputLayout;
      textInputBindingAdapters.getClass();
      // A null error, as with no view model or no "email" entry, is passed on to showInputError
      // unchanged.
      TextInputBindingAdapters.showInputError(textInputLayout, fieldErrorsFieldError);
    } 
    if ((0xC4L & dirtyFlags) != 0L) {
      ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
      ConstraintLayout constraintLayout = this.emailLayout;
      viewBindingAdapters.getClass();
      // emailLayout is shown, or removed from the layout, according to loadingAlias, independently
      // of the loadingFlag handling above.
      ViewBindingAdapters.setVisibleOrGone(constraintLayout, loadingAdapters3);
    } 
    if ((dirtyFlags & 0xE0L) != 0L) {
      ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
      ImageView imageView = this.googleIcon;
      viewBindingAdapters.getClass();
      ViewBindingAdapters.setVisibleOrGone(imageView, viewModelWishListState);
    } 
    if ((dirtyFlags & 0xD0L) != 0L)
      this.errorText.setText(viewModelDescriptionResState); 
  }
  
  @Override
  public final void onClick(int sourceId) {
    switch (sourceId) {
      case 1: {
        LoginEmailViewModel viewModel = this.viewModel;
        if (((viewModel != null) ? true : false)) {
          viewModel.getClass();
          // The cancel coroutine runs in the view model's scope, so it is tied to the view model's
          // lifetime rather than to this binding.
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CancelClickedCoroutine(viewModel).run(continuation));
        } 
        break;
      }
      case 2: {
        LoginEmailViewModel viewModel = this.viewModel;
        if (((viewModel != null) ? true : false)) {
          // Runs directly on the clicking thread; it is the same call the keyboard's action key
          // makes through ClickCallback.
          viewModel.submitEmail();
        } 
        break;
      }
      case 3: {
        LoginEmailViewModel viewModel = this.viewModel;
        if (((viewModel != null) ? true : false)) {
          viewModel.getClass();
          // Same pattern as case 1, but it launches the Google login coroutine.
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GoogleLoginCoroutine(viewModel).run(continuation));
        } 
        break;
      }
    }
  }
}
