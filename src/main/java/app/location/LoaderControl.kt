package app.location

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class LoaderControl
{
   constructor() : this(true)
   constructor(initialValue: Boolean)
   {
      loading = MutableStateFlow(initialValue)
      // Minimum visibility for an initial true state counts from construction.
      shownAt = System.currentTimeMillis()
   }

   private var job: ShowLoaderJob? = null

   suspend fun showLoaderDelayed(
      delayMs: Long = 100L,
      onShown: (() -> Unit)? = null)
   {
      // Replaces any pending show; after the delay, whatever job is current runs, so
      // hideLoaderDelayed clearing it cancels this show.
      job = ShowLoaderJob(onShown)
      delay(delayMs)
      job?.invoke()
   }

   // The default delay with a callback once shown, as the search map's marker activation calls it
   suspend fun showLoaderDelayed(onShown: () -> Unit) = showLoaderDelayed(100L, onShown)

   // The show and hide with their default delays, under the names the dashboard calls them by
   suspend fun showLoader() = showLoaderDelayed()
   suspend fun hideLoader() = hideLoaderDelayed()

   // The flag under the name the location search's GPS failure clears it by
   val loaderVisible get() = loading

   // Loader zostaje widoczny co najmniej delayMs od pokazania
   suspend fun hideLoaderDelayed(
      delayMs: Long = 500L)
   {
      job = null
      val elapsed = System.currentTimeMillis() - shownAt
      if (elapsed < delayMs) delay(delayMs - elapsed)
      job = null
      loading.value = false
   }

   private inner class ShowLoaderJob(var onShown: (() -> Unit)? = null): () -> Unit
   {
      override fun invoke()
      {
         shownAt = System.currentTimeMillis()
         loading.value = true
         onShown?.invoke()
      }
   }

   var shownAt : Long
   val loading : MutableStateFlow<Boolean>
}
