/*
 * A SocketTimeoutException subtype that also carries and reports an underlying cause.
 */
package app.net.errors

import java.net.SocketTimeoutException

class WrappedSocketTimeoutException(message: String, override val cause: Throwable?) : SocketTimeoutException(message)
