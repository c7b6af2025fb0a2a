package app.repository;

public final class AgentsDataSourceFactory extends h1.e_2.a_2<Integer, Object> {
    public final PagedRepository<Object> dataSource;

    @Override
    public final AgentsItemKeyedDataSource a() {
        PagedRepository<Object> pagedRepository = this.dataSource;
        AgentsItemKeyedDataSource agentsItemKeyedDataSource = new AgentsItemKeyedDataSource(pagedRepository);
        pagedRepository.boundaryCallback = agentsItemKeyedDataSource;
        return agentsItemKeyedDataSource;
    }

    public AgentsDataSourceFactory(PagedRepository<Object> pagedRepository) {
        this.dataSource = pagedRepository;
    }
}
