/*
 * Binds one record card in the map slider. The presenter (a PelnoRioPrimaryViewState) supplies
 * title, subtitle, thumbnail and the heart flow behind the checkbox. The listener (a
 * MarkerRecordWrapper) picks short or long margins, and clicks go to SearchMapViewModel. Bits are
 * 1 for the heart flow, 2 presenter, 4 wrapper, 8 view model and 16 full setup. setVariable and
 * onFieldChange OR bits in and request a rebind, and executeBindings reads, clears and applies
 * them by mask.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.searchmap.SearchMapViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.ImageBindingAdapters;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.PelnoRioPrimaryViewState;
import pl.zalvelor.R;

public final class MapSliderItemBinding extends AbstractRecordViewBinding implements ClickListener.ClickHandler {
    /**
     * Starting with every bit set makes a half-built binding report pending work until
     * invalidateAll narrows it to 16.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final CheckBox mboundView3;
    @Nullable
    public final ClickListener callback14;
    @Nullable
    public final ClickListener callback15;

    public MapSliderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 the card root, 1 the thumbnail, 2 the content layout, 3 the
        // checkbox, and 4 and 5 two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MapSliderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[2],
                bindingComponent
        );
        // executeBindings calls the image, view and checkbox adapters on this component, so its
        // presence is checked up front.
        this.ensureBindingComponentIsNotNull(ImageBindingAdapters.class);


        this.titleView.setTag(null);

        this.contentLayout.setTag(null);

        this.thumbView.setTag(null);


        final CardView getter0 = (CardView) bindings[0];
        this.mboundView0 = getter0;
        this.mboundView0.setTag(null);

        final CheckBox getter1 = (CheckBox) bindings[3];
        this.mboundView3 = getter1;
        this.mboundView3.setTag(null);


        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 belongs to the whole card and id 2 to the content layout; onItemClick branches on
        // these.
        this.callback14 = new ClickListener((ClickListener.ClickHandler) this, 1);
        this.callback15 = new ClickListener((ClickListener.ClickHandler) this, 2);
        this.invalidateAll();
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

    // Field 0 is the observed "liked" state of the record.
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 is registered, by executeBindings. Its change sets bit 1, which mask 19 uses
        // to refresh the checkbox without reloading text or image.
        if (localFieldId != 0) {
            return false;
        }
        MutableStateFlow getter0 = (MutableStateFlow) object;

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (1L | this.mDirtyFlags);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone reaches every block in executeBindings, because masks 19, 18 and 20
            // each include 16.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable 47 is the presenter (bit 2), 25 the wrapper (bit 4) and 46 the view model (bit
        // 8); any other id returns false.
        if (47 == variableId) {
            PelnoRioPrimaryViewState getter0 = (PelnoRioPrimaryViewState) value;
            this.presenter = getter0;
            synchronized (this) {
                this.mDirtyFlags = (2L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
        } else if (25 == variableId) {
            SearchMapViewModel.MarkerRecordWrapper getter1 = (SearchMapViewModel.MarkerRecordWrapper) value;

            this.listener = getter1;
            synchronized (this) {
                this.mDirtyFlags = (4L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(25);
            this.requestRebind();
        } else if (46 == variableId) {
            SearchMapViewModel getter2 = (SearchMapViewModel) value;

            this.viewModel = getter2;
            synchronized (this) {
                // No mask in executeBindings tests bit 8; the view model is read only when a click
                // arrives.
                this.mDirtyFlags = (8L | this.mDirtyFlags);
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
        boolean mMarkerWrapperShortVersion = false;
        String uri = null;
        String title = null;
        String property = null;
        boolean liked = false;
        float titleMargin = 0.0f;
        float contentMargin = 0.0f;
        float subtitleMargin = 0.0f;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PelnoRioPrimaryViewState getter0 = this.presenter;
        SearchMapViewModel.MarkerRecordWrapper getter1 = this.listener;
        // Mask 19 is bits 1, 2 and 16. Text and image are re-read only under mask 18, so a heart
        // toggle alone leaves the thumbnail alone.
        if ((dirtyFlags & 19L) != 0L) {
            if ((dirtyFlags & 18L) != 0L) {
                GalleryViewState getter2 = null;

                if ((getter0 != null)) {

                    title = getter0.getTitle();
                    getter2 = getter0.gallery;
                    property = getter0.name;
                }


                if ((getter2 != null)) {
                    // With no presenter or no gallery, uri stays null and is handed to loadImage
                    // as null.
                    uri = getter2.getMediaUrl(false);
                }
            }


            // The flow is re-registered on every pass through this block, so a new presenter moves
            // observation to its own heart flow. A null presenter clears the observation and
            // leaves liked false.
            final MutableStateFlow<Boolean> getter3 = (getter0 != null) ? getter0.heart : null;

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, getter3);
            liked = ViewDataBinding.safeUnbox(getter3 != null ? getter3.getValue() : null);
        }
        // Mask 20 is the wrapper bit 4 plus 16. With no wrapper, shortVersion stays false and the
        // long heart margin is used.
        if ((dirtyFlags & 20L) != 0L) {


            if ((getter1 != null)) {
                mMarkerWrapperShortVersion = getter1.getShortVersion();
            }
            if ((dirtyFlags & 20L) != 0L) {


                if ((mMarkerWrapperShortVersion)) {
                    dirtyFlags = (0x100L | 0x40L | dirtyFlags | 0x400L);
                } else {
                    dirtyFlags = (0x80L | 0x20L | dirtyFlags | 0x200L);
                }
            }


            // All three views get the same dimension; a short wrapper, for example, gives each
            // map_slider_heart_margin_short.
            subtitleMargin = this.subtitleView.getResources().getDimension(
                 (mMarkerWrapperShortVersion)
                        ? R.dimen.map_slider_heart_margin_short
                        : R.dimen.map_slider_heart_margin_long);

            titleMargin = this.titleView.getResources().getDimension(
                 (mMarkerWrapperShortVersion)
                                 ? R.dimen.map_slider_heart_margin_short
                                 : R.dimen.map_slider_heart_margin_long);
            contentMargin = (mMarkerWrapperShortVersion)
                                ? this.contentLayout.getResources().getDimension(R.dimen.map_slider_heart_margin_short)
                                : this.contentLayout.getResources().getDimension(R.dimen.map_slider_heart_margin_long);
        }
        if ((dirtyFlags & 18L) != 0L) {

            TextViewBindingAdapter.setText(this.titleView, title);

            this.mBindingComponent.getImageBindingAdapters().loadImage(this.thumbView, uri, null, null, null, null, null);

            TextViewBindingAdapter.setText(this.subtitleView, property);
        }
        // Margins change only when the wrapper changes or on full setup; a new presenter leaves
        // them as they were.
        if ((dirtyFlags & 20L) != 0L) {

            this.mBindingComponent.getViewBindingAdapters().setMargins(this.titleView, titleMargin, null);

            this.mBindingComponent.getViewBindingAdapters().setMargins(this.contentLayout, contentMargin, null);

            this.mBindingComponent.getViewBindingAdapters().setMargins(this.subtitleView, subtitleMargin, null);
        }
        // Both listeners and the checkbox setup are applied only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 16L) != 0L) {
            this.contentLayout.setOnClickListener(this.callback15);
            this.mboundView0.setOnClickListener(this.callback14);

            this.mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(this.mboundView3);
        }
        if ((dirtyFlags & 19L) != 0L) {

            // This runs under mask 19, so a new presenter also resets the checkbox to its own
            // heart value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, liked);
        }
    }

    @Override
    public final void onItemClick(int id) {
        // Both ids read presenter and view model at click time. Without a view model the click is
        // dropped, but a null presenter is still passed on.
        if (id == 1) {
            final PelnoRioPrimaryViewState recordViewState = this.presenter;
            final SearchMapViewModel getter0 = this.viewModel;
            if ((getter0 != null)) {
                getter0.onRecordClicked(recordViewState);
            }
        } else if (id == 2) {
            final PelnoRioPrimaryViewState recordViewState = this.presenter;
            final SearchMapViewModel viewModel = this.viewModel;
            if ((viewModel != null)) {
                viewModel.onHeartToggleClicked(recordViewState);
            }
        }
    }
}
