package app.billing

class ClearSubscriptionAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.n_2(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
    /**
     * Clears the view model's internal flow by setting it to null; the receiver must be a
     * PaywallViewModel.
     */
    override fun invoke() {
        (receiver as PaywallViewModel).internalFlow.setValue(null)
    }
}
