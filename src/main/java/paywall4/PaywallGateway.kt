package paywall4

import paywalldata.PaywallRepository

/**
 * Holds a PaywallRepository but exposes no members yet.
 */
class PaywallGateway(
    private val paywallRepository: PaywallRepository,
)
