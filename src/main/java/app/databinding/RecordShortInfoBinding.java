/*
 * Binds a short record info card. A LabelArgs value supplies the header text, and a tap on the
 * card launches recordFetchCoroutine in the WelreVexViewModel's scope. setVariable stores the
 * label in mPlaceholderValue (id 47, bit 1) or the view model in mLifecycleOwner (id 46, bit 2).
 * invalidateAll sets bit 4 for the one-time click listener. executeBindings clears the flags,
 * updates the header under mask 5 and attaches the listener under bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.navigation.LabelArgs;
import androidx.databinding.adapters.TextViewBindingAdapter;
import welrevex.WelreVexViewModel;
import pl.zalvelor.R;

public final class RecordShortInfoBinding extends PlaceholderBinding implements ClickListener.ClickHandler {
    /**
     * This maps the untagged recordShortInfoWrapper to slot 2, which the superclass receives as a
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;
    @Nullable
    public final ClickListener callback0;

    public RecordShortInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the card root, 1 the header text, and 2 the wrapper found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecordShortInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[2]);


        ((TextView) this.headerView).setTag((Object) null);


        final CardView getter0 = (CardView) bindings[0];
        this.cardView = getter0;
        this.cardView.setTag((Object) null);


        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.callback0 = new ClickListener((ClickListener.ClickHandler) this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so field changes are always ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still refreshes the header, because mask 5 includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (47 == variableId) {
            LabelArgs getter0 = (LabelArgs) value;
            this.mPlaceholderValue = getter0;
            synchronized (this) {
                this.mDirtyFlags = (1L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
        } else if (46 == variableId) {
            WelreVexViewModel getter1 = (WelreVexViewModel) value;

            // The view model is kept in mLifecycleOwner and cast back in onItemClick; no mask in
            // executeBindings tests bit 2.
            this.mLifecycleOwner = getter1;
            synchronized (this) {
                this.mDirtyFlags = (2L | this.mDirtyFlags);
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelArgs getter0 = (LabelArgs) this.mPlaceholderValue;
        String value = null;
        // Mask 5 is bit 1 or setup bit 4. With no label bound, the header text is set to null.
        if ((dirtyFlags & 5L) != 0L) {


            if ((getter0 != null)) {
                value = getter0.label;
            }
        }


        if ((dirtyFlags & 5L) != 0L) {

            TextViewBindingAdapter.setText((TextView) this.headerView, value);
        }
        // The listener carries id 1, the only id created, so onItemClick does not branch on it.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.callback0);
        }
    }

    @Override
    public final void onItemClick(int id) {


        // With no view model set, the tap does nothing. Otherwise the fetch runs in viewModelScope
        // and is cancelled together with the view model.
        final WelreVexViewModel getter0 = (WelreVexViewModel) this.mLifecycleOwner;
        if ((getter0 != null)) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(getter0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> welrevex.RecordFetchCoroutineKt.recordFetchCoroutine(getter0, continuation));
        }
    }

    static {
        // The array is filled once at class load, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        RecordShortInfoBinding.sViewsWithIds.put(R.id.recordShortInfoWrapper, 2);
    }
}
