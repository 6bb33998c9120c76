package paywall4

import paywalldata.PaywallRepository

/**
 * Holds a PaywallRepository but exposes no members yet.
 */
class PaywallSession(
    private val paywallRepository: PaywallRepository,
)
