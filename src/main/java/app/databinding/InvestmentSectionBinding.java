/*
 * Binds one description section row: a title, a counter card with its text, and a nested
 * RecyclerView listing the section's fields through the section's own item binder. The single
 * variable, id 47, sets bit 0x1, and invalidateAll sets 0x2. executeBindings treats either bit the
 * same way, reading every value from the section and rebinding all four targets. No observable is
 * registered, so a change inside the section shows only after the variable is set again or the
 * binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.bindings.ViewBindingAdapters;
import pelnorio.PelnoRioViewModel;
import pl.zalvelor.model.pelnoRioDetails.Description;

public final class InvestmentSectionBinding extends app.databinding.ContentListBinding  {
    /** The section this row binds. */
    public PelnoRioViewModel.DescriptionSectionsViewState mListItem;

    /**
     * These views are found by id rather than by binding tag; section_title_wrapper lands in slot
     * 5 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(pl.zalvelor.R.id.section_title_wrapper, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final CardView mboundView1;
    @androidx.annotation.NonNull
    public final TextView mboundView3;

    public InvestmentSectionBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 root, 1 title text, 2 counter card, 3 counter text, 4 fields list, 5 title
        // wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private InvestmentSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , bindingComponent
            );
        // The wrapper is located but held only as a local; no binding expression uses it.
        ConstraintLayout sectionTitleWrapper = (ConstraintLayout) bindings[5];
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (47 == variableId) {
            this.mListItem = (PelnoRioViewModel.DescriptionSectionsViewState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemCounter = null;
        java.lang.String listItemTitle = null;
        int listItemCounterLength = 0;
        boolean boolListItemCounterLengthInt0 = false;
        PelnoRioViewModel.DescriptionSectionsViewState listItem = mListItem;
        List<Description.Section.FieldsWrapper> listItemFields = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Description.Section.FieldsWrapper> listItemAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section every value stays null and the counter length stays 0, so
                // the counter card is hidden and the list receives a null list.
                if (listItem != null) {
                    // read listItem.counter
                    listItemCounter = listItem.getCounterName();
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                    // read listItem.fields
                    listItemFields = listItem.getValues();
                    // read listItem.itemBinder
                    listItemAdapter = listItem.getValuesBinding();
                }


                if (listItemCounter != null) {
                    // read listItem.counter.length()
                    listItemCounterLength = listItemCounter.length();
                }


                // read listItem.counter.length() > 0
                boolListItemCounterLengthInt0 = (listItemCounterLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.mboundView1, boolListItemCounterLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, listItemCounter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, listItemTitle);
            // ItemBinding.of wraps the section's OnItemBind, which picks the layout for each field
            // row; the binder and the items are replaced together on every pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(listItemAdapter), listItemFields, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
