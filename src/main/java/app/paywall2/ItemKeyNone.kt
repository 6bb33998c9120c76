/*
 * Ignores its argument and always returns null.
 */
package app.paywall2

internal object ItemKeyNone : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
