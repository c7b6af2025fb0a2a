package app.repository;

import androidx.paging.PageKeyedDataSource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import logging.ErrorLogger;

/**
 * Each load logs, runs the load through runBlocking with the callback, then calls retry with the
 * matching LoadType.
 */
public final class AgentsItemKeyedDataSource extends PageKeyedDataSource<Integer, Object> {
    public final PagedRepository<Object> dataSource;

    /**
     * Loads the list again from its first page (the data source is invalidated), as the results
     * list does after a new sort order.
     */
    public final void retry() {
        invalidate();
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Object> loadCallback) {
        // The key must be a Number, otherwise the cast throws ClassCastException.
        Object obj = loadParams.key;
        int intValue = ((Number) obj).intValue();
        ErrorLogger.INSTANCE.debug("loadAfter " + intValue + " on " + Thread.currentThread());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new LoadAfterCoroutine(this.dataSource, intValue, loadCallback).loadAfter(continuation));
        } catch (InterruptedException e) {
            // runBlocking declares the interrupt of the waiting thread; it ends the load as a failure.
            throw new IllegalStateException(e);
        }
        // retry runs only after runBlocking has returned.
        this.dataSource.retry(PagedRepository.LoadType.AFTER);
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Object> loadCallback) {
        Object obj = loadParams.key;
        int intValue = ((Number) obj).intValue();
        ErrorLogger.INSTANCE.debug("loadBefore " + intValue + " on " + Thread.currentThread());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new LoadBeforeCoroutine(this.dataSource, intValue, loadCallback).loadBefore(continuation));
        } catch (InterruptedException e) {
            // runBlocking declares the interrupt of the waiting thread; it ends the load as a failure.
            throw new IllegalStateException(e);
        }
        this.dataSource.retry(PagedRepository.LoadType.BEFORE);
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> loadInitialParams, PageKeyedDataSource.LoadInitialCallback<Integer, Object> initialCallbackHolder) {
        ErrorLogger.INSTANCE.debug("loadInitial on " + Thread.currentThread());
        // The initial load takes no key and receives the initial callback holder instead.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoadInitialContinuationKt.loadInitialContinuation(this.dataSource, initialCallbackHolder, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares the interrupt of the waiting thread; it ends the load as a failure.
            throw new IllegalStateException(e);
        }
        this.dataSource.retry(PagedRepository.LoadType.INITIAL);
    }

    public AgentsItemKeyedDataSource(PagedRepository<Object> pagedRepository) {
        this.dataSource = pagedRepository;
    }
}
