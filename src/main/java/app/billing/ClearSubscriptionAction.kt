/*
 * Bound reference that sets the PaywallViewModel receiver's errorFlow value to null when called.
 */
package app.billing

class ClearSubscriptionAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as PaywallViewModel).errorFlow.value = null
        return Unit
    }
}
