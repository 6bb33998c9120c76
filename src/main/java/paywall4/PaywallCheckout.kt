package paywall4

import paywalldata.PaywallRepository

/**
 * Holds a PaywallRepository but exposes no members yet.
 */
class PaywallCheckout(
    private val paywallRepository: PaywallRepository,
)
