/*
 * Binds one filter category to a radio button: the name, checked state, bold typeface and a top
 * icon chosen by category and checked state. The search view model (variable 46, bit 0x1) is only
 * read when clicked, while the category wrapper (variable 12, bit 0x2) drives the view;
 * invalidateAll sets 0x4, which also attaches the click listener. A click launches the view
 * model's category-click coroutine with the wrapper held at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.bottombar.click.ClickListener;
import app.ui.bindings.TextViewBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.NoWhenBranchMatchedException;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterCategoryWrapper;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import search.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryItemBinding extends CardPairBinding implements ClickListener.ClickHandler {

    public final MaterialRadioButton radioButton;
    public long dirtyFlags;
    public final ClickListener clickListener;

    public FilterCategoryItemBinding(DataBindingComponent bindingComponent,
            View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FilterCategoryItemBinding(DataBindingComponent bindingComponent,
            View view, Object[] objArr) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        // Fails early when no binding component was supplied, since executeBindings fetches the
        // text view adapters from it.
        ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) objArr[0];
        radioButton = materialRadioButton;
        materialRadioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean handled = true;
        // Setting only the view model marks bit 0x1, which no view update tests, so the button is
        // not redrawn; the model is picked up at click time.
        if (46 == localFieldId) {
            secondCard = (SearchViewModel) variable;
            synchronized(this) {
                        dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return handled;
        }
        if (12 == localFieldId) {
            firstCard = (FilterCategoryWrapper) variable;
            synchronized(this) {
                        dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            return handled;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean booleanSafeUnbox = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterCategoryWrapper filterCategoryWrapper = (FilterCategoryWrapper) this.firstCard;
        String name = null;
        // 0x6 selects a new wrapper or a full invalidate; the view model bit 0x1 is left out.
        long categoryDirty = dirtyFlags & 0x6L;
        if (categoryDirty != 0L) {
            if (filterCategoryWrapper != null) {
                name = filterCategoryWrapper.getName();
                booleanSafeUnbox = filterCategoryWrapper.isChecked();
            }
        }
        if (categoryDirty != 0L) {
            TextViewBindingAdapters textViewBindingAdapters = mBindingComponent.getTextViewBindingAdapters();
            MaterialRadioButton materialRadioButton = this.radioButton;
            int drawableRes;
            textViewBindingAdapters.getClass();
            Intrinsics.checkNotNullParameter(materialRadioButton, "view");
            // The icon step below reads filterCategoryWrapper.isChecked directly, so it runs only
            // when a wrapper is set; otherwise the icon slots are cleared.
            if (filterCategoryWrapper != null) {
            Intrinsics.checkNotNullParameter(filterCategoryWrapper, "categoryWrapper");
            // icon is picked by the category's position in its enum, in an active variant when checked
            if (filterCategoryWrapper.isChecked()) {
                // Example: a checked wrapper whose alias has ordinal 3 shows
                // filters_ic_house_active; an ordinal outside 0 to 5 throws
                // NoWhenBranchMatchedException in either branch.
                switch (filterCategoryWrapper.getAlias().ordinal()) {
                    case 0:
                        drawableRes = R.drawable.filters_ic_flat_active;
                        break;
                    case 1:
                        drawableRes = R.drawable.filters_ic_plot_active;
                        break;
                    case 2:
                        drawableRes = R.drawable.filters_ic_premise_active;
                        break;
                    case 3:
                        drawableRes = R.drawable.filters_ic_house_active;
                        break;
                    case 4:
                        drawableRes = R.drawable.filters_ic_building_active;
                        break;
                    case 5:
                        drawableRes = R.drawable.filters_ic_room_active;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (filterCategoryWrapper.getAlias().ordinal()) {
                    case 0:
                        drawableRes = R.drawable.filters_ic_flat;
                        break;
                    case 1:
                        drawableRes = R.drawable.filters_ic_plot;
                        break;
                    case 2:
                        drawableRes = R.drawable.filters_ic_premise;
                        break;
                    case 3:
                        drawableRes = R.drawable.filters_ic_house;
                        break;
                    case 4:
                        drawableRes = R.drawable.filters_ic_building;
                        break;
                    case 5:
                        drawableRes = R.drawable.filters_ic_room;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            materialRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(materialRadioButton.getContext(), drawableRes), null, null);
            } else {
                materialRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // With no wrapper, checked and bold fall back to false and the text to null.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, booleanSafeUnbox);
            TextViewBindingAdapter.setText(this.radioButton, name);
            TextViewBindingAdapters textViewBindingAdapters2 = mBindingComponent.getTextViewBindingAdapters();
            MaterialRadioButton materialRadioButton2 = this.radioButton;
            textViewBindingAdapters2.getClass();
            TextViewBindingAdapters.bindBoldTypeface(materialRadioButton2, booleanSafeUnbox);
        }
        // The listener is attached only on a full invalidate, once per binding, and stays across
        // later rebinds.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.radioButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int i) {
        // Both variables are read at click time, so the coroutine gets whatever wrapper is bound
        // when the button is pressed.
        SearchViewModel searchViewModel = (SearchViewModel) this.secondCard;
        FilterCategoryWrapper filterCategoryWrapper = (FilterCategoryWrapper) this.firstCard;
        boolean bindVMListener = true;
        if (!(searchViewModel != null)) {
            bindVMListener = false;
        }
        if (bindVMListener) {
            // With a view model but no wrapper this throws before any coroutine starts; without a
            // view model the click does nothing.
            Intrinsics.checkNotNullParameter(filterCategoryWrapper, "filterCategoryWrapper");
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(searchViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.SearchCategoryClickedCoroutineKt.categoryClickedCoroutine(searchViewModel, filterCategoryWrapper, continuation));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized(this) {
            hasPendingBindings = dirtyFlags != 0;
        }
        return hasPendingBindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor, leaving only 0x4, which passes both the
            // 0x6 guard and the listener guard.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int rebindDirection) {
        return false;
    }

}
