/*
 * Exception carrying the request text alongside its message and cause.
 */
package app.exception2

class RequestException(
    override val message: String?,
    val request: String,
    override val cause: Throwable?
) : Exception(message, cause)
