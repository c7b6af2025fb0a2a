package app.list;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import h1.a_2;
import h1.i_2;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * List view over a_2. When e is set it takes precedence over f for get and size.
 */
public final class AsyncObservableList<T> extends AbstractList<T> implements ObservableList<T> {

    public final ListChangeRegistry callbacks = new ListChangeRegistry();
    public final a_2<T> asyncDiffer;

    @Override
    public final T get(int index) {
        a_2<T> differ = this.asyncDiffer;
        i_2<T> current = differ.e;
        i_2<T> list;
        // Falls back to f when e is absent. If both are absent it throws, consistent with size()
        // returning 0.
        if (current == null) {
            list = differ.f;
            if (list == null) {
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }
        } else {
            // q runs with the index first, and the element is then read from e again.
            current.q(index);
            list = differ.e;
        }
        return list.get(index);
    }

    @Override
    public final int size() {
        a_2<T> differ = this.asyncDiffer;
        i_2<T> current = differ.e;
        // Reads e first, then f, and gives 0 when neither is set.
        int size;
        if (current != null) {
            size = current.size();
        } else {
            i_2<T> list = differ.f;
            size = list == null ? 0 : list.size();
        }
        return size;
    }

    public AsyncObservableList(AsyncDifferConfig<T> config) {
        this.asyncDiffer = new a_2<T>(new AsyncUpdateListener(), config);
    }

    /**
     * Equality, hash, searches and iteration go through a(), while get and size read e and f
     * directly.
     */
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AsyncObservableList)) return false;
        return this.asyncDiffer.a().equals(((AsyncObservableList<?>) object).asyncDiffer.a());
    }

    @Override
    public final int hashCode() {
        return this.asyncDiffer.a().hashCode();
    }

    @Override
    public final int indexOf(Object object) {
        return this.asyncDiffer.a().indexOf(object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        return this.asyncDiffer.a().lastIndexOf(object);
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return this.asyncDiffer.a().listIterator(index);
    }

    @Override
    public final void n(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        this.callbacks.f(callback);
    }

    @Override
    public final List<T> subList(int fromIndex, int toIndex) {
        return this.asyncDiffer.a().subList(fromIndex, toIndex);
    }

    @Override
    public final void v(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        this.callbacks.a(callback);
    }

    public final class AsyncUpdateListener implements ListUpdateCallback {

        // 4: items removed
        @Override
        public final void a(int position, int count) {
            ListChangeRegistry registry = callbacks;
            registry.notifyCallbacks(AsyncObservableList.this, 4, ListChangeRegistry.acquire(position, 0, count));
        }

        // 3: item moved
        @Override
        public final void b(int sourcePosition, int destPosition) {
            ListChangeRegistry registry = callbacks;
            // A move carries its destination in the middle argument and a count of one; other
            // events pass 0 there.
            registry.notifyCallbacks(AsyncObservableList.this, 3, ListChangeRegistry.acquire(sourcePosition, destPosition, 1));
        }

        // 2: items inserted
        @Override
        public final void c(int position, int count) {
            ListChangeRegistry registry = callbacks;
            registry.notifyCallbacks(AsyncObservableList.this, 2, ListChangeRegistry.acquire(position, 0, count));
        }

        // 1: items changed
        @Override
        public final void onChanged(int position, int count, Object payload) {
            ListChangeRegistry registry = callbacks;
            registry.notifyCallbacks(AsyncObservableList.this, 1, ListChangeRegistry.acquire(position, 0, count));
        }
    }
}
