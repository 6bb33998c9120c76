package errors

import app.errors.ErrorUtils

/** The innermost cause of this failure (itself when it has none). */
fun Throwable.rootCause(): Throwable = ErrorUtils.rootCause(this)
