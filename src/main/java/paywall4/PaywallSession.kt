package paywall4

import app.paywall.repository.PaywallRepository

/**
 * Over the PaywallRepository.
 */
class PaywallSession(
    private val paywallRepository: PaywallRepository,
) {
    /** The soft paywall, which can be closed, is on once the paywall has been shown before. */
    fun execute(): Boolean = paywallRepository.isPaywallShown()
}
