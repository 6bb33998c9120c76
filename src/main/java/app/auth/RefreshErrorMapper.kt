/*
 * Translates client failures into app exceptions and is run by the response handler that
 * ClientConfigBlock installs. JSON conversion failures become a RequestException. Response errors
 * are thrown again as an exception chosen by status, carrying the request line, body and code. Any
 * other cause returns, so the client keeps its own exception. A 401 logs the user out before the
 * exception is thrown.
 */
package app.auth

import app.exception2.RequestException
import app.exception2.ResponseException
import app.log.Logger
import app.network.exception.ForbiddenException
import app.network.exception.MethodNotAllowedException
import app.network.exception.NotFoundException
import app.network.exception.PaymentRequiredException
import app.network.exception.UnauthorizedException
import io.ktor.client.statement.bodyAsText
import kotlin.text.Charsets

/**
 * Turns a failed request into the app's exceptions. Other failures than response errors pass unchanged;
 * an unauthorized response also logs the user out.
 */
public suspend fun AuthTokenRepository.refreshErrorMapper(cause: Throwable, request: io.ktor.client.request.HttpRequest) {
    if (cause is io.ktor.serialization.JsonConvertException) {
        val message: String? = cause.message
        val throwable: Throwable? = cause.cause
        val requestLine: String = "${request.method} ${request.url}"
        throw RequestException(message, requestLine, throwable)
    }
    val responseException: io.ktor.client.plugins.ResponseException = cause as? io.ktor.client.plugins.ResponseException ?: return
    val response: io.ktor.client.statement.HttpResponse = responseException.response
    val status: io.ktor.http.HttpStatusCode = response.status
    // Logout runs before the body is read, so it happens even if reading fails.
    if (status == io.ktor.http.HttpStatusCode.Unauthorized) {
        Logger.debugLazy(null, { "Unauthorized response to $request" }, 3)
        logoutManager.logout()
    }
    val message = responseException.message
    val throwable: Throwable? = cause.cause
    val requestLine: String = "${request.method} ${request.url}"
    // UTF-8 is used only when the response declares no charset.
    val body: String = response.bodyAsText(Charsets.UTF_8)
    val statusCode: Int = response.status.value
    // Matched by status value: a 404 throws NotFoundException, while a 500 falls to the generic
    // ResponseException.
    when (status) {
        io.ktor.http.HttpStatusCode.Unauthorized -> throw UnauthorizedException(message, throwable, requestLine, body, statusCode)
        io.ktor.http.HttpStatusCode.NotFound -> throw NotFoundException(message, throwable, requestLine, body, statusCode)
        io.ktor.http.HttpStatusCode.PaymentRequired -> throw PaymentRequiredException(message, throwable, requestLine, body, statusCode)
        io.ktor.http.HttpStatusCode.Forbidden -> throw ForbiddenException(message, throwable, requestLine, body, statusCode)
        io.ktor.http.HttpStatusCode.MethodNotAllowed -> throw MethodNotAllowedException(message, throwable, requestLine, body, statusCode)
        else -> throw ResponseException(message, throwable, requestLine, body, statusCode)
    }
}
