/*
 * Fetches store product details for the requested products. It splits them into subscriptions and
 * everything else, then queries both groups concurrently through the wrapper. The results are
 * concatenated with subscriptions first and logged.
 */
package app.billing5

import kotlinx.coroutines.coroutineScope
import app.log.Logger
import com.android.billingclient.api.BillingClient
import store.StoreProductInfo as ProductDetailsResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import store.GetStoreProductParams
import store.ProductType

class RequestProducts(
    private val purchases: List<GetStoreProductParams>,
    private val repository: BillingClientWrapper,
) {

    suspend operator fun invoke(scope: BillingClient): List<ProductDetailsResult> {
        // The two filters partition the list, so each product lands in exactly one query; an empty
        // group still issues a query.
        val subscriptions = purchases.filter { it.type == ProductType.Subscription }
        val inAppProducts = purchases.filter { it.type != ProductType.Subscription }

        val results = coroutineScope {
            awaitAll(
                async {
                    // Each group's result is cast to the product info list type before flatten
                    // joins the two lists.
                    repository.queryProducts(scope, subscriptions) as List<ProductDetailsResult>
                },
                async {
                    repository.queryProducts(scope, inAppProducts) as List<ProductDetailsResult>
                }
            ).flatten()
        }

        Logger.debug("requestProducts result: $results")
        return results
    }
}
