package app.network.exception

import app.exception2.ResponseException

/** The backend's error answers by status, as app.auth.refreshErrorMapper maps them. */
class UnauthorizedException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)

/** A 404: app.login3's LoginViewModel reads it as NetworkErrorException (no sign-up for the account). */
typealias NotFoundException = network.errors.NetworkErrorException

class PaymentRequiredException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)

/** A 403: app.login3's LoginViewModel reads it as ServerErrorException (a deactivated account). */
typealias ForbiddenException = network.errors.ServerErrorException

class MethodNotAllowedException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)
