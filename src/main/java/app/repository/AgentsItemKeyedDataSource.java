package app.repository;

import logging.ErrorLogger;

/**
 * Each load logs, starts work through b5.e_2.H with the callback, then calls retry with the
 * matching LoadType.
 */
public final class AgentsItemKeyedDataSource extends h1.g_2<Integer, Object> {
    public final PagedRepository<Object> dataSource;

    @Override
    public final void k(h1.g_2.f_2 loadParams, h1.g_2.b_2 loadCallback) {
        // The key must be a Number, otherwise the cast throws ClassCastException.
        Object obj = loadParams.a;
        int intValue = ((Number) obj).intValue();
        ErrorLogger.logger.log("loadAfter " + intValue + " on " + Thread.currentThread());
        b5.e_2.H(new AgentsItemKeyedDataSource$loadAfter$1(this.dataSource, intValue, loadCallback, null));
        // retry runs only after H has returned.
        this.dataSource.retry(PagedRepository.LoadType.AFTER);
    }

    @Override
    public final void l(h1.g_2.f_2 loadParams, h1.g_2.b_2 loadCallback) {
        Object obj = loadParams.a;
        int intValue = ((Number) obj).intValue();
        ErrorLogger.logger.log("loadBefore " + intValue + " on " + Thread.currentThread());
        b5.e_2.H(new AgentsItemKeyedDataSource$loadBefore$1(this.dataSource, intValue, loadCallback, null));
        this.dataSource.retry(PagedRepository.LoadType.BEFORE);
    }

    @Override
    public final void m(h1.g_2.e_2 loadInitialParams, h1.g_2.d_2 initialCallbackHolder) {
        ErrorLogger.logger.log("loadInitial on " + Thread.currentThread());
        // The initial load takes no key and receives the initial callback holder instead.
        b5.e_2.H(new AgentsItemKeyedDataSource$loadInitial$1(this.dataSource, initialCallbackHolder, null));
        this.dataSource.retry(PagedRepository.LoadType.INITIAL);
    }

    public AgentsItemKeyedDataSource(PagedRepository<Object> pagedRepository) {
        this.dataSource = pagedRepository;
    }
}
