package paywall4

import app.paywall.repository.PaywallRepository

/**
 * Holds a PaywallRepository but exposes no members yet.
 */
class PaywallSession(
    private val paywallRepository: PaywallRepository,
)
