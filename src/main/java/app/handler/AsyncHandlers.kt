package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

/**
 * The main-looper context is built once, on first access to this object; any failure while
 * creating it is swallowed.
 */
object AsyncHandlers {
    val mainContext: HandlerDispatcher?

    init {
        // Stays null when no handler can be created for the main looper.
        mainContext = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous [Handler] for [looper], falling back to a plain one
     * when the asynchronous constructor is not available.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the async factory exists, so the hidden constructor lookup is skipped.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // If the three-argument async constructor is absent, a plain synchronous handler is
        // returned instead.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The callback is null; true marks this handler's messages asynchronous.
        return constructor.newInstance(looper, null, true)
    }
}
