/*
 * Binds a registration-style form layout to a RegisterViewModel. It observes the model's state
 * flows and one LiveData, marks bits in a shared dirtyFlags mask when they change, and updates
 * only the affected views the next time executeBindings runs. onFieldChange and setViewModel set
 * bits under the binding's lock. executeBindings snapshots and clears them, re-registers observers
 * for each dirty group, computes texts and flags, then pushes them to the views. The two text
 * inputs are two-way: watchers write edits back into the model's fallbackEmailState and
 * passwordState flows. Clicks arrive through two ClickListener instances and are routed by id in
 * handleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.login.RegisterViewModel;
import app.ui.bindings.ViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.validation.FieldErrors;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import pl.zalvelor.viewModel.TermsViewModel;

public final class TermsFragmentBinding extends SearchFormBinding
    implements ClickListener.ClickHandler {

  /**
   * Views that carry no binding expressions, keyed by id to their fixed slots 15 to 20 in the
   * 21-entry array that mapBindings fills; slots 0 to 14 are the tagged views the constructor
   * casts and clears.
   */
  public static final SparseIntArray sViewIdsWithIndex = new SparseIntArray();

  // Writes the first input's text back into the view model.
  public InverseBindingListener firstInputTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(TermsFragmentBinding.this.firstInput);
      RegisterViewModel viewModel = TermsFragmentBinding.this.viewModel;
      // With no view model bound yet, or no flow in it, the typed text is simply dropped: the view
      // keeps it but nothing stores it.
      if (viewModel != null) {
        MutableStateFlow state = viewModel.fallbackEmailState;
        if (state != null) {
          state.setValue(text);
        }
      }
    }
  };

  // Writes the second input's text back into the view model.
  public InverseBindingListener secondInputTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(TermsFragmentBinding.this.secondInput);
      RegisterViewModel viewModel = TermsFragmentBinding.this.viewModel;
      if (viewModel != null) {
        // Same write-back as the first input, into passwordState; MutableStateFlow ignores a value
        // equal to its current one, so an echo of the text that executeBindings just set does not
        // emit again.
        MutableStateFlow state = viewModel.passwordState;
        if (state != null) {
          state.setValue(text);
        }
      }
    }
  };

  /**
   * Pending-change mask. Bits 0x1 to 0x100 follow observed slots 0 to 8, 0x200 a new view model,
   * 0x400 a full invalidate and 0x8000 slot 9 (form error); 0x800 to 0x4000 are set only on the
   * local copy inside executeBindings to pick message variants. The mask starts as all ones, but
   * the constructor's invalidateAll replaces it with 0x400.
   */
  public long dirtyFlags = -1L;

  public final MaterialButton registerButton;

  public final CardView cardView;

  public final CustomLoader loader;

  public final ConstraintLayout contentLayout;

  public final TextView helloText;

  public final TextView registerText;

  public final TextInputLayout emailInputLayout;

  public final TextInputLayout passwordInputLayout;

  public final TextView errorText;

  /**
   * Built with id 2, the id for which handleClick calls registerUser; executeBindings attaches it
   * to registerButton in the one-time 0x400 pass.
   */
  public final ClickListener emailClickListener;

  /**
   * Built with id 1, the id for which handleClick launches onBackClicked; it is attached to
   * divider, and its clickability follows notAccepted.
   */
  public final ClickListener passwordClickListener;

  static {
    sViewIdsWithIndex.put(R.id.header, 15);
    sViewIdsWithIndex.put(R.id.searchBackIco, 16);
    sViewIdsWithIndex.put(R.id.scroll_view, 17);
    sViewIdsWithIndex.put(R.id.loginBox, 18);
    sViewIdsWithIndex.put(R.id.button, 19);
    sViewIdsWithIndex.put(R.id.scroll_shadow, 20);
  }

  /**
   * mapBindings walks root and collects 21 views into an array, placing untagged ones by
   * sViewIdsWithIndex; the private constructor then unpacks that array.
   */
  public TermsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 21, null, sViewIdsWithIndex));
  }

  private TermsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives seven of the views, including the list at slot 10 and the two text
    // inputs at slots 6 and 8; a cast fails if the layout puts another view type at any of these
    // slots.
    super(bindingComponent, root, (RecyclerView) bindings[10], (TextInputEditText) bindings[6],
        (TextInputEditText) bindings[8], (FrameLayout) bindings[20],
        (NestedScrollView) bindings[17], (View) bindings[1], (LinearLayout) bindings[2]);
    // Fails early when no DataBindingComponent was supplied, since executeBindings reaches every
    // custom adapter through mBindingComponent.
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
    this.resultsList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.registerButton = (MaterialButton) bindings[11];
    this.registerButton.setTag(null);
    this.cardView = (CardView) bindings[12];
    this.cardView.setTag(null);
    this.loader = (CustomLoader) bindings[13];
    this.loader.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[14];
    this.contentLayout.setTag(null);
    this.helloText = (TextView) bindings[3];
    this.helloText.setTag(null);
    this.registerText = (TextView) bindings[4];
    this.registerText.setTag(null);
    this.emailInputLayout = (TextInputLayout) bindings[5];
    this.emailInputLayout.setTag(null);
    this.passwordInputLayout = (TextInputLayout) bindings[7];
    this.passwordInputLayout.setTag(null);
    this.errorText = (TextView) bindings[9];
    this.errorText.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.divider.setTag(null);
    this.buttonBar.setTag(null);
    // Tags root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // listeners
    this.emailClickListener = new ClickListener(this, 2);
    this.passwordClickListener = new ClickListener(this, 1);
    // Queues the first full pass, which also performs the one-time setup guarded by 0x400.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a rebind is still due; executeBindings zeroes the mask at its start, so
      // this reports false while values are being applied.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only 0x400 rather than every bit; a full refresh still happens because every group
      // mask tested in executeBindings includes 0x400.
      dirtyFlags = 1024L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given when the observer was registered in executeBindings;
    // for example, slot 8 is the model's nameState, so case 8 marks 0x100. Unknown slots return
    // false and request no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEmailState((StateFlow<String>) object, fieldId);
      case 1:
        return onChangeViewModelFallbackEmailState((StateFlow<String>) object, fieldId);
      case 2:
        return onChangeViewModelPasswordState((StateFlow<String>) object, fieldId);
      case 3:
        return onChangeViewModelAcceptedTermsState((StateFlow<Boolean>) object, fieldId);
      case 4:
        return onChangeViewModelLoadingStateAlias((StateFlow) object, fieldId);
      case 5:
        return onChangeViewModelTermsViewModelTermsViewModel((LiveData) object, fieldId);
      case 6:
        return onChangeViewModelNameErrorState(
            (StateFlow<FieldErrors.FieldError>) object, fieldId);
      case 7:
        return onChangePasswordError((StateFlow<FieldErrors.FieldError>) object, fieldId);
      case 8:
        return onChangeViewModelLoginEmailState((StateFlow<String>) object, fieldId);
      // Slot 9 is the form-error flow; its handler needs neither the flow nor its type.
      case 9:
        return onChangeViewModelFormErrorState(fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEmailState(StateFlow<String> ViewModelEmailState,
      int fieldId) {
    // fieldId 0 means the whole observed value changed, so the handler sets this slot's bit under
    // the lock and returns true to request a rebind. Each handler below follows the same pattern
    // with its own bit, and any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFallbackEmailState(
      StateFlow<String> ViewModelFallbackEmailState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPasswordState(StateFlow<String> ViewModelPasswordState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAcceptedTermsState(
      StateFlow<Boolean> ViewModelAcceptedTermsState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadingStateAlias(
      StateFlow ViewModelLoadingStateAlias, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTermsViewModelTermsViewModel(
      LiveData ViewModelTermsViewModelTermsViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNameErrorState(
      StateFlow<FieldErrors.FieldError> ViewModelNameErrorState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePasswordError(StateFlow<FieldErrors.FieldError> PasswordError,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoginEmailState(
      StateFlow<String> ViewModelLoginEmailState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  // The form's own error (0x8000): a refusal it shows in its error text rather than at an input.
  private boolean onChangeViewModelFormErrorState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 46 is the layout's view-model variable id
    if (46 == variableId) {
      setViewModel((RegisterViewModel) variable);
      variableSet = true;
    } else {
      // Any other variable id is refused with false and leaves the binding unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(RegisterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x200 lies in every group mask, so the next pass re-reads every value and moves every
      // observer registration to the new model's flows; a null model drops them.
      dirtyFlags |= 0x200L;
    }
    // Notifies listeners watching this binding's variable 46, the view-model id that setVariable
    // accepts.
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so changes that arrive while views are being updated set
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RegisterViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.OnItemBind termsBinding;
    List termsList;
    String emailValue;
    String loginEmailValue;
    boolean hasLoginEmail;
    boolean loginEmailEmpty;
    boolean accepted;
    boolean notAccepted;
    boolean loading;
    String passwordValue;
    String fallbackEmailValue;
    FieldErrors.FieldError passwordError;
    FieldErrors.FieldError nameError;
    // Bits 0x1 to 0x400 mean some model value must be read. If only 0x8000 is set, everything here
    // is skipped and only the form-error step at the end runs.
    if ((0x7ffL & dirtyFlags) != 0L) {
      // Terms group: a new model (0x200), a changed terms LiveData (0x20) or a full invalidate
      // reloads the list and its item binding from the model's TermsViewModel; any missing link
      // leaves both null.
      if ((0x620L & dirtyFlags) != 0L) {
        TermsViewModel termsViewModel;
        if (viewModel != null) {
          termsViewModel = viewModel.getTermsViewModel();
        } else {
          termsViewModel = null;
        }
        LiveData terms;
        if (termsViewModel != null) {
          terms = termsViewModel.legalItems;
          termsBinding = termsViewModel.termsBinding;
        } else {
          termsBinding = null;
          terms = null;
        }
        // Registers slot 5 on the current legalItems LiveData, or drops the previous registration
        // when it is null, so later emissions come back through onFieldChange case 5.
        updateLiveDataRegistration(5, terms);
        if (terms != null) {
          termsList = (List) terms.getValue();
        } else {
          termsList = null;
        }
      } else {
        termsBinding = null;
        termsList = null;
      }
      // The two flows are read together because the hello text and the register text both depend
      // on nameState, while emailState (slot 0) feeds only the register text.
      long emailFlags = 0x701L & dirtyFlags;
      if (emailFlags != 0L) {
        MutableStateFlow emailState;
        MutableStateFlow loginEmailState;
        if (viewModel != null) {
          emailState = viewModel.emailState;
          loginEmailState = viewModel.nameState;
        } else {
          emailState = null;
          loginEmailState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emailState);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loginEmailState);
        if (emailState != null) {
          emailValue = (String) emailState.getValue();
        } else {
          emailValue = null;
        }
        if (loginEmailState != null) {
          loginEmailValue = (String) loginEmailState.getValue();
        } else {
          loginEmailValue = null;
        }
        // A login email is present only when it is neither null nor empty
        hasLoginEmail = loginEmailValue != null && !loginEmailValue.isEmpty();
        // Chooses message variants with local bits. With nameState "abc", hasLoginEmail is true,
        // giving 0x1000 (register_text_name) and, when 0x700 is set, 0x4000 (register_hello_name);
        // with null or "", 0x800 and 0x2000 are set instead.
        if (emailFlags != 0L) {
          if (hasLoginEmail) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x700L) != 0L) {
          dirtyFlags |= hasLoginEmail ? 0x4000L : 0x2000L;
        }
        // loginEmailEmpty is true only for a non-null empty nameState: "" gives true and null
        // gives false. It later decides the visibility of emailInputLayout.
        if ((dirtyFlags & 0x700L) != 0L && loginEmailValue != null) {
          loginEmailEmpty = loginEmailValue.isEmpty();
        } else {
          loginEmailEmpty = false;
        }
      } else {
        emailValue = null;
        loginEmailValue = null;
        hasLoginEmail = false;
        loginEmailEmpty = false;
      }
      // Slot 1 watches fallbackEmailState, the same flow the first input's watcher writes, so text
      // typed there comes back here and is set on the input again.
      if ((0x602L & dirtyFlags) != 0L) {
        MutableStateFlow fallbackEmailState;
        if (viewModel != null) {
          fallbackEmailState = viewModel.fallbackEmailState;
        } else {
          fallbackEmailState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, fallbackEmailState);
        if (fallbackEmailState != null) {
          fallbackEmailValue = (String) fallbackEmailState.getValue();
        } else {
          fallbackEmailValue = null;
        }
      } else {
        fallbackEmailValue = null;
      }
      if ((dirtyFlags & 0x604L) != 0L) {
        MutableStateFlow passwordState;
        if (viewModel != null) {
          passwordState = viewModel.passwordState;
        } else {
          passwordState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, passwordState);
        if (passwordState != null) {
          passwordValue = (String) passwordState.getValue();
        } else {
          passwordValue = null;
        }
      } else {
        passwordValue = null;
      }
      // Error states come from one map keyed by field name. The "name" and "password" entries are
      // read only when their own bit (0x40 or 0x80), a new model or a full invalidate is set, and
      // a missing key yields a null error.
      if ((0x6c0L & dirtyFlags) != 0L) {
        HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates;
        if (viewModel != null) {
          fieldStates = viewModel.getErrorStates();
        } else {
          fieldStates = null;
        }
        if ((dirtyFlags & 0x640L) != 0L) {
          StateFlow<FieldErrors.FieldError> nameErrorState;
          if (fieldStates != null) {
            nameErrorState = fieldStates.get("name");
          } else {
            nameErrorState = null;
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 6, nameErrorState);
          if (nameErrorState != null) {
            nameError = nameErrorState.getValue();
          } else {
            nameError = null;
          }
        } else {
          nameError = null;
        }
        if ((dirtyFlags & 0x680L) != 0L) {
          StateFlow<FieldErrors.FieldError> passwordErrorState;
          if (fieldStates != null) {
            passwordErrorState = fieldStates.get("password");
          } else {
            passwordErrorState = null;
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 7, passwordErrorState);
          if (passwordErrorState != null) {
            passwordError = passwordErrorState.getValue();
          } else {
            passwordError = null;
          }
        } else {
          passwordError = null;
        }
      } else {
        nameError = null;
        passwordError = null;
      }
      // safeUnbox turns a null flow or value into false, so with no model, accepted is false and
      // notAccepted is true; with the flow holding true, the pair becomes true and false.
      if ((dirtyFlags & 0x608L) != 0L) {
        MutableStateFlow acceptedTermsState;
        if (viewModel != null) {
          acceptedTermsState = viewModel.getAcceptedTerms();
        } else {
          acceptedTermsState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, acceptedTermsState);
        accepted = ViewDataBinding.safeUnbox(
            acceptedTermsState != null ? (Boolean) acceptedTermsState.getValue() : null);
        notAccepted = ViewDataBinding.safeUnbox(!accepted);
      } else {
        accepted = false;
        notAccepted = false;
      }
      // Loading is unboxed the same way: a null flow or null value counts as not loading.
      if ((dirtyFlags & 0x610L) != 0L) {
        MutableStateFlow loadingStateAlias;
        if (viewModel != null) {
          loadingStateAlias = viewModel.getLoadingState();
        } else {
          loadingStateAlias = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingStateAlias);
        loading = ViewDataBinding.safeUnbox(
            loadingStateAlias != null ? (Boolean) loadingStateAlias.getValue() : null);
      } else {
        loading = false;
      }
    } else {
      // Only the form error is dirty here, so every value gets a neutral default and the guarded
      // steps below skip the views these values would feed.
      loading = false;
      nameError = null;
      passwordError = null;
      termsBinding = null;
      termsList = null;
      emailValue = null;
      fallbackEmailValue = null;
      passwordValue = null;
      loginEmailValue = null;
      hasLoginEmail = false;
      accepted = false;
      notAccepted = false;
      loginEmailEmpty = false;
    }
    String helloMessage;
    // Formats the named greeting only when the email step set 0x4000, inserting the nameState
    // value into register_hello_name.
    if ((dirtyFlags & 0x4000L) != 0L) {
      helloMessage = this.helloText.getResources().getString(R.string.register_hello_name,
          loginEmailValue);
    } else {
      helloMessage = null;
    }
    String plainRegisterMessage;
    if ((dirtyFlags & 0x800L) != 0L) {
      plainRegisterMessage = this.registerText.getResources().getString(R.string.register_text,
          emailValue);
    } else {
      plainRegisterMessage = null;
    }
    String registerMessage;
    if ((dirtyFlags & 0x1000L) != 0L) {
      registerMessage = this.registerText.getResources().getString(R.string.register_text_name,
          emailValue);
    } else {
      registerMessage = null;
    }
    // The register text is applied when slot 0, slot 8, a new model or a full pass is dirty.
    // Without a login email, the plain register_text variant replaces the named one; both are
    // formatted with emailValue.
    long registerTextFlags = dirtyFlags & 0x701L;
    if (registerTextFlags != 0L) {
      if (!hasLoginEmail) {
        registerMessage = plainRegisterMessage;
      }
    } else {
      registerMessage = null;
    }
    // The hello text excludes bit 0x1, so a change to emailState alone leaves the greeting and
    // emailInputLayout's visibility untouched. Without a login email, the fixed register_hello
    // string is used.
    long helloTextFlags = dirtyFlags & 0x700L;
    if (helloTextFlags != 0L) {
      if (!hasLoginEmail) {
        helloMessage = this.helloText.getResources().getString(R.string.register_hello);
      }
    } else {
      helloMessage = null;
    }
    // Accepting the terms flips the form into its read-only state. accepted goes to the dimming
    // calls and to the card and loader visibility; notAccepted goes to the register button, the
    // list's and inputs' interactivity and the divider's click handling.
    if ((dirtyFlags & 0x608L) != 0L) {
      this.resultsList.setClickable(notAccepted);
      mBindingComponent.getViewBindingAdapters().setDimmed(this.resultsList, accepted);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(this.registerButton, notAccepted);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(this.cardView, accepted);
      this.loader.animateVisibility(accepted);
      mBindingComponent.getViewBindingAdapters().setDimmed(this.emailInputLayout, accepted);
      mBindingComponent.getViewBindingAdapters().setDimmed(this.passwordInputLayout, accepted);
      mBindingComponent.getViewBindingAdapters().setDimmed(this.errorText, accepted);
      this.firstInput.setFocusable(notAccepted);
      this.secondInput.setClickable(notAccepted);
      ViewBindingAdapter.setOnClick(this.divider, this.passwordClickListener, notAccepted);
      mBindingComponent.getViewBindingAdapters().setDimmed(this.buttonBar, accepted);
    }
    // 0x400 is set only by invalidateAll, so this one-time setup runs on the first pass and after
    // any later invalidateAll, but not on ordinary value changes.
    if ((0x400L & dirtyFlags) != 0L) {
      if (getBuildSdkInt() >= 21) {
        this.resultsList.setNestedScrollingEnabled(false);
      }
      RecyclerViewBindingAdapters recyclerAdapters =
          mBindingComponent.getRecyclerViewBindingAdapters();
      recyclerAdapters.setItemSpacing(this.resultsList, this.resultsList.getResources().getDimension(R.dimen.activity_vertical_margin), null);
      this.registerButton.setOnClickListener(this.emailClickListener);
      this.loader.applyImageHeight();
      this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader_lr));
      this.loader.setLoaderBackground(ViewDataBinding.getColorFromResource(this.loader, R.color.orange));
      this.loader.setLoaderForeground(ViewDataBinding.getColorFromResource(this.loader, R.color.white));
      // Installs the two-way watchers: each edit calls the matching InverseBindingListener above,
      // which pushes the text into the model.
      TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputTextAttrChanged);
    }
    // Rebuilds the list adapter from the current items and item binding; when the terms chain is
    // broken, both are null.
    if ((dirtyFlags & 0x620L) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.resultsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(termsBinding),
          termsList, null, null, null, null);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
      mBindingComponent.getViewBindingAdapters().visibleOrGone(this.contentLayout, loading);
    }
    if (helloTextFlags != 0L) {
      TextViewBindingAdapter.setText(this.helloText, helloMessage);
      // emailInputLayout's visibility follows loginEmailEmpty: a nameState of "" passes true,
      // while null or "abc" pass false.
      mBindingComponent.getViewBindingAdapters().visibleOrGone(this.emailInputLayout, loginEmailEmpty);
    }
    if (registerTextFlags != 0L) {
      mBindingComponent.getTextViewBindingAdapters().bindHighlightedText(this.registerText, registerMessage, emailValue);
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      mBindingComponent.getTextInputLayoutBindingAdapters().showInputError(this.emailInputLayout, nameError);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      mBindingComponent.getTextInputLayoutBindingAdapters().showInputError(this.passwordInputLayout, passwordError);
    }
    // TextViewBindingAdapter.setText skips the write when the text already matches, so echoing a
    // value that the first input's own watcher just stored does not fire the watcher again.
    if ((0x602L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.firstInput, fallbackEmailValue);
    }
    // The form's own error, e.g. a required consent left unticked, shows under the password as a
    // line of text; with none, the line is gone.
    if ((dirtyFlags & 0x8600L) != 0L) {
      // Looked up on every pass that touches 0x8000, 0x200 or 0x400. A model whose map has no
      // "form" entry yields null, which unregisters slot 9 and leaves the text empty.
      StateFlow<FieldErrors.FieldError> formErrorState = viewModel != null ? viewModel.getErrorStates().get("form") : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 9, formErrorState);
      // A null state gives "", the same as an error with empty text, so both cases are treated as
      // no error.
      String formError = formErrorState != null ? formErrorState.getValue().text : "";
      TextViewBindingAdapter.setText(this.errorText, formError);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(this.errorText, !formError.isEmpty());
    }
    if ((dirtyFlags & 0x604L) != 0L) {
      TextViewBindingAdapter.setText(this.secondInput, passwordValue);
    }
  }

  /**
   * ClickListener.ClickHandler callback; it delegates straight to handleClick with the listener's
   * id.
   */
  @Override
  public final void onItemClick(int sourceId) {
    handleClick(sourceId);
  }

  // The name this binding handles its clicks by.
  public final void handleClick(int sourceId) {
    // Id 2 starts registration through registerUser and id 1 goes back through onBackClicked;
    // other ids, and any click while no model is bound, do nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        RegisterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.registerUser();
        }
      }
    } else {
      RegisterViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        // onBackClicked is a suspending call, so it runs in a coroutine on the model's
        // viewModelScope, which is cancelled when the model is cleared; the click handler returns
        // at once.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.BackClickedCoroutineKt.onBackClicked(viewModel, continuation));
      }
    }
  }
}
