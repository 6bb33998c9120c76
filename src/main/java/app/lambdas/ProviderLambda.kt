package app.lambdas

/**
 * The paywall composables' merged providers: cases 10 to 12 are the defaults of
 * `app.paywall.PaywallComposables`' string provider, callbacks and close type locals, which a paywall
 * must provide before reading them; case 13 is `PaywallContent`'s default for an omitted Function0
 * callback, which does nothing.
 */
class ProviderLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        10 -> error("No string provider provided")
        11 -> error("No paywall callbacks provided")
        12 -> error("No paywall close type provided")
        else -> Unit
    }
}
