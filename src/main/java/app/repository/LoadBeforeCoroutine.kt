/*
 * Loads the page before key and passes its items and prevKey to the paging callback, where a null
 * prevKey ends backward loading.
 */
package app.repository

class LoadBeforeCoroutine(private val repository: PagedRepository<Any>,
                          private val key: Int,
                          private val callback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>) {
    suspend fun loadBefore() {
        val response = repository.loadPage(PagedRepository.LoadType.BEFORE, key)
        val data = response.items()
        callback.onResult(data, response.prevKey)
    }
}
