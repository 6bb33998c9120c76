/*
 * Open exception recording request and response text plus a status code.
 */
package app.exception2

open class ResponseException(
    override val message: String?,
    override val cause: Throwable?,
    val request: String,
    val response: String,
    val statusCode: Int
) : Exception(message, cause)
