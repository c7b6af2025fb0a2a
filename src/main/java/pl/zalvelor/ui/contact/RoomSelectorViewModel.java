/*
 * Keeps the rows of a room selector in LiveData. The rows are ViewState entries, each a value, a
 * label and a checked flag, and ViewStateBorder entries, each holding a list of values and a flag.
 * The constructor seeds four ViewState rows. updateBorderStates gathers the values of the checked
 * ViewState rows and rebuilds the list, marking each border checked when any of its values is
 * among them. items and visibleItems are the same LiveData, so writes through one are read through
 * the other.
 */
package pl.zalvelor.ui.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.MultiPurposeListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RoomSelectorViewModel extends ViewModel {
    public final MutableLiveData<List<ViewStateItem>> items;
    public final MutableLiveData visibleItems;
    public final MultiPurposeListener selectionListener;

    public RoomSelectorViewModel() {
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        MutableLiveData<List<ViewStateItem>> itemsLiveData = new MutableLiveData<>(EmptyList.INSTANCE);
        this.items = itemsLiveData;
        this.visibleItems = itemsLiveData;
        this.selectionListener = new MultiPurposeListener(10, this);
        // Values 2 and 3 start checked, and the seed holds no borders, so updateBorderStates only
        // changes a list that later gains ViewStateBorder entries.
        this.visibleItems.setValue((CollectionsKt.listOf(new ViewState[]{new ViewState(1, "1", false), new ViewState(2, "2", true), new ViewState(3, "3", true), new ViewState(4, "4", false)})));
    }

    /**
     * Example: rows checked with values 2 and 3 give selected values [2, 3]. A border over [1, 3]
     * then becomes checked, and one over [1, 4] becomes unchecked.
     */
    public final void updateBorderStates() {
        Iterable currentItems = items.getValue();
        ArrayList selectedRooms;

        // When the list is null nothing is written. An empty list passes this check and is
        // replaced by a new empty list.
        if (currentItems != null) {
            ArrayList<ViewStateItem> checkedItems = new ArrayList<>();
            for (Object element : currentItems) {
                ViewStateItem item = (ViewStateItem) element;
                if ((item instanceof ViewState && ((ViewState) item).isChecked)) {
                    checkedItems.add(item);
                }
            }
            selectedRooms = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
            for (Object checked : checkedItems) {
                selectedRooms.add(((ViewState) checked).value);
            }
        } else {
            selectedRooms = null;
        }
        if (selectedRooms != null) {
            MutableLiveData<List<ViewStateItem>> itemsLiveData = this.items;
            Iterable itemsToUpdate = itemsLiveData.getValue();

            if (itemsToUpdate == null) {
                itemsToUpdate = EmptyList.INSTANCE;
            }
            Collection updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsToUpdate, 10));
            for (Object element : itemsToUpdate) {
                Object item = (ViewStateItem) element;
                if ((item instanceof ViewStateBorder)) {
                    ViewStateBorder border = (ViewStateBorder) item;
                    Iterator<Integer> valueIterator = border.values.iterator();
                    boolean anySelected = false;
                    // The loop runs through every value without stopping early, so anySelected
                    // ends true if at least one value is selected.
                    while (valueIterator.hasNext()) {
                        if (selectedRooms.contains(((Number) valueIterator.next()).intValue())) {
                            anySelected = true;
                        }
                    }
                    List<Integer> values = border.values;
                    Intrinsics.checkNotNullParameter(values, "values");
                    // The rebuilt border reuses the same values list object and only recomputes
                    // its flag.
                    item = new ViewStateBorder(values, anySelected);
                }
                // ViewState rows and any other item types are kept as they are, in their original
                // order.
                updatedItems.add(item);
            }
            ((MutableLiveData) itemsLiveData).setValue(updatedItems);
        }
    }

    public interface ViewStateItem {
    }

    public static final class ViewState implements ViewStateItem {
        public final int value;
        public final String label;
        public final boolean isChecked;

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.value) * 31;
            int combined = (result + this.label.hashCode()) * 31;
            int checked = this.isChecked ? 1 : 0;
            // The ternary yields checked itself, so this adds 1 when checked and 0 otherwise. For
            // example, value 2, label "2" and checked gives (2*31+50)*31+1 = 3473.
            return combined + (checked != 0 ? 1 : checked);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ViewState(value=");
            builder.append(this.value);
            builder.append(", label=");
            builder.append(this.label);
            builder.append(", isChecked=");
            return builder.append(this.isChecked).append(')').toString();
        }

        public ViewState(int value, String label, boolean isChecked) {
            Intrinsics.checkNotNullParameter(label, "label");
            this.value = value;
            this.label = label;
            this.isChecked = isChecked;
        }

        /**
         * Keeps value and label and sets only the checked flag; the source instance is left
         * unchanged.
         */
        public static ViewState copy(ViewState viewState, boolean isChecked) {
            int value = viewState.value;
            String label = viewState.label;
            Intrinsics.checkNotNullParameter(label, "label");
            return new ViewState(value, label, isChecked);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewState)) return false;
            ViewState other = (ViewState) o;
            if (this.value != other.value) return false;
            if (!Intrinsics.areEqual(this.label, other.label)) return false;
            // Rows are equal only when value, label and checked flag all match.
            return this.isChecked == other.isChecked;
        }
    }

    public static final class ViewStateBorder implements ViewStateItem {
        public final List<Integer> values;
        public final boolean isChecked;

        /**
         * Unlike ViewState, no null check is made here, so a null values list is only caught in
         * updateBorderStates.
         */
        public ViewStateBorder(List<Integer> values, boolean isChecked) {
            this.values = values;
            this.isChecked = isChecked;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ViewStateBorder(values=");
            builder.append(values);
            builder.append(", isChecked=");
            return builder.append(isChecked).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ViewStateBorder)) return false;
            ViewStateBorder viewStateBorder = (ViewStateBorder) obj;
            // Lists are compared by content, so two borders over equal value lists with the same
            // flag are equal even when the list objects differ.
            if (!Intrinsics.areEqual(values, viewStateBorder.values)) return false;
            return isChecked == viewStateBorder.isChecked;
        }

        @Override
        public final int hashCode() {
            int hashCode = values.hashCode();
            int result = hashCode * 31;
            boolean checked = isChecked;
            // Adds 1 to 31 times the list's hash when checked, matching the fields that equals
            // compares.
            return result + (checked ? 1 : 0);
        }
    }
}
