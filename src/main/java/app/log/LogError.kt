package app.log

/** Logs [error] at error priority with a lazily built message (Logger.errorLazy). */
fun logError(error: Throwable?, message: () -> String) {
    Logger.errorLazy(error, message)
}
