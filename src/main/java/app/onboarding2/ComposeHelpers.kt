/*
 * A one-argument function object that ignores its argument and always returns null.
 */
package app.onboarding2

object ComposeHelpers : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
