package app.network

/** A failure to reach the backend at all (no connection, refused, timed out): an I/O failure. */
typealias NetworkException = java.io.IOException

/** The same failure under the name the home's load checks its root cause against (app.home.loadHomeDataCoroutine). */
typealias NetworkError = NetworkException

/** The same failure under the name the 4Q diagram's workout sync checks its classified cause against (app.home.today.CommentViewModel.fetchAndUpdate). */
typealias NoInternetException = NetworkException
