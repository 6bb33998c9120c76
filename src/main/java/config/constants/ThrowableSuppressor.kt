/*
 * Adds exception to cause as suppressed, through the cached method, and does nothing when that
 * method is null.
 */
package config.constants

public open class ThrowableSuppressor {
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = SuppressedMethodCache.addSuppressedMethod
        if (method != null) {
            method.invoke(cause, exception)
        }
    }
}
