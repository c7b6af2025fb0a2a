package app.coroutines;

import app.eventloop.SearchLocationViewModel;

/**
 * Heap elements track their owning queue and current array index.
 */
public interface HeapNode {
    void setHolder(SearchLocationViewModel.TaskQueue queue);

    void setIndex(int index);
}
