package app.logging

import logging.Logger

/**
 * Logs a debug entry of the image loader through the app's logger (app.log.Logger): the step that logs
 * ([tag]), the request's data and the message, built only when it is logged.
 */
fun Logger.logDebug(tag: String, data: Any?, message: () -> Any?) {
    app.log.Logger.debugLazy(null) { "$tag: ${message()} ($data)" }
}

/** Logs a failure of an image loader step at error priority, as [logDebug] builds its message. */
fun Logger.logError(tag: String, data: Any?, error: Throwable, message: () -> Any?) {
    app.log.Logger.errorLazy(error) { "$tag: ${message()} ($data)" }
}

/** Logs a failure of an image loader step that the step recovers from, at warning priority. */
fun Logger.logWarning(tag: String, data: Any?, error: Throwable, message: () -> Any?) {
    app.log.Logger.w(error) { "$tag: ${message()} ($data)" }
}
