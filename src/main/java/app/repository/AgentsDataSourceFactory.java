/*
 * Builds a new paged data source over the one shared repository each time create is called. Each
 * new source is also handed to that repository through setBoundaryCallback.
 */
package app.repository;

public final class AgentsDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Object> {
    public final PagedRepository<Object> dataSource;

    @Override
    public final AgentsItemKeyedDataSource create() {
        PagedRepository<Object> pagedRepository = this.dataSource;
        AgentsItemKeyedDataSource agentsItemKeyedDataSource = new AgentsItemKeyedDataSource(pagedRepository);
        pagedRepository.setBoundaryCallback(agentsItemKeyedDataSource);
        return agentsItemKeyedDataSource;
    }

    public AgentsDataSourceFactory(PagedRepository<Object> pagedRepository) {
        this.dataSource = pagedRepository;
    }
}
