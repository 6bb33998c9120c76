package app.auth.errors

/** A restore link's token that the backend refuses, or that the link does not carry. */
class InvalidTokenException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** A restore link's token that is no longer valid. */
class ExpiredTokenException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
