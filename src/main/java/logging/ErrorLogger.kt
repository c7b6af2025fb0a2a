package logging

import timber.log.Timber

/**
 * The app's log calls, passed on to Timber.
 */
object ErrorLogger {
    fun debug(message: String) {
        Timber.d(message)
    }

    fun logInfo(message: String) {
        Timber.i(message)
    }

    fun logMessage(message: String) {
        Timber.w(message)
    }

    fun error(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    // A message logged as an error, and error(message, throwable) under the name log
    fun logError(message: String) {
        Timber.e(message)
    }

    fun log(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    fun logException(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun logThrowable(throwable: Throwable) {
        Timber.e(throwable)
    }

    // debug and error under the names the search view models call them by
    fun logFailure(message: String) {
        Timber.d(message)
    }

    fun logDebug(message: String) {
        Timber.d(message)
    }

    fun logException(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    fun d(throwable: Throwable) {
        Timber.d(throwable)
    }

    fun log(message: String) {
        Timber.d(message)
    }

    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }
}
