package app.log

/**
 * The app's logging entry point: each entry goes to every logger registered in [loggers]
 * (SylalioApp registers logging.SentryLogger).
 */
object Logger {
    val loggers = LoggerCollection()

    fun debug(message: String, error: Throwable? = null) {
        log(LogPriority.DEBUG, error, message)
    }

    fun debugLazy(error: Throwable? = null, message: () -> String) {
        log(LogPriority.DEBUG, error, message())
    }

    fun error(message: String, error: Throwable? = null) {
        log(LogPriority.ERROR, error, message)
    }

    fun errorLazy(error: Throwable? = null, message: () -> String) {
        log(LogPriority.ERROR, error, message())
    }

    fun w(error: Throwable? = null, message: () -> String) {
        log(LogPriority.WARNING, error, message())
    }

    /** e(throwable) { message }: the same as errorLazy. */
    fun e(error: Throwable? = null, message: () -> String) {
        errorLazy(error, message)
    }

    /** d(throwable) { message }: the same as debugLazy. */
    fun d(error: Throwable? = null, message: () -> String) {
        debugLazy(error, message)
    }

    fun log(message: String, error: Throwable? = null) {
        log(LogPriority.INFO, error, message)
    }

    fun logLazy(error: Throwable? = null, message: () -> Any?) {
        log(LogPriority.INFO, error, message().toString())
    }

    /** error(throwable) { message }: the same as errorLazy. */
    fun error(error: Throwable?, message: () -> String) {
        errorLazy(error, message)
    }

    /** Calls in compiled form pass the default-argument mask third; it changes nothing here. */
    fun debugLazy(error: Throwable?, message: () -> Any?, mask: Int) {
        log(LogPriority.DEBUG, error, message().toString())
    }

    fun errorLazy(error: Throwable?, message: () -> Any?, mask: Int) {
        log(LogPriority.ERROR, error, message().toString())
    }

    fun log(priority: LogPriority, error: Throwable?, message: String) {
        // With no registered loggers nothing is reported at all, not even errors.
        if (loggers.isEmpty()) return
        // Every registered logger forwards the entry to its crash reporter.
        for (instance in loggers) {
            instance.log(priority, error, message)
        }
    }
}
