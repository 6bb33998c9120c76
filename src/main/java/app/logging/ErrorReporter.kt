package app.logging

import app.log.Logger

/** Reports a failure the app recovers from: logged as an error with its message. */
object ErrorReporter {
    fun report(error: Throwable, message: () -> String) {
        Logger.errorLazy(error, message)
    }
}
