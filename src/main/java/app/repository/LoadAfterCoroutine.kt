package app.repository

class LoadAfterCoroutine(private val repository: PagedRepository<Any>,
                         private val key: Int,
                         private val callback: h1.g_2.a_2<Int, Any>) {
    suspend fun loadAfter() {
        val response = repository.loadPage(PagedRepository.LoadType.AFTER, key)
        val data = response.items()
        // nextKey is null after the last page or an empty page.
        callback.a(response.nextKey, data)
    }
}
