package app.state2

/** An error the paywall shows as an alert; its try again runs [retry]. */
sealed class PaywallState(val retry: () -> Unit) {
    class FetchError(retry: () -> Unit) : PaywallState(retry)
    class PurchaseFailed(retry: () -> Unit) : PaywallState(retry)
    class General(retry: () -> Unit) : PaywallState(retry)
}
