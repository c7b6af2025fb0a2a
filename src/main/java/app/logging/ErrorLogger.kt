package app.logging

/**
 * The app's log calls under the package some files import them from.
 */
typealias ErrorLogger = logging.ErrorLogger
