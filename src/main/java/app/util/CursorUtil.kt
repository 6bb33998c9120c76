package app.util

import app.errors.ErrorUtils

/** Error helpers under the name the 4Q diagram's view model (app.home.today.CommentViewModel) calls them by. */
object CursorUtil {
    /** What a failure comes down to: its innermost cause, which a no-internet check compares with NoInternetException. */
    fun classifyNetworkError(throwable: Throwable): Throwable = ErrorUtils.rootCause(throwable)
}
