package app.network.exception

import app.exception2.ResponseException

/** The backend's error answers by status, as app.auth.refreshErrorMapper maps them. */
class UnauthorizedException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)

class NotFoundException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)

class PaymentRequiredException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)

class ForbiddenException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)

class MethodNotAllowedException(message: String?, cause: Throwable?, request: String, response: String, statusCode: Int) :
    ResponseException(message, cause, request, response, statusCode)
