/*
 * Wraps an AsyncListDiffer so that data binding can observe it as a list. New lists go in through
 * submitList and every read comes from the differ's current list. The inner listener, which the
 * constructor hands to the differ, passes each change the differ reports to the callbacks held in
 * the shared ListChangeRegistry.
 */
package app.list;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only list view over the differ's current list. Changes the differ reports are passed
 * on to data-binding list callbacks.
 */
public final class ObservableDiffList<T> extends AbstractList<T> implements ObservableList<T> {

    /**
     * Shared by the add and remove methods and the inner listener; each change reaches only the
     * callbacks registered at the moment it is reported.
     */
    public final ListChangeRegistry callbacks = new ListChangeRegistry();
    /**
     * Its getCurrentList is an unmodifiable list, empty rather than null before the first submit,
     * so reads need no null check and size() starts at 0.
     */
    public final AsyncListDiffer<T> differ;

    public final void submitList(List<T> list) {
        // The differ adopts a first list at once, clears on null, ignores the same instance again
        // and diffs two lists in the background before reporting the changes.
        this.differ.submitList(list);
    }

    public ObservableDiffList(AsyncDifferConfig<T> config) {
        // DiffUpdateListener is an inner class, so it reaches this instance's registry and passes
        // this list as the sender of every notification.
        this.differ = new AsyncListDiffer<T>(new DiffUpdateListener(), config);
    }

    /**
     * Equality and hash follow the contents of the current list, and only another ObservableDiffList can be
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        // The instanceof test also turns away null, so equals(null) returns false without touching
        // the differ.
        if (!(o instanceof ObservableDiffList)) return false;
        return this.differ.getCurrentList().equals(((ObservableDiffList<?>) o).differ.getCurrentList());
    }

    @Override
    public final T get(int index) {
        // Each call reads whatever list is current at that moment, so an index taken before a
        // submit may be out of range after the differ swaps lists.
        return this.differ.getCurrentList().get(index);
    }

    @Override
    public final int hashCode() {
        return this.differ.getCurrentList().hashCode();
    }

    @Override
    public final int indexOf(Object o) {
        return this.differ.getCurrentList().indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return this.differ.getCurrentList().lastIndexOf(o);
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        // The iterator walks the list that is current at the call and is not moved to a list
        // submitted later.
        return this.differ.getCurrentList().listIterator(index);
    }

    @Override
    public final int size() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final List<T> subList(int fromIndex, int toIndex) {
        // The view is cut from the list that is current at the call and stays bound to that list
        // after later submits.
        return this.differ.getCurrentList().subList(fromIndex, toIndex);
    }

    @Override
    public final void removeOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> onListChangedCallback) {
        this.callbacks.remove(onListChangedCallback);
    }

    @Override
    public final void addOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> onListChangedCallback) {
        this.callbacks.add(onListChangedCallback);
    }

    public final class DiffUpdateListener implements ListUpdateCallback {

        // 4: items removed
        @Override
        public final void onRemoved(int position, int count) {
            ListChangeRegistry registry = callbacks;
            registry.notifyRemoved(ObservableDiffList.this, position, count);
        }

        // 3: item moved
        @Override
        public final void onMoved(int fromPosition, int toPosition) {
            ListChangeRegistry registry = callbacks;
            // ListUpdateCallback reports one item per move, so the count passed on is always 1.
            registry.notifyMoved(ObservableDiffList.this, fromPosition, toPosition, 1);
        }

        // 2: items inserted
        @Override
        public final void onInserted(int insertPosition, int itemCount) {
            ListChangeRegistry registry = callbacks;
            registry.notifyInserted(ObservableDiffList.this, insertPosition, itemCount);
        }

        // 1: items changed
        @Override
        public final void onChanged(int position, int count, Object payload) {
            ListChangeRegistry registry = callbacks;
            // The payload is dropped, because this notifyChanged form carries only a position and
            // a count.
            registry.notifyChanged(ObservableDiffList.this, position, count);
        }
    }
}
