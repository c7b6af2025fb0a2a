package app.location

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

interface LoaderInterface
{
   val loadingState: MutableStateFlow<Boolean>
   var onShown: (() -> Unit)?
   var shownAt: Long

   /**
    * Wyzwala natychmiastowe pokazanie loadera z zachowaniem czasu
    */
   fun showLoaderImmediately()
   {
      shownAt = System.currentTimeMillis()
      loadingState.value = true
   }

   fun hideLoaderImmediately()
   {
      onShown = null
      loadingState.value = false
   }

   /**
    * Bezpieczne pokazanie loadera z opóźnieniem i możliwością anulowania
    */
   suspend fun showLoaderDelayed(delayMs: Long = 100L)
   {
      // The pending show is kept in onShown so either hide method can cancel it by clearing it
      // before the delay ends.
      onShown = { showLoaderImmediately() }
      delay(delayMs)
      onShown?.invoke()
   }

   /**
    * Schowanie loadera. Anuluje oczekujące pokazanie i trzyma loader widoczny co najmniej delayMs od pokazania.
    */
   suspend fun hideLoaderDelayed(delayMs: Long = 500L)
   {
      onShown = null // Anulowanie oczekującego pokazania
      val currentTime = System.currentTimeMillis()
      if (currentTime - shownAt < delayMs)
      {
         // Shown 200 ms ago with delayMs 500 waits 300 ms; shown 600 ms ago hides at once.
         val remaining = delayMs - (currentTime - shownAt)
         delay(remaining)
      }
      hideLoaderImmediately()
   }

   /**
    * The default bodies above run for a loader passed in, as implementers that override the
    * calls delegate to them. They run on a view of the loader's state that does not override
    * them, so an override calling them does not call itself again.
    */
   object LoaderDefaults
   {
      private class Defaults(private val loader: LoaderInterface) : LoaderInterface
      {
         override val loadingState: MutableStateFlow<Boolean>
            get() = loader.loadingState
         override var onShown: (() -> Unit)?
            get() = loader.onShown
            set(value) { loader.onShown = value }
         override var shownAt: Long
            get() = loader.shownAt
            set(value) { loader.shownAt = value }
      }

      @JvmStatic fun showLoaderImmediately(loader: LoaderInterface) = Defaults(loader).showLoaderImmediately()

      @JvmStatic fun hideLoaderImmediately(loader: LoaderInterface) = Defaults(loader).hideLoaderImmediately()

      @JvmStatic suspend fun showLoaderDelayed(loader: LoaderInterface, delayMs: Long) = Defaults(loader).showLoaderDelayed(delayMs)

      @JvmStatic suspend fun hideLoaderDelayed(loader: LoaderInterface, delayMs: Long) = Defaults(loader).hideLoaderDelayed(delayMs)

      @JvmStatic suspend fun showLoaderWithDefaultDelay(loader: LoaderInterface) = Defaults(loader).showLoaderDelayed()

      @JvmStatic suspend fun hideLoaderWithDefaultDelay(loader: LoaderInterface) = Defaults(loader).hideLoaderDelayed()
   }
}

typealias LoaderDefaults = LoaderInterface.LoaderDefaults

// The default-delay loader calls on the loader itself, under the names some callers use
suspend fun LoaderInterface.showLoaderWithDefaultDelay() = showLoaderDelayed()
suspend fun LoaderInterface.hideLoaderWithDefaultDelay() = hideLoaderDelayed()
