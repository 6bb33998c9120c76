/*
 * Wraps an optional callback as a no-argument function whose invoke runs it. The stored kind only
 * decides whether a missing callback is skipped or throws.
 */
package calridex

class CallbackInvoker(
    val kind: Int,
    val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback!!.invoke()
            1 -> callback!!.invoke()
            2 -> callback!!.invoke()
            3 -> callback!!.invoke()
            4 -> callback!!.invoke()
            // Kinds 5–7 and 11–13 skip a null callback. Every other kind, unlisted ones included,
            // throws NullPointerException when the callback is null.
            5 -> callback?.invoke()
            6 -> callback?.invoke()
            7 -> callback?.invoke()
            8 -> callback!!.invoke()
            9 -> callback!!.invoke()
            10 -> callback!!.invoke()
            11 -> callback?.invoke()
            12 -> callback?.invoke()
            13 -> callback?.invoke()
            14 -> callback!!.invoke()
            15 -> callback!!.invoke()
            16 -> callback!!.invoke()
            else -> callback!!.invoke()
        }
    }
}
