package app.auth

import app.exception2.RequestException
import app.exception2.ResponseException
import app.log.Logger
import app.logout.SessionLogoutImpl
import app.network.exception.ForbiddenException
import app.network.exception.MethodNotAllowedException
import app.network.exception.NotFoundException
import app.network.exception.PaymentRequiredException
import app.network.exception.UnauthorizedException
import kotlin.text.Charsets

/**
 * Turns a failed request into the app's exceptions. Other failures than response errors pass unchanged;
 * an unauthorized response also logs the user out.
 */
public suspend fun AuthTokenRepository.refreshErrorMapper(cause: Throwable, request: wb0.b_2) {
    if (cause is ec0.g_2) {
        val message: String? = cause.message
        val throwable: Throwable? = cause.cause
        val requestLine: String = "${request.o0()} ${request.Z()}"
        throw RequestException(message, requestLine, throwable)
    }
    // Any other failure that is not a response error returns here and passes on unchanged.
    val responseException: qb0.d_2 = cause as? qb0.d_2 ?: return
    val response: xb0.c_2 = responseException.d
    val status: ac0.v_2 = response.f()
    // Logout runs before the body is read, so it happens even if reading the body fails.
    if (status == ac0.v_2.K) {
        Logger.debugLazy(null, { "Unauthorized response to $request" }, 3)
        (logoutManager as SessionLogoutImpl).logout()
    }
    val message = responseException.e
    val throwable: Throwable? = cause.cause
    val requestLine: String = "${request.o0()} ${request.Z()}"
    // Reading the body suspends; it is decoded as UTF-8 whatever charset the response declares.
    val body: String = n20.i_2.n0(response, Charsets.UTF_8)
    val statusCode: Int = response.f().d
    // Each listed status gets its own exception type; any other status becomes a plain
    // ResponseException with the same fields.
    when (status) {
        ac0.v_2.K -> throw UnauthorizedException(message, throwable, requestLine, body, statusCode)
        ac0.v_2.N -> throw NotFoundException(message, throwable, requestLine, body, statusCode)
        ac0.v_2.L -> throw PaymentRequiredException(message, throwable, requestLine, body, statusCode)
        ac0.v_2.M -> throw ForbiddenException(message, throwable, requestLine, body, statusCode)
        ac0.v_2.O -> throw MethodNotAllowedException(message, throwable, requestLine, body, statusCode)
        else -> throw ResponseException(message, throwable, requestLine, body, statusCode)
    }
}
