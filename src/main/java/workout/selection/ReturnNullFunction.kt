/*
 * Stateless function returning null for any argument, shared as instance.
 */
package workout.selection

internal class ReturnNullFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null

    companion object {
        @JvmField
        val instance = ReturnNullFunction()
    }
}
