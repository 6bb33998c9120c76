package app.billing5

import app.cursor.CursorUtil
import app.log.Logger
import billing.model.BillingClient
import billing.model.ProductDetailsResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import store.GetStoreProductParams
import store.ProductType

class RequestProducts(
    private val purchases: List<GetStoreProductParams>,
    private val repository: BillingClientWrapper,
) {

    suspend operator fun invoke(scope: BillingClient): List<ProductDetailsResult> {
        // Any type other than Subscription is treated as in-app, so each request lands in exactly
        // one of the two lists.
        val subscriptions = purchases.filter { it.productType == ProductType.Subscription }
        val inAppProducts = purchases.filter { it.productType != ProductType.Subscription }

        // Both queries run concurrently; results keep subscriptions first, then in-app, and one
        // failure fails the whole call.
        val results = CursorUtil.withScope {
            awaitAll(
                async {
                    // An empty list is still passed on; handling it is left to queryProducts.
                    repository.queryProducts(scope, subscriptions)
                },
                async {
                    repository.queryProducts(scope, inAppProducts)
                }
            ).flatten()
        }

        Logger.debug("requestProducts result: $results")
        return results
    }
}
