package app.list;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.c_2;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only list view over the differ's current snapshot f. Changes the differ reports are passed
 * on to data-binding list callbacks.
 */
public final class ObservableDiffList<T> extends AbstractList<T> implements ObservableList<T> {

    public final ListChangeRegistry callbacks = new ListChangeRegistry();
    public final AsyncListDiffer<T> differ;

    /**
     * Passing the same instance again does nothing. Null clears the list, and a first list is
     * adopted without diffing.
     */
    public final void submitList(List<T> list) {
        final AsyncListDiffer<T> differ = this.differ;
        // Bumped on every call, even a no-op one, and handed to the background diff.
        int generation = ++differ.g;
        List<T> oldList = differ.e;
        if (list != oldList) {
            List<T> previousList = differ.f;
            if (list == null) {
                // list differs from oldList here, so oldList is not null; its whole size is
                // reported as removed.
                int size = oldList.size();
                differ.e = null;
                differ.f = Collections.emptyList();
                differ.a.a(0, size);
            } else if (oldList == null) {
                differ.e = list;
                // This is an unmodifiable view, not a copy, so later edits to the caller's list
                // show through reads.
                differ.f = Collections.unmodifiableList(list);
                differ.a.c(0, list.size());
            } else {
                // both lists present: diff them in the background
                differ.b.b.execute(new c_2(differ, oldList, list, generation));
                // This path returns before differ.a, so that call follows only the synchronous
                // replacements.
                return;
            }
            // Receives the snapshot that was visible before this call.
            differ.a(previousList, null);
        }
    }

    public ObservableDiffList(AsyncDifferConfig<T> config) {
        this.differ = new AsyncListDiffer<T>(new DiffUpdateListener(), config);
    }

    /**
     * Equality and hash follow the contents of f, and only another ObservableDiffList can be
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ObservableDiffList)) return false;
        return this.differ.f.equals(((ObservableDiffList<?>) o).differ.f);
    }

    @Override
    public final T get(int index) {
        return this.differ.f.get(index);
    }

    @Override
    public final int hashCode() {
        return this.differ.f.hashCode();
    }

    @Override
    public final int indexOf(Object o) {
        return this.differ.f.indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return this.differ.f.lastIndexOf(o);
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return this.differ.f.listIterator(index);
    }

    @Override
    public final int size() {
        return this.differ.f.size();
    }

    @Override
    public final List<T> subList(int fromIndex, int toIndex) {
        return this.differ.f.subList(fromIndex, toIndex);
    }

    @Override
    public final void n(ObservableList.OnListChangedCallback<? extends ObservableList<T>> onListChangedCallback) {
        this.callbacks.f(onListChangedCallback);
    }

    @Override
    public final void v(ObservableList.OnListChangedCallback<? extends ObservableList<T>> onListChangedCallback) {
        this.callbacks.a(onListChangedCallback);
    }

    public final class DiffUpdateListener implements ListUpdateCallback {

        // 4: items removed
        @Override
        public final void a(int position, int count) {
            ListChangeRegistry registry = callbacks;
            registry.notifyCallbacks(ObservableDiffList.this, 4, ListChangeRegistry.acquire(position, 0, count));
        }

        // 3: item moved
        @Override
        public final void b(int fromPosition, int toPosition) {
            ListChangeRegistry registry = callbacks;
            // A move carries its destination in the middle argument and a count of one; other
            // events pass 0 there.
            registry.notifyCallbacks(ObservableDiffList.this, 3, ListChangeRegistry.acquire(fromPosition, toPosition, 1));
        }

        // 2: items inserted
        @Override
        public final void c(int insertPosition, int itemCount) {
            ListChangeRegistry registry = callbacks;
            registry.notifyCallbacks(ObservableDiffList.this, 2, ListChangeRegistry.acquire(insertPosition, 0, itemCount));
        }

        // 1: items changed
        @Override
        public final void onChanged(int position, int count, Object payload) {
            ListChangeRegistry registry = callbacks;
            registry.notifyCallbacks(ObservableDiffList.this, 1, ListChangeRegistry.acquire(position, 0, count));
        }
    }
}
