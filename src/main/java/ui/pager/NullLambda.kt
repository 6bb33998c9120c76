/*
 * Stateless function that ignores its argument and returns null; INSTANCE is shared.
 */
package ui.pager

internal class NullLambda : (Any?) -> Any? {

    companion object {
        val INSTANCE = NullLambda()
    }

    override fun invoke(ignored: Any?): Any? {
        return null
    }
}
