/*
 * Binds one event row from up to five variables. setVariable stores a menu callback, the event
 * view state, note actions, an events state or a selected flag, sets that variable's dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits and updates only what they
 * touch: the two texts from the view state's time and content, the badge's visibility from the
 * selected flag, and a PopupMenuOnClick on the menu button built from the other four inputs.
 * invalidateAll sets bit 32, which every mask includes, so the first pass after construction
 * applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favourites.EventsState;
import app.favourites.FavouritesEventViewState;
import app.favourites.FavouritesRecordViewState;
import app.favourites.NoteActions;
import app.ui.bindings.PopupMenuOnClick;
import app.ui.bindings.ViewBindingAdapters;

public final class EventItemBinding2 extends FilterBinding {

    /**
     * Gives the two untagged view ids the fixed slots 5 and 6 in the seven-slot array that
     * mapBindings fills.
     */
    @NonNull
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    @NonNull
    public final View badgeView;
    @NonNull
    public final View menuButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with bit 32
     * alone.
     */
    public long mDirtyFlags = -1L;

    static {
        idIndexMap.put(pl.zalvelor.R.id.eventIcon1, 5);
        idIndexMap.put(pl.zalvelor.R.id.dots, 6);
    }

    public EventItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are mapped once and then handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private EventItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2],
                (TextView) bindings[3]);
        ImageView dotsIcon = (ImageView) bindings[6];
        ImageView eventIcon = (ImageView) bindings[5];
        // Fails early if the component cannot supply ViewBindingAdapters, which executeBindings
        // needs in order to toggle the badge.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeView = (View) bindings[1];
        this.badgeView.setTag(null);
        this.menuButton = (View) bindings[4];
        this.menuButton.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;

        if (8 == variableId) {
            this.mSecondModel = (FavouritesRecordViewState.MenuCallback) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else if (9 == variableId) {
            this.mFirstModel = (FavouritesEventViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else if (27 == variableId) {
            this.mThirdModel = (NoteActions) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(27);
            this.requestRebind();
        } else if (10 == variableId) {
            this.mFourthModel = (EventsState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (18 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(18);
            this.requestRebind();
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        // Copying and zeroing the flags under the lock means a setVariable arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FavouritesRecordViewState.MenuCallback callback = this.mSecondModel;
        FavouritesEventViewState viewState = this.mFirstModel;
        NoteActions actions = this.mThirdModel;
        EventsState eventsState = this.mFourthModel;
        Boolean selectedState = this.mSelected;
        boolean isVisible = false;
        // Mask 47 joins bits 1, 2, 4, 8 and 32. A change to any of the four popup inputs, or a
        // full invalidate, therefore rebuilds the click listener.
        long popupFlags = currentFlags & 47L;
        String timeText = null;
        String contentText;

        // A null view state leaves time and content null, which empties both texts.
        if (popupFlags != 0L && (currentFlags & 34L) != 0L && viewState != null) {
            timeText = viewState.time;
            contentText = viewState.content;
        } else {
            contentText = null;
        }

        // Mask 48 is the selected bit 16 plus the invalidate bit 32. Example: setting only the
        // selected flag gives flags 16; 16 & 47 is 0 and 16 & 34 is 0, so only the badge is
        // updated.
        long selectionFlags = currentFlags & 48L;
        if (selectionFlags != 0L) {
            // safeUnbox turns a null flag into false, so a null or false selection shows the badge
            // and true hides it.
            isVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(selectedState));
        }

        if ((currentFlags & 34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contentText);
        }

        if (selectionFlags != 0L) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.badgeView, isVisible);
        }

        if (popupFlags != 0L) {
            View menuButton = this.menuButton;
            menuButton.setOnClickListener(new PopupMenuOnClick(menuButton,
                    actions, callback,
                    viewState, eventsState));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int observableIndex) {
        return false;
    }
}
