/*
 * Binds a notifications box card to a RecordListViewModel. setVariable stores the view model and
 * sets bit 0x8. executeBindings reads two StateFlows: viewState.notificationsBox, registered as
 * local field 0 (bit 0x1), and loadingState, registered as local field 1 (bit 0x2). When either
 * flow emits, onFieldChange sets its bit again. Bit 0x10, set by invalidateAll, also runs the
 * one-time setup: the click listener and the loader styling. A click on the card reaches
 * onItemClick, which launches NotificationsBoxClickJob in the view model's scope.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.bottombar.click.ClickListener;
import notifications.NotificationsBoxState;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;
import app.navigation.EmptyArgs;
import records.NotificationsBoxClickJob;
import app.navigation.RecordListViewModel;

public final class LoaderCardBinding extends ItemDataBinding implements ClickListener.ClickHandler {

    // Views
    public final ClickListener mCallback40;
    public final ImageView iconView;
    public final CustomLoader loader;
    public final TextView statusText;

    // State
    public long dirtyFlags = -1L;

    public LoaderCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped. The private constructor casts them by index: 0 root layout, 1
        // primary image, 2 icon, 3 primary text, 4 secondary view, 5 card, 6 loader, 7 status
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private LoaderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[5], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4]);
        // Fails early when no DataBindingComponent was supplied, because the binding relies on the
        // component for its adapters.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.primaryView.setTag(null);
        this.primaryText.setTag(null);
        this.primaryImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.loader = (CustomLoader) bindings[6];
        this.loader.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.secondaryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once here. It is attached to primaryView only in the
        // full-invalidate block of executeBindings.
        this.mCallback40 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 46 stores the view model, sets 0x8 and requests a rebind. Id 47 only stores its
        // value, so that value is not applied until some other bit schedules a rebind. Any other
        // id returns false to tell the caller the variable is unknown.
        boolean variableSet = true;
        if (47 == variableId) {
            this.selectedState = (EmptyArgs) variable;
        }
        else if (46 == variableId) {
            this.lifecycleOwner = (RecordListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that lands during the rebind
            // sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordListViewModel viewModel = (RecordListViewModel) this.lifecycleOwner;
        boolean iconVisible;
        boolean loading;
        boolean notLoading;
        int textRes;
        boolean boxVisible;
        boolean labelVisible;
        int labelRes;
        int iconRes;

        if ((dirtyFlags & 0x1bL) != 0L) {
            Integer label = null;
            // The mask 0x1b covers a box or loadingState change, a viewModel change or a full invalidate.
            if ((dirtyFlags & 0x1bL) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingState);
                // safeUnbox turns null into false. A missing view model or a null flow value
                // therefore counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            // The mask 0x19 leaves out 0x2, so an emission from loadingState alone skips reading
            // the box. For example, flags 0x2 run only the block at the end of this method. Flags
            // 0x10 from invalidateAll run all three blocks.
            if ((dirtyFlags & 0x19L) != 0L) {
                RecordListViewModel.ViewState viewState;
                if (viewModel != null) {
                    viewState = viewModel.getViewState();
                } else {
                    viewState = null;
                }
                kotlinx.coroutines.flow.MutableStateFlow<NotificationsBoxState> notificationsBox;
                if (viewState != null) {
                    notificationsBox = viewState.notificationsBox;
                } else {
                    notificationsBox = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, notificationsBox);
                NotificationsBoxState box;
                if (notificationsBox != null) {
                    box = notificationsBox.getValue();
                } else {
                    box = null;
                }
                Integer icon;
                if (box != null) {
                    boxVisible = box.visible;
                    // label is set only here. When the box is null it stays null, which makes
                    // labelVisible false and labelRes 0.
                    label = box.labelRes;
                    textRes = box.textRes;
                    icon = box.iconRes;
                } else {
                    textRes = 0;
                    boxVisible = false;
                    icon = null;
                }
                // Visibility follows whether the resource id is present, not its value. A box with
                // a null labelRes hides the label, and its iconRes alone decides the icon.
                labelVisible = label != null;
                labelRes = ViewDataBinding.safeUnbox(label);
                iconRes = ViewDataBinding.safeUnbox(icon);
                iconVisible = icon != null;
            } else {
                labelVisible = false;
                iconVisible = false;
                boxVisible = false;
                labelRes = 0;
                iconRes = 0;
                textRes = 0;
            }
        } else {
            labelVisible = false;
            iconVisible = false;
            boxVisible = false;
            labelRes = 0;
            iconRes = 0;
            textRes = 0;
            loading = false;
            notLoading = false;
        }
        // Only a full invalidate sets 0x10, so the click listener and the loader's image, height
        // and colors are applied once per invalidate rather than on each flow emission.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.primaryView.setOnClickListener(this.mCallback40);
            this.loader.applyImageHeight();
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader_lr));
            this.loader.setLoaderBackground(ViewDataBinding.getColorFromResource(this.loader, R.color.notificationButton));
            this.loader.setLoaderForeground(ViewDataBinding.getColorFromResource(this.loader, R.color.white));
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapters.visibleOrGone((CardView) this.primaryView, boxVisible);
            ViewBindingAdapters.visibleOrGone(this.primaryText, labelVisible);
            TextViewBindingAdapters.bindTextResource(this.primaryText, labelRes);
            ViewBindingAdapters.setVisibleOrInvisible(this.iconView, iconVisible);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapters.bindTextResource((TextView) this.secondaryView, textRes);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            ViewBindingAdapters.setInvisible(this.primaryImage, loading);
            this.loader.setAnimating(loading);
            // The status text shows only when nothing is loading and the box state is not Success.
            // With no view model, the second condition is true, so the text shows whenever nothing
            // is loading.
            ViewBindingAdapters.visibleOrGone(this.statusText, notLoading && (viewModel == null || viewModel.getViewState().notificationsBox.getValue() != NotificationsBoxState.Success));
            ViewBindingAdapters.setInvisible((TextView) this.secondaryView, loading);
        }
    }

    @Override
    public final void onItemClick(int sourceId)  {
        // sourceId is ignored because this binding has a single click source.
        final RecordListViewModel viewModel = (RecordListViewModel) this.lifecycleOwner;

        // Without a view model, the click does nothing. With one, the job runs in the view model's
        // scope and is not tied to the view.
        if (viewModel != null) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationsBoxClickJob(viewModel, null));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the notificationsBox flow and 1 is loadingState. fieldId 0 means the
        // whole value changed. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

}
