/*
 * Base for repositories that serve numbered pages to the Android paging library. A subclass
 * implements loadPage and retry. createLiveData wraps the repository in an
 * AgentsDataSourceFactory, builds a LiveData of PagedList from it and keeps that LiveData in
 * liveData. Page is a ready PageResult that works out its neighbouring keys from index and total.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class PagedRepository<T : Any> {
    abstract suspend fun loadPage(loadType: LoadType, position: Int): PageResult<T>
    abstract class LoadParams
    interface PageResult<T> {
        val position: Int?

        val nextKey: Int?

        val prevKey: Int?

        val refreshKey: Int?

        fun items(): List<T>
    }
    enum class LoadType {
        INITIAL, BEFORE, AFTER
    }
    val channel: MutableSharedFlow<Any> = MutableSharedFlow()
    val flow = channel
    var boundaryCallback: AgentsItemKeyedDataSource? = null
    var liveData: LiveData<PagedList<T>>? = null

    abstract fun retry(lt: LoadType)

    @Suppress("UNCHECKED_CAST")
    fun createLiveData(config: PagedList.Config?): LiveData<PagedList<T>> {
        val f = AgentsDataSourceFactory(this as PagedRepository<*> as PagedRepository<Any>)
        // With no config given, pages hold 20 items, the first load asks for 60, and loading
        // starts 5 items before the end.
        val cfg = config ?: PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(5).setInitialLoadSizeHint(60).build()
        val l: LiveData<PagedList<T>> = LivePagedListBuilder(f, cfg).build() as LiveData<PagedList<T>>
        this.liveData = l
        return l
    }

    /**
     * For example, with index 3 and total 3, nextKey is null and prevKey is 2, while with index 1
     * prevKey is null.
     */
    class Page<T: Any>(val index: Int, val total: Int, val items: List<T>) : PageResult<T> {
        override val position: Int? = null
        override val refreshKey: Int? = null

        // No next page once the last page is reached or the page came back empty
        override val nextKey: Int? get() = if (index >= total || items.isEmpty()) null else index + 1

        // Pages are numbered from 1
        override val prevKey: Int? get() = if (index <= 1) null else index - 1

        override fun items(): List<T> = items
    }
}
