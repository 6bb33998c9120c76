/*
 * Holds a PaywallRepository privately and exposes no members that use it.
 */
package paywall4

import app.paywall.repository.PaywallRepository

class PaywallGateway(
    private val paywallRepository: PaywallRepository,
)
