package app.log

/** A logger registered with Logger: it gets every entry Logger is given. */
interface LogWriter {
    fun log(priority: LogPriority, error: Throwable?, message: String)
}
