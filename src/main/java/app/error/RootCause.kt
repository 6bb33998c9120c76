package app.error

import app.errors.ErrorUtils

/** The innermost cause of this failure (itself when it has none), as app.home's loads read it. */
fun Throwable.rootCause(): Throwable = ErrorUtils.rootCause(this)
