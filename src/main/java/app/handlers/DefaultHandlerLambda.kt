package app.handlers

/**
 * `app.paywall.PaywallComposables.PaywallContent`'s defaults for its omitted one-argument
 * callbacks (cases 12 to 16: product selected, legal link, products loading error, JSON error,
 * loading error): each takes its argument and does nothing.
 */
class DefaultHandlerLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
