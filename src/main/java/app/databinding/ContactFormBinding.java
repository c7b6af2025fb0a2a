/*
 * Lays a contact form's data over the views that FilterDialogBinding already declares: it takes a
 * Boolean and a ContactViewModel2 as variables and observes seven flows and LiveData of that view
 * model. Setters and onFieldChange set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and re-applies only the view groups
 * whose mask they hit. User edits travel back through three InverseBindingListeners into the view
 * model's state flows. Taps go through seven ClickListener ids into onItemClick. The two included
 * bindings receive the view model and are executed, invalidated and given the lifecycle owner
 * together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

import app.bottombar.click.ClickListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.validation.FieldErrors;
import contact.ContactBaseViewModel;
import contact.ContactViewModel2;
import contact.DoneButtonCoroutineKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import pl.zalvelor.R;
import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.contact.Message;
import pl.zalvelor.model.contact.Person;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import pl.zalvelor.viewModel.TermsViewModel;

/**
 * Binding for the contact form with rooms (view_contact_form_with_rooms): the contact form of
 * ContactDetailsBinding with the rooms footer, here bound to FilterDialogBinding, whose enabled and
 * viewModel variables stand for the form's validFlag and viewModel. A single dirty-flag long tracks
 * what must be re-applied:
 * bits 0x1 to 0x40 follow the observed local fields 0 to 6, 0x80 is enabled, 0x100 is viewModel
 * and 0x200 forces a full rebind.
 */
public final class ContactFormBinding extends FilterDialogBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array so that mapBindings stores these views even
     * without binding tags; slot 27 (footerLayout) is the ConstraintLayout handed to the parent
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // 28 slots, matching the array size passed to mapBindings; slots 20 and 21 hold the
        // included layouts and 22 to 26 hold views that only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The three arrays run in parallel: entry i of each describes one include, so
        // view_contact_loader goes to slot 20 and view_after_contact_wrapper to slot 21.
        String[] includeLayouts = new String[]{"view_contact_loader", "view_after_contact_wrapper"};
        int[] includeIds = new int[]{20, 21};
        int[] includeLayoutIds = new int[]{R.layout.view_contact_loader, R.layout.view_after_contact_wrapper};
        // Both includes sit inside the view at slot 8 and land in slots 20 and 21, which the
        // constructor casts to DetailStateBinding and ButtonTextBinding.
        sIncludes.setIncludes(8, includeLayouts, includeIds, includeLayoutIds);

        sViewsWithIds.put(R.id.header, 22);
        sViewsWithIds.put(R.id.person_holder, 23);
        sViewsWithIds.put(R.id.person_photo, 24);
        sViewsWithIds.put(R.id.callback_holder, 25);
        sViewsWithIds.put(R.id.message_input, 26);
        sViewsWithIds.put(R.id.footerLayout, 27);
    }

    /**
     * Shown or hidden only from the enabled variable, never from the view model.
     */
    public final CardView cardView;
    /**
     * Each listener is built with this binding and a source id, and the id, not the field name,
     * picks the branch in onItemClick: onSendClick has id 6 and sits on titleText, where it
     * toggles loading rather than sending anything.
     */
    public final ClickListener onSendClick;
    public final ClickListener onPhoneClick;
    public final ClickListener onEmailClick;
    public final ClickListener onBackClick;
    public final ClickListener onCallClick;
    public final ClickListener onMessageClick;
    public final ClickListener onCancelClick;

    public final LinearLayout contactHolder;
    public final ImageView photoView;
    public final TextView headerText;
    /**
     * Included layouts whose variables are set from this binding's view model; they rebind in the
     * same pass through executeBindingsOn.
     */
    public final DetailStateBinding loaderBinding;
    public final ButtonTextBinding wrapperBinding;
    public final TextInputEditText messageInput;

    /**
     * Created lazily on the first view-model bind and then reused; on every later view-model
     * change executeBindings only re-points their viewModel field.
     */
    public SubmitAction submitListener;
    public CancelAction cancelListener;
    public CallbackAction callbackListener;

    /**
     * Two-way path for minPriceInput: user edits are pushed into emailState. A missing view model or
     * state drops the edit.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each user edit of minPriceInput; without a view model the text stays only in
            // the view.
            String contentText = TextViewBindingAdapter.getTextString(minPriceInput);
            ContactViewModel2 viewModelValue = viewModel;
            if (viewModelValue != null) {
                MutableStateFlow<String> emailState = viewModelValue.getEmailState();
                if (emailState != null) {
                    emailState.setValue(contentText);
                }
            }
        }
    };

    /**
     * Same pattern for messageInput, writing into messageState.
     */
    public InverseBindingListener messageWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String contentText = TextViewBindingAdapter.getTextString(messageInput);
            ContactViewModel2 viewModelValue = viewModel;
            if (viewModelValue != null) {
                MutableStateFlow<String> messageState = viewModelValue.getMessageState();
                if (messageState != null) {
                    messageState.setValue(contentText);
                }
            }
        }
    };

    /**
     * Same pattern for maxPriceInput, writing into phoneState.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String contentText = TextViewBindingAdapter.getTextString(maxPriceInput);
            ContactViewModel2 viewModelValue = viewModel;
            if (viewModelValue != null) {
                MutableStateFlow<String> phoneState = viewModelValue.getPhoneState();
                if (phoneState != null) {
                    phoneState.setValue(contentText);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * the first pass.
     */
    public long dirtyFlags = -1;

    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 28-slot array from binding tags, the includes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen of the slots become the parent's fields; they keep the parent's names
        // (applyButton, minPriceInput and so on) even though they show contact data here.
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (CheckBox) bindings[16], (MaterialButton) bindings[19],
                (TextInputLayout) bindings[12], (TextInputEditText) bindings[13],
                (LinearLayout) bindings[14], (TextView) bindings[17],
                (TextView) bindings[6], (MaterialButton) bindings[7],
                (TextInputLayout) bindings[10], (TextInputEditText) bindings[11],
                (ConstraintLayout) bindings[27], (RecyclerView) bindings[18]);
        // Fails early when no DataBindingComponent is given, because executeBindings fetches every
        // binding adapter from it.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clears the tags that identified the views during mapping, once each view has been
        // captured.
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.cancelButton.setTag(null);
        this.minPriceLayout.setTag(null);
        this.minPriceInput.setTag(null);
        this.chipContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views that only this subclass uses are taken from their own slots and untagged in the
        // same way.
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.contactHolder = (LinearLayout) bindings[15];
        this.contactHolder.setTag(null);
        this.photoView = (ImageView) bindings[2];
        this.photoView.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[8]).setTag(null);
        this.loaderBinding = (DetailStateBinding) bindings[20];
        // Marks the include as contained in this binding.
        setContainedBinding(this.loaderBinding);
        this.wrapperBinding = (ButtonTextBinding) bindings[21];
        setContainedBinding(this.wrapperBinding);
        this.messageInput = (TextInputEditText) bindings[9];
        this.messageInput.setTag(null);
        this.maxPriceLayout.setTag(null);
        this.maxPriceInput.setTag(null);
        this.optionsList.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onSendClick = new ClickListener(this, 6);
        this.onPhoneClick = new ClickListener(this, 2);
        this.onEmailClick = new ClickListener(this, 5);
        this.onBackClick = new ClickListener(this, 1);
        this.onCallClick = new ClickListener(this, 4);
        this.onMessageClick = new ClickListener(this, 7);
        this.onCancelClick = new ClickListener(this, 3);
        // Schedules the first full pass; without it, no listener or watcher would be attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        ContactViewModel2 contactViewModel;
        switch (sourceId) {
            case 1:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    contactViewModel.callClicked();
                }
                break;
            case 2:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    contactViewModel.callClicked();
                }
                break;
            case 3:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    contactViewModel.callbackClicked();
                }
                break;
            case 4:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    contactViewModel.callbackClicked();
                }
                break;
            case 5:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    LiveData<ContactBaseViewModel.ViewState> liveState = contactViewModel.getViewState();
                    if (liveState != null) {
                        ContactBaseViewModel.ViewState viewState = liveState.getValue();
                        if (viewState != null) {
                            // Sets loading to the opposite of the current notificationsChecked, so
                            // a checked state gives setLoading(false); with no ViewState yet the
                            // tap is ignored.
                            contactViewModel.setLoading(!viewState.getNotificationsChecked());
                        }
                    }
                }
                break;
            case 6:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    LiveData<ContactBaseViewModel.ViewState> liveState = contactViewModel.getViewState();
                    if (liveState != null) {
                        ContactBaseViewModel.ViewState viewState = liveState.getValue();
                        if (viewState != null) {
                            contactViewModel.setLoading(!viewState.getNotificationsChecked());
                        }
                    }
                }
                break;
            case 7:
                contactViewModel = this.viewModel;
                if (contactViewModel != null) {
                    contactViewModel.sendMessage();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so any change that arrives
        // during this pass sets fresh bits and triggers another pass.
        long dirtyFlags$;
        synchronized (this) {
            dirtyFlags$ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each variable is read once, so that a setter running mid-pass cannot mix an old and a
        // new view model within one update.
        Boolean enabled$ = enabled;
        ContactViewModel2 viewModel$ = viewModel;
        String messageInputValue = null;
        String emailInputValue = null;
        // Each mask is one source bit plus 0x100 and 0x200, so a new view model or a full rebind
        // refreshes every value. Here 0x280 is enabled with 0x200; a new view model does not
        // touch the card.
        boolean cardViewChanged = (dirtyFlags$ & 0x280L) != 0;

        boolean cardVisible = false;
        if (cardViewChanged) {
            // A null enabled unboxes to false, which hides the card.
            cardVisible = safeUnbox(enabled$);
        }

        // These defaults apply whenever the ViewState is missing: every section hides, the
        // checkbox is unchecked and the placeholder is 0.
        boolean notificationsChecked = false,
            bottomVisible = false,
            callbackDay = false,
            notificationsVisible = false,
            termsVisible = false,
            nightMode = false,
            callbackNight = false;

        int placeholder = 0;

        SubmitAction submitAction = null;
        CancelAction cancelAction = null;
        CallbackAction callbackAction = null;

        boolean backVisible = false;

        // Bit 0x1 is local field 0, the message state flow.
        boolean RDif1 = (dirtyFlags$ & 0x301L) != 0;
        if (RDif1) {
            MutableStateFlow<String> messageState = viewModel$ != null ? viewModel$.getMessageState() : null;
            // Moves the observation in slot 0 to the current flow, so that its later emissions
            // reach onFieldChange with localFieldId 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageState);
            messageInputValue = messageState != null ? messageState.getValue() : null;
        }

        String headerTextValue = null,
            titleValue = null,
            photoViewUrl = null;

        me.tatarka.bindingcollectionadapter2.OnItemBind summary = null;
        List<Object> recyclerItems = null;
        // Bit 0x40 is local field 6, the terms list LiveData.
        boolean RDif2 = (dirtyFlags$ & 0x340L) != 0;

        boolean RDif3 = (dirtyFlags$ & 0x302L) != 0;
        if (RDif2) {
            TermsViewModel terms = viewModel$ != null ? viewModel$.termsViewModel : null;
            LiveData<List<Object>> termsData = null;
            if (terms != null) {
                // Takes both the list data and the item binder from the terms view model; with no
                // terms, both stay null and the list gets neither items nor a binder.
                termsData = (LiveData) terms.legalItems;
                summary = terms.termsBinding;
            }
            // Slot 6 follows the new LiveData, so a changed terms list sets bit 0x40 again.
            updateLiveDataRegistration(6, termsData);
            recyclerItems = termsData != null ? termsData.getValue() : null;
        }

        if (RDif3) {
            LiveData<ContactBaseViewModel.ViewState> viewStateData = viewModel$ != null ? viewModel$.getViewState() : null;
            // Slot 1 observes the ViewState LiveData; any new state sets 0x2, which refreshes
            // every view that depends on the state.
            updateLiveDataRegistration(1, viewStateData);

            ContactBaseViewModel.ViewState viewStateValue = viewStateData != null ? viewStateData.getValue() : null;
            if (viewStateValue != null) {
                notificationsChecked = viewStateValue.getNotificationsChecked();
                bottomVisible = viewStateValue.getBottomVisible();
                callbackDay = viewStateValue.getCallbackDay();
                notificationsVisible = viewStateValue.getNotificationsVisible();
                termsVisible = viewStateValue.getTermsVisible();
                placeholder = viewStateValue.getAvatarResId();
                nightMode = viewStateValue.getNightMode();
                callbackNight = viewStateValue.getCallbackNight();
            }

            // Back is shown exactly when night mode is off; with no ViewState nightMode stays
            // false, so applyButton is visible and resetButton is gone.
            backVisible = !nightMode;
            // Header, photo and title stay null when any link from contact to person or message to
            // notifications is missing.
            Contact contactValue = viewStateValue != null ? viewStateValue.getContact() : null;
            Person contactPersonValue = null;
            Message contactMessageValue = null;
            if (contactValue != null) {
                contactMessageValue = contactValue.message;
                contactPersonValue = contactValue.person;
            }

            Message.Notifications contactMessageNotificationsVal = contactMessageValue != null ? contactMessageValue.notifications : null;
            if (contactPersonValue != null) {
                headerTextValue = contactPersonValue.getName();
                photoViewUrl = contactPersonValue.getPhoto();
            }

            if (contactMessageNotificationsVal != null) {
                titleValue = contactMessageNotificationsVal.text;
            }
        }

        // Bit 0x200 or 0x100 only: with a null view model the three actions stay null, and the
        // views receive null listeners.
        if ((dirtyFlags$ & 0x300L) != 0) {
            if (viewModel$ != null) {
                SubmitAction submitListenerObj = submitListener;
                if (submitListenerObj == null) {
                    submitListenerObj = new SubmitAction();
                    submitListener = submitListenerObj;
                }
                // The same instance keeps serving, since only its viewModel is swapped.
                submitAction = submitListener;
                submitAction.viewModel = viewModel$;

                CancelAction cancelListenerObj = cancelListener;
                if (cancelListenerObj == null) {
                    cancelListener = new CancelAction();
                }
                cancelAction = cancelListener;
                cancelAction.viewModel = viewModel$;

                CallbackAction callbackListenerObj = callbackListener;
                if (callbackListenerObj == null) {
                    callbackListener = new CallbackAction();
                }
                callbackAction = callbackListener;
                callbackAction.viewModel = viewModel$;
            }
        }

        // Bit 0x4 is local field 2, the email flow that fills minPriceInput.
        boolean emailBound = (dirtyFlags$ & 0x304L) != 0;
        if (emailBound) {
            MutableStateFlow<String> email = viewModel$ != null ? viewModel$.getEmailState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, email);
            if (email != null)
                emailInputValue = email.getValue();
        }

        String phoneInputValue = null;
        // Bit 0x8 is local field 3, the phone flow that fills maxPriceInput.
        boolean RDif18 = (dirtyFlags$ & 0x308L) != 0;
        if (RDif18) {
            MutableStateFlow<String> phone = viewModel$ != null ? viewModel$.getPhoneState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, phone);
            if (phone != null)
                phoneInputValue = phone.getValue();
        }

        FieldErrors.FieldError phoneError = null,
                emailErrorMessage = null;

        // Covers both error bits (0x10 and 0x20), so the error map is fetched once and each
        // sub-check then re-observes only its own entry.
        boolean RDif20 = (dirtyFlags$ & 0x330L) != 0;
        boolean RDif11 = (dirtyFlags$ & 0x310L) != 0;
        boolean RDif12 = (dirtyFlags$ & 0x320L) != 0;
        if (RDif20) {
            HashMap<String, StateFlow<FieldErrors.FieldError>> fieldErrors = viewModel$ != null ? (HashMap) viewModel$.getErrorStates() : null;

            if (RDif11) {
                // Looks up the error flow by the key "from.phone"; if the key is absent the slot
                // is cleared and no error is shown.
                StateFlow<FieldErrors.FieldError> phoneErrorState = fieldErrors != null ? fieldErrors.get("from.phone") : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, phoneErrorState);
                if (phoneErrorState != null) phoneError = phoneErrorState.getValue();
            }

            if (RDif12) {
                StateFlow<FieldErrors.FieldError> emailErrorState = fieldErrors != null ? fieldErrors.get("from.email") : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, emailErrorState);
                if (emailErrorState != null) emailErrorMessage = emailErrorState.getValue();
            }
        }

        // Runs only on a full rebind: it wires the clicks, the watchers, the message input mode
        // and the list spacing, none of which depend on data.
        if ((dirtyFlags$ & 0x200L) != 0) {
            // Here the ids meet their views, e.g. applyButton gets id 1 and cancelButton id 7; see
            // onItemClick for what each one does.
            applyButton.setOnClickListener(this.onBackClick);
            resetButton.setOnClickListener(this.onPhoneClick);
            rememberCheckBox.setOnClickListener(this.onEmailClick);
            cancelButton.setOnClickListener(this.onMessageClick);
            // Attaches nameWatcher so that typing in minPriceInput writes into emailState, which
            // closes the two-way loop with the setText from bit 0x4.
            TextViewBindingAdapter.setTextWatcher(minPriceInput, null, null, null, nameWatcher);
            titleText.setOnClickListener(this.onSendClick);
            subtitleText.setOnClickListener(this.onCancelClick);
            saveButton.setOnClickListener(this.onCallClick);
            mBindingComponent.getEditTextBindingAdapters();
            TextView messageView = messageInput;
            // multi-line input that wraps instead of scrolling horizontally
            messageView.setInputType(131073);
            messageView.setHorizontallyScrolling(false);
            messageView.setMaxLines(Integer.MAX_VALUE);
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, messageWatcher);
            TextViewBindingAdapter.setTextWatcher(maxPriceInput, null, null, null, phoneWatcher);

            RecyclerViewBindingAdapters rvPaddingAdapter = mBindingComponent.getRecyclerViewBindingAdapters();
            int rvPaddingResId = R.dimen.activity_vertical_margin;
            // Spaces the terms list items by activity_vertical_margin, read in pixels from the
            // list's own resources.
            rvPaddingAdapter.setItemSpacing(optionsList, optionsList.getResources().getDimension(rvPaddingResId), null);

            // setNestedScrollingEnabled exists on View only from API 21.
            if (getBuildSdkInt() >= 21) {
                optionsList.setNestedScrollingEnabled(false);
            }
        }

        // Every view here follows the ViewState, so a single LiveData emission updates them all
        // together.
        if (RDif3) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(applyButton, backVisible);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(resetButton, nightMode);
            CompoundButtonBindingAdapter.setChecked(rememberCheckBox, notificationsChecked);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(chipContainer, bottomVisible);
            TextViewBindingAdapter.setText(titleText, titleValue);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(subtitleText, callbackDay);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(saveButton, callbackNight);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(contactHolder, notificationsVisible);
            // Uses the avatar resource from the state as the placeholder when the person has no
            // photo URL, or when the state is missing (placeholder 0).
            mBindingComponent.getImageBindingAdapters().loadImage(photoView, photoViewUrl, placeholder);
            TextViewBindingAdapter.setText(headerText, headerTextValue);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(optionsList, termsVisible);
        }

        // The email error from "from.email" is shown on minPriceLayout, which is the layout around
        // the email text.
        if ((dirtyFlags$ & 0x320L) != 0) {
            mBindingComponent.getTextInputLayoutBindingAdapters().showInputError(minPriceLayout, emailErrorMessage);
        }

        if ((dirtyFlags$ & 0x304L) != 0) {
            TextViewBindingAdapter.setText(minPriceInput, emailInputValue);
        }

        if ((dirtyFlags$ & 0x300L) != 0) {
            // Every text change in minPriceInput calls SubmitAction, and the editor action calls
            // CallbackAction; both are null when there is no view model.
            mBindingComponent.getViewBindingAdapters().setTextChangeListener(minPriceInput, submitAction);
            mBindingComponent.getEditTextBindingAdapters().bindEditorActionCallback(minPriceInput, callbackAction, true);
            // Hands the view model to both includes; they apply it when they are executed at the
            // end of this pass.
            loaderBinding.setState(viewModel$);
            wrapperBinding.setViewModel(viewModel$);
            mBindingComponent.getViewBindingAdapters().setTextChangeListener(maxPriceInput, cancelAction);
        }

        // Reached only through bit 0x80 or 0x200, so a new view model leaves the card's visibility
        // as it was.
        if (cardViewChanged) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(cardView, cardVisible);
        }

        if (RDif1) {
            TextViewBindingAdapter.setText(messageInput, messageInputValue);
        }

        if (RDif11) {
            // The phone error from "from.phone" is shown on maxPriceLayout.
            mBindingComponent.getTextInputLayoutBindingAdapters().showInputError(maxPriceLayout, phoneError);
        }

        if (RDif18) {
            TextViewBindingAdapter.setText(maxPriceInput, phoneInputValue);
        }

        if (RDif2) {
            // Wraps the terms binder into an ItemBinding on each refresh; the null arguments leave
            // the list's other adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(optionsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(summary), recyclerItems, null, null, null, null);
        }

        // Runs the includes after their variables were set above, so they show the new view model
        // within this same pass.
        executeBindingsOn(loaderBinding);
        executeBindingsOn(wrapperBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean itemId = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    itemId = false;
                }
                return itemId;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    break;
                }
                return itemId;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    itemId = false;
                }
                return itemId;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    break;
                }
                return itemId;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                } else {
                    break;
                }
                return itemId;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                } else {
                    break;
                }
                return itemId;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }

                } else {
                    itemId = false;
                }
                return itemId;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean itemId = true;
        if (43 == id) {
            setFilterActive((Boolean) value);
        } else {
            if (46 != id) {
                return false;
            }
            setFilterState((ContactViewModel2) value);
        }
        return itemId;
    }

    @Override
    public final void setFilterActive(Boolean value) {
        // Sets 0x80, which touches only the card, then notifies observers of property 43 and
        // schedules a pass.
        this.enabled = value;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setFilterState(ContactViewModel2 value) {
        // Sets 0x100, which every view-model mask includes, so all data views, listeners and
        // observations are refreshed.
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean itemId = true;
        synchronized (this) {
            if (dirtyFlags != 0) {
                return itemId;
            }
        }
        return !this.loaderBinding.hasPendingBindings() ? !this.wrapperBinding.hasPendingBindings() ? false : itemId : itemId;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough, because every mask in executeBindings contains it; the
            // includes are invalidated as well.
            this.dirtyFlags = 512;
        }
        this.loaderBinding.invalidateAll();
        this.wrapperBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner me) {
        super.setLifecycleOwner(me);
        // The includes get the same owner so that their LiveData observers follow the same
        // lifecycle.
        this.loaderBinding.setLifecycleOwner(me);
        this.wrapperBinding.setLifecycleOwner(me);
    }

    /**
     * Bound as the text-change listener of minPriceInput. Its viewModel is assigned in
     * executeBindings before the instance reaches a view.
     */
    public static final class SubmitAction implements Function0 {
        public ContactViewModel2 viewModel;
        @Override
        public final Object invoke() {
            // Called on every text change of minPriceInput.
            viewModel.showSentState();
            return null;
        }
    }

    /**
     * Bound as the text-change listener of maxPriceInput.
     */
    public static final class CancelAction implements Function0 {
        public ContactViewModel2 viewModel;
        @Override
        public final Object invoke() {
            // Called on every text change of maxPriceInput.
            viewModel.cancel();
            return null;
        }
    }

    /**
     * Bound as the editor action callback of minPriceInput; it launches DoneButtonCoroutine in the
     * view model's scope instead of blocking the UI thread.
     */
    public static final class CallbackAction implements Function0 {
        public ContactViewModel2 viewModel;
        @Override
        public final Object invoke() {
            ContactViewModel2 contactViewModel = this.viewModel;
            // Starts doneButtonCoroutine with the default start and an empty context, and returns
            // at once without waiting for it to finish.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(contactViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> contact.DoneButtonCoroutineKt.doneButtonCoroutine(contactViewModel, continuation));
            return null;
        }
    }
}
