/*
 * Loads the page after key and passes its items and nextKey to the paging callback, where a null
 * nextKey ends forward loading.
 */
package app.repository

class LoadAfterCoroutine(private val repository: PagedRepository<Any>,
                         private val key: Int,
                         private val callback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>) {
    suspend fun loadAfter() {
        val response = repository.loadPage(PagedRepository.LoadType.AFTER, key)
        val data = response.items()
        callback.onResult(data, response.nextKey)
    }
}
