/*
 * An AppException with a message, a nullable cause and a fixed third argument of zero.
 */
package app.http2

import errors.AppException

internal class PaywallException(message: String, cause: Throwable?) : AppException(message, cause, 0)
