package app.onboarding4

/**
 * The host of the home screen's two buttons (the third argument of y60.BillingComposablesKt.HomeScreen,
 * whose buttons ScreenContentLambda draws): [onAction] runs the button's action, 1 for the first
 * button and 2 for the second. No file says more of what the two do, and nothing built implements it yet.
 */
fun interface ScreenHost {
    fun onAction(action: Int)
}

/** A button's click: runs [action] on [host]. */
class HostActionLambda(private val host: ScreenHost, private val action: Int) : () -> Unit {
    override fun invoke() = host.onAction(action)
}
