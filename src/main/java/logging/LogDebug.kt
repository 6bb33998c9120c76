package logging

import app.log.Logger

/** Logs a debug message, built only when it is logged. */
fun logDebug(message: () -> String) {
    Logger.debugLazy(null, message)
}
