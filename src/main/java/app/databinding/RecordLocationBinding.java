/*
 * Binds the record map screen: the view model's state LiveData decides which of three cards are
 * shown, and five click listeners route to view model actions. executeBindings registers the
 * current LiveData in observer slot 0, so a new state value arrives through onFieldChange as bit 1
 * and triggers another pass. Replacing the view model raises bit 2, and a full rebind sets 4.
 * Clicks read the view model field directly, and two of them write a new state synchronously
 * before launching a coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.MapView;

import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import pl.zalvelor.R;
import pl.zalvelor.model.record.Location;
import app.recordmap.MapCoroutine;
import app.recordmap.RecordMapViewModel;
import app.recordmap.ResetCoroutine;
import app.recordmap.SatelliteCoroutine;

public final class RecordLocationBinding extends MapBinding implements ClickListener.ClickHandler {
    /**
     * Ids of the map view and the button row, which have no expressions, mapped to slots 8 and 9
     * of the 10 that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndices;
    public final ConstraintLayout mboundView1;
    public final CardView mboundView3;
    public final CardView mboundView5;
    public final CardView mboundView6;
    public final FrameLayout mboundView7;
    /**
     * Listener ids: mcallback22 is 1 on topCard, mcallback18 is 2 on mboundView3, mcallback19 is 3
     * on bottomCard, mcallback20 is 4 on mboundView5 and mcallback21 is 5 on mboundView6.
     */
    public final ClickListener mcallback18;
    public final ClickListener mcallback19;
    public final ClickListener mcallback20;
    public final ClickListener mcallback21;
    public final ClickListener mcallback22;
    /**
     * Dirty bits, as masked in executeBindings. The -1 set in the constructor is replaced by 4
     * when invalidateAll runs.
     */
    public long mdirtyFlags;

    /**
     * Dispatches on the listener id; each branch does nothing while no view model is set, and ids
     * outside 1 to 5 match no branch.
     */
    @Override
    public final void onClick(int i) {
        boolean z = false;
        if (i == 1) {
            RecordMapViewModel recordMapViewModel = this.viewModel;
            if (recordMapViewModel != null) {
                z = true;
            }
            if (z) {
                recordMapViewModel.close();
            }
        } else if (i == 2) {
            // Id 2 closes as well, so both topCard and mboundView3 close the screen.
            RecordMapViewModel recordMapViewModel2 = this.viewModel;
            if (recordMapViewModel2 != null) {
                z = true;
            }
            if (z) {
                recordMapViewModel2.close();
            }
        } else if (i == 3) {
            RecordMapViewModel recordMapViewModel3 = this.viewModel;
            if (recordMapViewModel3 != null) {
                z = true;
            }
            if (z) {
                recordMapViewModel3.getClass();
                // Reset runs as a coroutine in the view model's scope and is cancelled when that
                // view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(recordMapViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ResetCoroutine.INSTANCE.run(recordMapViewModel3, continuation));
            }
        } else if (i == 4) {
            RecordMapViewModel recordMapViewModel4 = this.viewModel;
            if (recordMapViewModel4 != null) {
                z = true;
            }
            if (z) {
                // Needs a current state: checkNotNull throws NullPointerException if the mutable
                // state holds no value yet.
                RecordMapViewModel.ViewState viewState = (RecordMapViewModel.ViewState) recordMapViewModel4.getMutableState().getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewState);
                // Rewrites the two mode flags as false and true, keeping the map data and street
                // view, before the map coroutine starts. The state change therefore does not wait
                // for the coroutine.
                recordMapViewModel4.getMutableState().setValue(viewState.copy(viewState.getMapData(), viewState.getStreetView(), false, true));
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(recordMapViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MapCoroutine.INSTANCE.run(recordMapViewModel4, continuation));
            }
        } else if (i == 5) {
            RecordMapViewModel recordMapViewModel5 = this.viewModel;
            if (recordMapViewModel5 != null) {
                z = true;
            }
            if (z) {
                RecordMapViewModel.ViewState viewState2 = (RecordMapViewModel.ViewState) recordMapViewModel5.getMutableState().getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewState2);
                // Mirror of id 4 with the flags set to true and false, followed by the satellite
                // coroutine.
                recordMapViewModel5.getMutableState().setValue(viewState2.copy(viewState2.getMapData(), viewState2.getStreetView(), true, false));
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(recordMapViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SatelliteCoroutine.INSTANCE.run(recordMapViewModel5, continuation));
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.map_view, 8);
        sparseIntArray.put(R.id.buttons, 9);
    }

    public RecordLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 7 are tagged views, and 8 and 9 come from viewIdIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
    }

    private RecordLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 2, 8 and 4 go to the base class as a CardView, the MapView and another CardView;
        // the casts assume those view types at those slots.
        super(bindingComponent, root, (CardView) objArr[2], (MapView) objArr[8], (CardView) objArr[4]);
        this.mdirtyFlags = -1;
        // Fails at construction when no binding component was supplied, rather than during the
        // first pass that asks it for adapters.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.topCard.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag((Object) null);
        CardView cardView = (CardView) objArr[3];
        this.mboundView3 = cardView;
        cardView.setTag((Object) null);
        CardView cardView2 = (CardView) objArr[5];
        this.mboundView5 = cardView2;
        cardView2.setTag((Object) null);
        CardView cardView3 = (CardView) objArr[6];
        this.mboundView6 = cardView3;
        cardView3.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objArr[7];
        this.mboundView7 = frameLayout;
        frameLayout.setTag((Object) null);
        this.bottomCard.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so the first pass can attach them.
        this.mcallback20 = new ClickListener(this, 4);
        this.mcallback21 = new ClickListener(this, 5);
        this.mcallback18 = new ClickListener(this, 2);
        this.mcallback19 = new ClickListener(this, 3);
        this.mcallback22 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Snapshots and clears the bits under the lock; any of the three bits redoes the card
     * visibility.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        RecordMapViewModel recordMapViewModel = this.viewModel;
        // bit 0: state live data, bit 1: view model, bit 2: full rebind
        long j2 = j & 7;
        boolean z;
        boolean z1;
        boolean z2;
        if (j2 != 0) {
            Location.Map map = null;
            LiveData<RecordMapViewModel.ViewState> liveData = recordMapViewModel != null ? recordMapViewModel.getState() : null;
            // Moves the slot 0 observer to this LiveData, dropping any earlier one, so an old view
            // model's state stops triggering passes. A null LiveData just removes the
            // registration.
            updateLiveDataRegistration(0, liveData);
            RecordMapViewModel.ViewState viewState = liveData != null ? (RecordMapViewModel.ViewState) liveData.getValue() : null;
            boolean z3;
            boolean z5;
            // With no state, all three flags read false, so all three cards become visible.
            if (viewState == null) {
                z5 = false;
                z3 = false;
            } else {
                map = viewState.getMapData();
                z3 = viewState.getSatellite();
                z5 = viewState.getMap();
            }
            // Example: a state with exact map data, satellite false and map true gives z2 false,
            // z1 false and z true. mboundView3 and mboundView5 are then gone, and only mboundView6
            // shows.
            boolean z4 = map != null ? map.exact : false;
            z = !z3;
            z1 = !z5;
            z2 = !z4;
        } else {
            z1 = false;
            z2 = false;
            z = false;
        }
        // On a full rebind only: attach the listeners, apply the status-bar margin to the inner
        // layout using the horizontal margin dimension, and call animateFade on mboundView7 with
        // false.
        if ((j & 4) != 0) {
            this.topCard.setOnClickListener(this.mcallback22);
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            View rootLayout = this.mboundView1;
            viewBindingAdapters.applyStatusBarMargin(rootLayout, rootLayout.getResources().getDimension(R.dimen.fragment_horizontal_margin));
            this.mboundView3.setOnClickListener(this.mcallback18);
            this.mboundView5.setOnClickListener(this.mcallback20);
            this.mboundView6.setOnClickListener(this.mcallback21);
            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            FrameLayout frameLayout = this.mboundView7;
            viewBindingAdapters2.getClass();
            ViewBindingAdapters.animateFade(frameLayout, false);
            this.bottomCard.setOnClickListener(this.mcallback19);
        }
        // mboundView3 shows only when the location is not exact, mboundView5 only when map mode is
        // off, and mboundView6 only when satellite mode is off.
        if (j2 != 0) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            CardView cardView = this.mboundView3;
            viewBindingAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(cardView, z2);
            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            CardView cardView2 = this.mboundView5;
            viewBindingAdapters2.getClass();
            ViewBindingAdapters.setVisibleOrGone(cardView2, z1);
            ViewBindingAdapters viewBindingAdapters3 = mBindingComponent.getViewBindingAdapters();
            CardView cardView3 = this.mboundView6;
            viewBindingAdapters3.getClass();
            ViewBindingAdapters.setVisibleOrGone(cardView3, z);
        }
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The value 4 alone is enough, because both the mask 7 used for the cards and the full-rebind
     * check include it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Watches only slot 0, the state LiveData. A change there with field id 0 sets bit 1 and
     * returns true, which lets the framework schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mdirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    /**
     * Accepts only variable id 46, the one setViewModel announces; other ids return false without
     * side effects.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (46 != i) {
            return false;
        }
        setViewModel((RecordMapViewModel) obj);
        return true;
    }

    /**
     * Raises bit 2 only. The next pass calls getState() again and moves the slot 0 registration to
     * the new LiveData.
     */
    @Override
    public final void setViewModel(RecordMapViewModel recordMapViewModel) {
        this.viewModel = recordMapViewModel;
        synchronized (this) {
            this.mdirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
}
