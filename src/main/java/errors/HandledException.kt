package errors

/** A failure that was already handled (shown or reported) where it happened; callers only log it. */
open class HandledException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
