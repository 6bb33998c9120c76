/*
 * A ConnectException subtype that also carries and reports an underlying cause.
 */
package app.net.errors

import java.net.ConnectException

class WrappedConnectException(message: String, override val cause: Throwable?) : ConnectException(message)
