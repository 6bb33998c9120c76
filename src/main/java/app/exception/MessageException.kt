/*
 * Argument exception carrying only a message; cause is always null.
 */
package app.exception

class MessageException(override val message: String) : IllegalArgumentException(message, null) {
    override val cause: Throwable? = null
}
