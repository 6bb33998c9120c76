package app.screen

class CallbackInvoker(
    val mode: Int,
    val onClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // In every other mode a null onClick throws NullPointerException.
        if (mode == 26) {
            // the callback is optional in this mode
            onClick?.invoke()
        } else {
            onClick!!.invoke()
        }
    }
}
