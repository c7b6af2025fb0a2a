/*
 * Binds one dashboard record card. It shows the item's subtitle and image, a favourite checkbox
 * tied to the item's favourite flow, an optional second card and a labelled third card, and it
 * handles card clicks. Setters store a variable, OR in its dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits and touches only the views whose bits are
 * set. An emission of the favourite flow comes back through onFieldChange as bit 0x1, so only the
 * checkbox is refreshed, and clicks on the first and second cards reach onItemClick, which
 * launches work in the view model's scope.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ImageBindingAdapters;
import app.bottombar.click.ClickListener;
import dashboard.coroutines.GoToRecordCoroutineKt;
import dashboard.coroutines.HeartToggleCoroutineKt;
import app.favourites.EventsState;
import app.favourites.FavouritesRecordViewState;
import pl.zalvelor.ui.dashboard.DashboardViewModel;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.RecordListItem;

public final class DashboardRecordBinding extends app.databinding.CardImageBinding2 implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private Object mItem;

    // views
    @androidx.annotation.NonNull
    public final CardView firstCard;
    @androidx.annotation.NonNull
    public final CardView secondCard;
    @androidx.annotation.NonNull
    public final CheckBox selectCheckBox;
    @androidx.annotation.NonNull
    public final CardView thirdCard;
    @androidx.annotation.NonNull
    public final TextView recordTitle;
    // listeners
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    /**
     * mapBindings fills a 7-slot array with the layout's views, indexed as the private constructor
     * reads them.
     */
    public DashboardRecordBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private DashboardRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , bindingComponent
            );
        // Fails early when no binding component was given, since executeBindings reaches every
        // custom adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.firstCard = (CardView) bindings[0];
        this.firstCard.setTag(null);
        this.secondCard = (CardView) bindings[2];
        this.secondCard.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[3];
        this.selectCheckBox.setTag(null);
        this.thirdCard = (CardView) bindings[4];
        this.thirdCard.setTag(null);
        this.recordTitle = (TextView) bindings[5];
        this.recordTitle.setTag(null);
        // Storing this binding on the root lets it be found again from the view, as
        // DataBindingUtil.getBinding does.
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        // listeners
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // This runs after the field initialiser, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x80.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask tested in executeBindings (0x80,
                // 0x82, 0x84, 0x88, 0x89) contains it, so this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Known ids store their value and OR in their own bit: 40 second-card visibility 0x2, 20
        // label 0x4, 47 item 0x8, 10 events state 0x10, 46 view model 0x20. Id 48 returns true but
        // keeps nothing, and any other id returns false.
        boolean variableSet = true;
        if (40 == variableId) {
            this.mSecondCardVisible = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        }
        else if (20 == variableId) {
            this.mLabel = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        }
        else if (47 == variableId) {
            this.mItem = (RecordListItem) variable;
            this.item = this.mItem;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        }
        else if (10 == variableId) {
            // Bits 0x10 and 0x20 are never tested in executeBindings; the events state and view
            // model are read only when a card is clicked.
            this.mEventsState = (EventsState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (46 == variableId) {
            this.model = (DashboardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (48 == variableId) {
            FavouritesRecordViewState favouritesRecordViewState = (FavouritesRecordViewState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's favourite flow, registered in executeBindings; no other
        // local id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFavorite((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    // marks the binding dirty when the item's favourite flow reports a change
    private boolean onChangeItemFavorite(kotlinx.coroutines.flow.MutableStateFlow itemFavorite, int fieldId) {
        boolean changed = false;
        // Only property id 0, the whole-value change, sets the checkbox bit 0x1; any other id
        // leaves the binding clean and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                RecordListItem item = (RecordListItem) this.mItem;
                EventsState eventsState = (EventsState) this.mEventsState;
                DashboardViewModel viewModel = (DashboardViewModel) this.model;
                if (viewModel != null) {
                    // The coroutine runs in the view model's scope, so it is cancelled with the
                    // view model rather than with this view.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> GoToRecordCoroutineKt.goToRecord(viewModel, item, eventsState, continuation));
                }
                break;
            }
            case 2: {
                RecordListItem item = (RecordListItem) this.mItem;
                DashboardViewModel viewModel = (DashboardViewModel) this.model;
                if (viewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> HeartToggleCoroutineKt.onHeartToggleClicked(item, viewModel, continuation));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean secondCardVisible = (java.lang.Boolean) this.mSecondCardVisible;
        java.lang.String label = (java.lang.String) this.mLabel;
        RecordListItem item = (RecordListItem) this.mItem;
        boolean itemFavoriteValue = false;
        boolean secondCardVisibleValue = false;
        boolean labelNotEmpty = false;
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> itemFavorite = null;
        GalleryViewState itemGallery = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x82L) != 0) {
                // read secondCardVisible.booleanValue()
                secondCardVisibleValue = ViewDataBinding.safeUnbox(secondCardVisible);
        }

        // Example: a label of "" or null gives length 0, so labelNotEmpty is false and the third
        // card is gone, while its title still receives the label.
        if ((dirtyFlags & 0x84L) != 0) {
                // read label.length() > 0
                labelNotEmpty = (label != null ? label.length() : 0) > 0;
        }

        // 0x89 covers an item change, a favourite flow emission and a full rebind, and the flow is
        // re-read on all three. Subtitle and image are read only under 0x88, so a flow emission
        // alone leaves them untouched.
        if ((dirtyFlags & 0x89L) != 0) {

                if ((dirtyFlags & 0x88L) != 0) {

                        if (item != null) {
                            itemGallery = item.getMedia();
                            itemSubtitle = item.getSubtitle();
                        }
                        // Without media the image url stays null and null is handed to the image
                        // loader.
                        if (itemGallery != null) {
                            itemImageUrl = itemGallery.getMediaUrl(false);
                        }
                }

                if (item != null) {
                    itemFavorite = item.getFavoriteFlow();
                }
                // Moves the local field 0 listener to the current item's flow; with no item the
                // flow is null and the registration is dropped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemFavorite);
                // A missing flow or a null value unboxes to false, which leaves the checkbox
                // unchecked.
                itemFavoriteValue = ViewDataBinding.safeUnbox(itemFavorite != null ? itemFavorite.getValue() : null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemSubtitle);
            mBindingComponent.getImageBindingAdapters().loadImage(this.iconView, itemImageUrl, null, null, null, null, null);
        }
        // Click listeners and the checkbox adapter depend on no variable, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.firstCard.setOnClickListener(this.firstClickListener);
            this.secondCard.setOnClickListener(this.secondClickListener);
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(this.selectCheckBox);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null secondCardVisible unboxes to false, so the second card stays gone until true
            // is set.
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.secondCard, secondCardVisibleValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, itemFavoriteValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.thirdCard, labelNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTitle, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
