/*
 * Drives a map screen for drawing a search polygon. Five MutableStateFlow values on
 * DrawPolygonViewModel (loader, overlay, call button, back button, share button) are observed and
 * mapped to view visibility, and five click listeners send taps back to the view model. Dirty bits
 * 1, 2, 4, 8 and 16 mark those flows, 32 marks a new view model and 64 marks one-time setup.
 * setViewModel and onFieldChange set bits under the lock and request a rebind. executeBindings
 * clears the bits, re-registers each affected flow and updates only the affected views.
 * onItemClick then maps listener ids to view-model actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.bindings.ViewBindingAdapters;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.ui.view.CustomLoader;
import search.DrawPolygonViewModel;

public final class MapFragmentBinding extends MapDetailsBinding implements ClickListener.ClickHandler {
    /**
     * This maps view ids without binding tags to binding slots: the map goes to slot 10 and the
     * two guidelines to slots 11 and 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting with every bit set makes a half-built binding report pending work until
     * invalidateAll narrows it to 64.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final FrameLayout mboundView4;
    @NonNull
    public final CardView mboundView5;
    @NonNull
    public final MaterialButton mboundView8;
    @Nullable
    public final ClickListener callback34;
    @Nullable
    public final ClickListener callback37;
    @Nullable
    public final ClickListener callback36;
    @Nullable
    public final ClickListener callback35;
    @Nullable
    public final ClickListener callback38;

    public MapFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array; slots 0 to 9 come from layout tags and slots 10 to 12
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MapFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[7],
                (View) bindings[1],
                (MaterialButton) bindings[6],
                (CustomLoader) bindings[3],
                (MapView) bindings[10],
                (MaterialButton) bindings[9]
        );
        // executeBindings uses this component's ViewBindingAdapters for visibility, fading and the
        // status bar margin, so its presence is checked up front.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);


        this.backButton.setTag(null);

        this.overlay.setTag(null);

        this.callButton.setTag(null);

        this.loader.setTag(null);


        this.shareButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);


        final FrameLayout getter0 = (FrameLayout) bindings[2];
        this.mboundView2 = getter0;
        this.mboundView2.setTag(null);


        final FrameLayout getter1 = (FrameLayout) bindings[4];
        this.mboundView4 = getter1;
        this.mboundView4.setTag(null);


        final CardView getter2 = (CardView) bindings[5];
        this.mboundView5 = getter2;
        this.mboundView5.setTag(null);


        final MaterialButton getter3 = (MaterialButton) bindings[8];
        this.mboundView8 = getter3;
        this.mboundView8.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // The ids route onItemClick: 3 is the back button, 1 the card mboundView5, 5 the share
        // button, 4 mboundView8 and 2 the call button. executeBindings attaches each listener to
        // its view.
        this.callback34 = new ClickListener((ClickListener.ClickHandler) this, 3);
        this.callback37 = new ClickListener((ClickListener.ClickHandler) this, 1);
        this.callback36 = new ClickListener((ClickListener.ClickHandler) this, 5);
        this.callback35 = new ClickListener((ClickListener.ClickHandler) this, 4);
        this.callback38 = new ClickListener((ClickListener.ClickHandler) this, 2);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, yet every flow mask (97, 98, 100, 104, 112) contains 64. So this
            // alone makes executeBindings re-read all five flows and reattach the listeners.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    // Each observed state flow marks its own dirty bit when it changes.
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 loader, 1 overlay, 2
        // call button, 3 back button, 4 share button. Each slot sets bit 1 shifted left by the
        // slot, so slot 4 sets 0x10. Only fieldId 0 is acted on; any other id returns false.
        switch (localFieldId) {
            case 4: {
                MutableStateFlow getter0 = (MutableStateFlow) object;

                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x10L | this.mDirtyFlags);
                    }
                    changed = true;
                }
                return changed;
            }
            case 3: {
                MutableStateFlow state = (MutableStateFlow) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (8L | this.mDirtyFlags);
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableStateFlow getter2 = (MutableStateFlow) object;

                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (4L | this.mDirtyFlags);
                    }
                    changed = true;
                }
                return changed;
            }
            case 1: {
                MutableStateFlow getter1 = (MutableStateFlow) object;

                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x2L | this.mDirtyFlags);
                    }
                    changed = true;
                }
                return changed;
            }
            case 0: {
                MutableStateFlow mutableValueState = (MutableStateFlow) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (1L | this.mDirtyFlags);
                    }
                    return true;
                }
                return false;
            }
        }
        // An unregistered slot reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable 46, the view model, is accepted; any other id returns false.
        if (46 != variableId) {
            return false;
        }
        MapFragmentBinding.this.setViewModel((DrawPolygonViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable DrawPolygonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every flow mask, so the next pass points all five registrations at the
            // new model's flows, or clears them when the model is null.
            this.mDirtyFlags = (0x20L | this.mDirtyFlags);
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean loading = false;
        boolean notLoading = false;
        int overlayVisibility = 0;
        boolean callButtonVisible = false;
        boolean backButtonVisible = false;
        int shareButtonVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final DrawPolygonViewModel viewModel = this.viewModel;


        // 127 is bits 1 through 64 together, so any pending change enters this block. Each inner
        // mask is one flow's bit plus 32 and 64.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                // Mask 97 is 1 + 32 + 64. With no view model, the registration is cleared and
                // safeUnbox turns the null into false, so loading is false.
                final MutableStateFlow getter0 = (viewModel != null) ? viewModel.isLoaderVisible() : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, getter0);
                loading = ViewDataBinding.safeUnbox((getter0 != null) ? (Boolean) getter0.getValue() : null);


                // notLoading is simply the negation; for example, loading true later hides
                // mboundView4.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }


            if ((dirtyFlags & 98L) != 0L) {
                final MutableStateFlow getter1 = (viewModel != null) ? viewModel.overlayVisible : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, getter1);
                boolean overlayShown = ViewDataBinding.safeUnbox((getter1 != null) ? (Boolean) getter1.getValue() : null);

                if ((dirtyFlags & 98L) != 0L) {


                    if ((overlayShown)) {
                        dirtyFlags = (0x400L | dirtyFlags);
                    } else {
                        dirtyFlags = (0x200L | dirtyFlags);
                    }
                }


                // 0 is View.VISIBLE and 8 is View.GONE; the share button below uses the same
                // mapping.
                overlayVisibility = overlayShown ? 0 : 8;
            }


            if ((dirtyFlags & 100L) != 0L) {
                final MutableStateFlow getter2 = (viewModel != null) ? viewModel.callButtonVisible : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, getter2);
                // Mask 100 is 4 + 32 + 64. This one value drives the call button and, inverted,
                // mboundView8.
                callButtonVisible = ViewDataBinding.safeUnbox((getter2 != null) ? (Boolean) getter2.getValue() : null);
            }


            if ((dirtyFlags & 104L) != 0L) {
                final MutableStateFlow getter3 = (viewModel != null) ? viewModel.backButtonVisible : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, getter3);
                backButtonVisible = ViewDataBinding.safeUnbox((getter3 != null) ? (Boolean) getter3.getValue() : null);
            }


            if ((dirtyFlags & 112L) != 0L) {
                final MutableStateFlow getter4 = (viewModel != null) ? viewModel.shareButtonVisible : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, getter4);
                boolean shareButtonShown = ViewDataBinding.safeUnbox((getter4 != null) ? (Boolean) getter4.getValue() : null);

                if ((dirtyFlags & 112L) != 0L) {


                    if ((shareButtonShown)) {
                        dirtyFlags = (0x100L | dirtyFlags);
                    } else {
                        dirtyFlags = (0x80L | dirtyFlags);
                    }
                }


                shareButtonVisibility = shareButtonShown ? 0 : 8;
            }
        }
        // This runs only on the first pass or after invalidateAll. It attaches all five listeners,
        // gives the loader its image and background color, and gives mboundView5 a status bar
        // margin based on the horizontal margin dimension.
        if ((dirtyFlags & 64L) != 0L) {
            this.backButton.setOnClickListener(this.callback34);
            this.callButton.setOnClickListener(this.callback38);

            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader));
            this.loader.setLoaderBackground(ViewDataBinding.getColorFromResource(this.loader, R.color.background));

            this.shareButton.setOnClickListener(this.callback36);
            this.mboundView5.setOnClickListener(this.callback37);
            this.mBindingComponent.getViewBindingAdapters().applyStatusBarMargin(this.mboundView5, this.mboundView5.getResources().getDimension(R.dimen.fragment_horizontal_margin));
            this.mboundView8.setOnClickListener(this.callback35);
        }
        if ((dirtyFlags & 104L) != 0L) {

            // The back and call buttons go through the visibleOrGone adapter, while the overlay
            // and share button receive a precomputed visibility constant.
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.backButton, backButtonVisible);
        }
        if ((dirtyFlags & 98L) != 0L) {

            this.overlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 100L) != 0L) {

            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.callButton, callButtonVisible);
            // The start control shows until drawing has started; the call button takes over then.
            this.mboundView8.setVisibility(callButtonVisible ? 8 : 0);
        }
        // All three views follow the same loading value: the loader animates, mboundView2 fades
        // via animateFade, and mboundView4 is hidden while loading.
        if ((dirtyFlags & 97L) != 0L) {
            this.loader.setAnimating(loading);

            this.mBindingComponent.getViewBindingAdapters().animateFade(this.mboundView2, loading);

            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.mboundView4, notLoading);
        }
        if ((dirtyFlags & 112L) != 0L) {

            this.shareButton.setVisibility(shareButtonVisibility);

        }
    }

    @Override
    public final void onItemClick(int id) {
        // Each case reads the current view model and does nothing when it is null.
        switch (id) {
            case 1: {

                final DrawPolygonViewModel mViewModel1 = this.viewModel;
                if ((mViewModel1 != null)) {


                    // The card (id 1) runs drawPolygonBackCoroutine in viewModelScope, so the work
                    // is cancelled together with the view model.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mViewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.SearchDrawPolygonBackCoroutineKt.drawPolygonBackCoroutine(mViewModel1, continuation));
                }
                break;
            }
            case 2: {
                final DrawPolygonViewModel mViewModel2 = this.viewModel;
                if ((mViewModel2 != null)) {


                    // The call button (id 2) and the back button (id 3) both just toggle draw
                    // mode.
                    mViewModel2.toggleDrawMode();
                }
                break;
            }
            case 3: {

                final DrawPolygonViewModel mViewModel3 = this.viewModel;
                if ((mViewModel3 != null)) {


                    mViewModel3.toggleDrawMode();
                }
                break;
            }
            case 4: {
                final DrawPolygonViewModel mViewModel4 = this.viewModel;
                if ((mViewModel4 != null)) {


                    // These writes return through onFieldChange as bits 4 and 2. The next rebind
                    // then shows the call button, hides mboundView8 and sets the overlay to GONE.
                    mViewModel4.callButtonVisible.setValue(Boolean.TRUE);
                    mViewModel4.overlayVisible.setValue(Boolean.FALSE);
                    mViewModel4.startDrawing();
                }
                break;
            }
            case 5: {

                final DrawPolygonViewModel mViewModel5 = this.viewModel;
                if ((mViewModel5 != null)) {

                    // The share button (id 5) turns the drawn polygon into location criteria
                    // before the done coroutine starts.
                    MutableStateFlow mLocation = mViewModel5.getSearchLocation();

                    // Polygon points are stored as [latitude, longitude] pairs.
                    List<LatLng> polygonPoints = (List<LatLng>) mViewModel5.getPolygonPoints().getValue();
                    ArrayList<Double[]> coordinates;

                    if ((polygonPoints != null)) {


                        // For a collection, collectionSizeOrDefault returns its size. Three points
                        // therefore give an ArrayList of capacity 3 holding three two-element
                        // arrays.
                        coordinates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(polygonPoints, 10));
                        for (LatLng latLng : polygonPoints) {
                            coordinates.add((new Double[]{
                                    Double.valueOf(latLng.latitude),
                                    Double.valueOf(latLng.longitude)
                            }));
                        }
                    } else {
                        // With no point list, the criteria receive null rather than an empty list.
                        coordinates = null;
                    }

                    SearchCriteria.Location.NoPolygon criteria = new SearchCriteria.Location.NoPolygon(coordinates,
                            null);
                    // setValue runs synchronously before the launch, so drawPolygonDoneCoroutine
                    // starts with the new criteria already in the location flow.
                    mLocation.setValue(criteria);

                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.SearchDrawPolygonDoneCoroutineKt.drawPolygonDoneCoroutine(mViewModel5, continuation));
                }
                break;
            }
        }
    }

    static {
        // The array is filled once at class load, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        MapFragmentBinding.sViewsWithIds.put(R.id.map, 10);
        MapFragmentBinding.sViewsWithIds.put(R.id.guidelineActionButtons, 11);
        MapFragmentBinding.sViewsWithIds.put(R.id.guidelineTopActions, 12);
    }
}
