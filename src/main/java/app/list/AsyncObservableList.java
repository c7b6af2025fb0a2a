package app.list;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import androidx.paging.AsyncPagedListDiffer;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * List view over an AsyncPagedListDiffer. get and size go through the differ, so a read near the
 * end of the loaded items asks the paged list to load more.
 */
public final class AsyncObservableList<T> extends AbstractList<T> implements ObservableList<T> {

    public final ListChangeRegistry callbacks = new ListChangeRegistry();
    public final AsyncPagedListDiffer<T> asyncDiffer;

    @Override
    public final T get(int index) {
        // Throws when there are no items; otherwise loads around index and reads the item.
        return this.asyncDiffer.getItem(index);
    }

    @Override
    public final int size() {
        // 0 when the differ has no list.
        return this.asyncDiffer.getItemCount();
    }

    public AsyncObservableList(AsyncDifferConfig<T> config) {
        this.asyncDiffer = new AsyncPagedListDiffer<T>(new AsyncUpdateListener(), config);
    }

    // The differ's current list, or an empty one before the first paged list is submitted, as
    // size() then reports 0.
    private List<T> currentList() {
        List<T> list = this.asyncDiffer.getCurrentList();
        return list != null ? list : Collections.emptyList();
    }

    /**
     * Equality, hash, searches and iteration go through the current list, while get and size go
     * through the differ.
     */
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AsyncObservableList)) return false;
        return currentList().equals(((AsyncObservableList<?>) object).currentList());
    }

    @Override
    public final int hashCode() {
        return currentList().hashCode();
    }

    @Override
    public final int indexOf(Object object) {
        return currentList().indexOf(object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        return currentList().lastIndexOf(object);
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return currentList().listIterator(index);
    }

    @Override
    public final void removeOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        this.callbacks.remove(callback);
    }

    @Override
    public final List<T> subList(int fromIndex, int toIndex) {
        return currentList().subList(fromIndex, toIndex);
    }

    @Override
    public final void addOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        this.callbacks.add(callback);
    }

    public final class AsyncUpdateListener implements ListUpdateCallback {

        // 4: items removed
        @Override
        public final void onRemoved(int position, int count) {
            ListChangeRegistry registry = callbacks;
            registry.notifyRemoved(AsyncObservableList.this, position, count);
        }

        // 3: item moved
        @Override
        public final void onMoved(int sourcePosition, int destPosition) {
            ListChangeRegistry registry = callbacks;
            // A move carries its destination in the middle argument and a count of one; other
            // events pass 0 there.
            registry.notifyMoved(AsyncObservableList.this, sourcePosition, destPosition, 1);
        }

        // 2: items inserted
        @Override
        public final void onInserted(int position, int count) {
            ListChangeRegistry registry = callbacks;
            registry.notifyInserted(AsyncObservableList.this, position, count);
        }

        // 1: items changed
        @Override
        public final void onChanged(int position, int count, Object payload) {
            ListChangeRegistry registry = callbacks;
            registry.notifyChanged(AsyncObservableList.this, position, count);
        }
    }
}
