/*
 * Drives the social login screen from five state flows of LoginSocialViewModel: the loading state
 * switches the action button, section and loader card; loadingFlow switches the content layout;
 * sharedSocial, sharedEmail and sharedName fill the subtitle, the highlighted email line and the
 * greeting. executeBindings registers each flow as an observed field in slots 0 to 4, and
 * onFieldChange maps a slot's change back to its dirty bit, so the next pass re-reads only that
 * flow. A replaced view model or a full invalidation re-reads and re-registers all of them. Taps
 * on the logo and the action button launch the back and connect coroutines in the view model's
 * scope.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;

import app.ui.bindings.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bottombar.click.ClickListener;
import app.login.LoginSocialViewModel;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds LoginSocialViewModel state to the social login views. Dirty bits: 1 loadingState, 2
 * sharedSocial, 4 loadingFlow, 8 sharedEmail, 16 sharedName, 32 viewModel replaced, 64 full
 * invalidation. Bits 128 and 256 are set only inside executeBindings to pick the greeting.
 */
public final class SocialLoginBinding extends SectionBinding implements ClickListener.ClickHandler {
    // The view model as this binding keeps it; setSectionModel stores it here and in the base.
    public LoginSocialViewModel viewModel;

    /**
     * The header and button are located by id rather than by tag and fill slots 10 and 11 of the
     * mapBindings array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.header, 10);
        viewIndexes.put(R.id.button, 11);
    }

    @NonNull
    public final ClickListener firstCallback;

    @NonNull
    public final ImageView logoView;
    @NonNull
    public final CustomLoader loader;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ClickListener secondCallback;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView subtitleText;

    public long dirtyFlags = -1L;

    public SocialLoginBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 12 slots: 0 to 9 are tagged views and 10 to 11 come from viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIndexes));
    }

    // Receives the views found once by the public constructor.
    private SocialLoginBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slot 2 is the LinearLayout the base keeps as sectionLayout, shown and hidden with the
        // loading state.
        super(component, view, (LinearLayout) mapBindings[2]);

        // visibleOrGone and setHideIfEmpty are reached through mBindingComponent, so this checks
        // during construction that a component was supplied.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

        final ConstraintLayout root = (ConstraintLayout) mapBindings[0];
        root.setTag(null);

        logoView = (ImageView) mapBindings[1];
        logoView.setTag(null);

        this.titleText = (TextView) mapBindings[3];
        this.titleText.setTag(null);

        this.emailText = (TextView) mapBindings[4];
        this.emailText.setTag(null);

        this.subtitleText = (TextView) mapBindings[5];
        this.subtitleText.setTag(null);

        actionButton = (MaterialButton) mapBindings[6];
        actionButton.setTag(null);

        this.cardContainer = (CardView) mapBindings[7];
        this.cardContainer.setTag(null);

        loader = (CustomLoader) mapBindings[8];
        loader.setTag(null);

        this.contentLayout = (ConstraintLayout) mapBindings[9];
        this.contentLayout.setTag(null);

        sectionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Id 1 (logo) and id 2 (action button) are what onItemClick receives to pick the
        // coroutine.
        firstCallback = new ClickListener(this, 1);
        secondCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long increase;
        String text;
        boolean contentVisible;
        boolean hasName;
        boolean notLoading;
        String text2;
        String text3;
        boolean loading;
        Boolean loadingValue;
        String email;
        MutableStateFlow contentState;
        MutableStateFlow textState;
        MutableStateFlow nameState;
        MutableStateFlow loadingState;
        synchronized (this) {
            increase = dirtyFlags;
            dirtyFlags = 0;
        }
        LoginSocialViewModel viewModel = this.viewModel;
        // Mask 127 covers all seven input bits; if none is set, every later block is skipped and
        // no view is touched.
        if ((increase & 127) != 0) {
            // 97 is 64, 32 and 1: the loading state is re-read when it changed, when the view
            // model was replaced or on a full pass; masks 98, 100, 104 and 112 follow the same
            // pattern for bits 2, 4, 8 and 16.
            if ((increase & 97) != 0) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Observing the flow in slot 0 sends its next emission to onFieldChange with index
                // 0; passing null stops observing that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState);
                if (loadingState != null) {
                    loadingValue = (Boolean) loadingState.getValue();
                } else {
                    loadingValue = null;
                }
                // A missing view model, flow or value unboxes to false, so the screen then counts
                // as not loading.
                loading = safeUnbox(loadingValue);
                notLoading = safeUnbox(!loading);
            } else {
                notLoading = false;
                loading = false;
            }
            if ((increase & 98) != 0) {
                if (viewModel != null) {
                    textState = viewModel.sharedSocial;
                } else {
                    textState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, textState);
                if (textState != null) {
                    text = (String) textState.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((increase & 100) != 0) {
                if (viewModel != null) {
                    contentState = viewModel.loadingFlow;
                } else {
                    contentState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, contentState);
                Boolean contentValue = null;
                if (contentState != null) {
                    contentValue = (Boolean) contentState.getValue();
                }
                // A null content value unboxes to false, which hides the content layout.
                contentVisible = safeUnbox(contentValue);
            } else {
                contentVisible = false;
            }
            if ((increase & 104) != 0) {
                if (viewModel != null) {
                    textState = viewModel.sharedEmail;
                } else {
                    textState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, textState);
                if (textState != null) {
                    email = (String) textState.getValue();
                } else {
                    email = null;
                }
                // The email is formatted into the connect text even when null, while the raw email
                // is kept for hiding and highlighting.
                text2 = this.emailText.getResources().getString(R.string.login_social_connect_email, new Object[]{email});
            } else {
                text2 = null;
                email = null;
            }
            if ((increase & 112) != 0) {
                if (viewModel != null) {
                    nameState = viewModel.sharedName;
                } else {
                    nameState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, nameState);
                if (nameState != null) {
                    text3 = (String) nameState.getValue();
                } else {
                    text3 = null;
                }
                // Only an empty string counts as no name; a null name also takes the named
                // greeting.
                hasName = !"".equals(text3);
                // Bit 256 selects the greeting with the name, bit 128 the plain one.
                if ((increase & 112) != 0) {
                    if (hasName) {
                        increase |= 256;
                    } else {
                        increase |= 128;
                    }
                }
            } else {
                text3 = null;
                hasName = false;
            }
        } else {
            hasName = false;
            text2 = null;
            email = null;
            text3 = null;
            text = null;
            contentVisible = false;
            loading = false;
            notLoading = false;
        }
        // Example: a non-empty name with bit 16 set adds bit 256, so the title becomes
        // register_hello_name formatted with that name; an empty name adds 128 and the title is
        // plain register_hello.
        String string = (increase & 256) != 0 ? this.titleText.getResources().getString(R.string.register_hello_name, new Object[]{text3}) : null;
        // Without a name-related bit string2 is null, but the title block below is skipped too, so
        // the title is left as it was.
        String string2 = (increase & 112) != 0 ? hasName ? string : this.titleText.getResources().getString(R.string.register_hello) : null;
        // Example: the loading state emits true, setting bit 1: the logo stops reacting to clicks,
        // the button and section are gone, and the loader card shows and animates.
        if ((increase & 97) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(logoView, firstCallback, notLoading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.actionButton, notLoading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(cardContainer, loading);
            loader.setAnimating(loading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(sectionLayout, notLoading);
        }
        if ((increase & 112) != 0) {
            TextViewBindingAdapter.setText(titleText, string2);
        }
        if ((increase & 104) != 0) {
            // The email line is hidden when the email is empty; otherwise the email is highlighted
            // inside the formatted text.
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(emailText, email);
            mBindingComponent.getTextViewBindingAdapters().bindHighlightedText(emailText, text2, email);
        }
        if ((increase & 98) != 0) {
            TextViewBindingAdapter.setText(subtitleText, text);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(subtitleText, text);
        }
        // One-time setup on a full pass: the button listener and the loader's image, height and
        // colours.
        if ((increase & 64) != 0) {
            actionButton.setOnClickListener(secondCallback);
            loader.applyImageHeight();
            loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loader.getContext(), R.drawable.lo_ic_loader_lr));
            loader.setLoaderBackground(getColorFromResource(loader, R.color.orange));
            loader.setLoaderForeground(getColorFromResource(loader, R.color.white));
        }
        // Mask 100 is the loadingFlow bit, a replaced view model or a full pass.
        if ((increase & 100) != 0) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(contentLayout, contentVisible);
        }
    }

    @Override
    public final void onItemClick(int ignore) {
        // Id 1 launches the back coroutine and id 2 the connect coroutine, both in the view
        // model's viewModelScope; other ids, or no view model, do nothing.
        if (ignore != 1) {
            if (ignore != 2) {
                return;
            }
            LoginSocialViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.SocialConnectUserCoroutineKt.socialConnectUser(viewModel, continuation));
            }
        } else {
            LoginSocialViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.SocialConnectBackCoroutineKt.onBackClickedCoroutine(viewModel, continuation));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a full pass re-reads every flow
            // and applies the one-time setup.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The index is the slot given to updateStateFlowRegistration; returning true asks for a
        // rebind, and an unknown index returns false.
        if (index == 0) {
            return onChangeViewModelLoadingState((MutableStateFlow) localFieldObject, fieldId);
        }
        if (index == 1) {
            return onChangeViewModelSharedSocial((MutableStateFlow) localFieldObject, fieldId);
        }
        if (index == 2) {
            return onChangeViewModelLoadingFlow((StateFlow) localFieldObject, fieldId);
        }
        if (index == 3) {
            return onChangeViewModelSharedEmail((MutableStateFlow) localFieldObject, fieldId);
        }
        if (index == 4) {
            return onChangeViewModelSharedPassword((MutableStateFlow) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(MutableStateFlow mutableValueState, int fieldId) {
        // Field id 0 stands for a change of the whole value; each handler sets its flow's bit
        // under the lock, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSharedSocial(MutableStateFlow mutableValueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingFlow(StateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSharedEmail(MutableStateFlow mutableValueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the sharedName flow, so this sets bit 16, which re-reads the name and the
     * greeting.
     */
    private boolean onChangeViewModelSharedPassword(MutableStateFlow mutableValueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        // Only id 46 is accepted; any other id returns false.
        if (46 != fieldId) {
            return false;
        }
        setSectionModel((LoginSocialViewModel) variable);
        return true;
    }

    @Override
    public final void setSectionModel(@Nullable LoginSocialViewModel local) {
        // The model is stored both here, for executeBindings and onItemClick, and in the base
        // field; bit 32 makes the next pass re-read and re-register every flow against the new
        // model, or unregister them when it is null.
        this.viewModel = local;
        this.mSectionModel = local;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
}
