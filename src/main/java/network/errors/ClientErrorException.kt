/*
 * ResponseException subtype for client errors, forwarding message, cause, request, response and
 * status code unchanged.
 */
package network.errors

import app.exception2.ResponseException

class ClientErrorException(
    override val message: String?,
    override val cause: Throwable?,
    request: String,
    response: String,
    statusCode: Int,
) : ResponseException(
    message,
    cause,
    request,
    response,
    statusCode
)
