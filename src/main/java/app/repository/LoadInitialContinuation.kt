/*
 * Loads page 1 and passes it to a paging initial callback, using the counted onResult when
 * refreshKey and position are both present.
 */
package app.repository

import androidx.paging.PageKeyedDataSource

suspend fun loadInitialContinuation(dataSource: PagedRepository<Any>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
    val page = dataSource.loadPage(PagedRepository.LoadType.INITIAL, 1)
    if (page.refreshKey != null && page.position != null) {
        val items = page.items()
        val position = page.position!!
        // refreshKey is used as the total, raised to the item count: refreshKey 3 with 5 items
        // gives 5.
        val totalCount = maxOf(page.refreshKey!!, page.items().size)
        callback.onResult(items, position, totalCount, page.prevKey, page.nextKey)
    } else {
        callback.onResult(page.items(), page.prevKey, page.nextKey)
    }
}
