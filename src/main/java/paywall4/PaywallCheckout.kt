package paywall4

import app.paywall.repository.PaywallRepository

/**
 * Over the PaywallRepository.
 */
class PaywallCheckout(
    private val paywallRepository: PaywallRepository,
) {
    /** Stores that the paywall was shown. */
    fun execute(value: Boolean) = paywallRepository.setPaywallShown(value)
}
