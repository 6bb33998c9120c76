/*
 * A function reference whose invoke casts its bound receiver to a no-argument function and calls
 * it; arity, name, signature and flags are only passed on to FunctionReferenceImpl.
 */
package app.ui.wrappers

import kotlin.jvm.internal.FunctionReferenceImpl as n_2

class ClickHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : n_2(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (this.receiver as () -> Unit).invoke()
    }
}
