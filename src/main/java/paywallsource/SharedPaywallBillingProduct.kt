package paywallsource

import app.paywall.model2.PaywallBillingProduct

/** The paywall's products as the backend gives them to the signed-in user. */
interface SharedPaywallBillingProduct {
    suspend fun getPaywallProducts(userBearerToken: String): List<PaywallBillingProduct>
}
