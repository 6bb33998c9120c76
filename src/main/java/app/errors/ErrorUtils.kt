package app.errors

object ErrorUtils {
    /** The innermost cause of [throwable] (itself when it has none). */
    fun rootCause(throwable: Throwable): Throwable {
        var current = throwable
        while (true) {
            val cause = current.cause
            if (cause == null || cause === current) return current
            current = cause
        }
    }
}
