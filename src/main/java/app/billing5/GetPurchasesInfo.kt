/*
 * Lists current purchases by querying subscriptions and one-time products concurrently. Each
 * purchase becomes a StorePurchaseInfo holding its first product id, its token and whether it
 * still needs acknowledging. The combined list is logged before it is returned.
 */
package app.billing5

import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.coroutineScope
import app.log.Logger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import store.StorePurchaseInfo

class GetPurchasesInfo internal constructor() {

    suspend operator fun invoke(scope: BillingClient): List<StorePurchaseInfo> {

        val params = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        val paramsInApp = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()

        // coroutineScope waits for both queries; if either fails, the other is cancelled and the
        // error propagates.
        val result = coroutineScope {
            awaitAll(
                async { scope.queryPurchasesAsync(params).purchasesList },
                async { scope.queryPurchasesAsync(paramsInApp).purchasesList }
            ).flatten()
        }.map {
            // Only the first product id is kept, and subscriptions precede in-app items in the
            // result.
            StorePurchaseInfo(
                id = it.products[0],
                token = it.purchaseToken,
                isNeedAcknowledge = !it.isAcknowledged
            )
        }

        Logger.debug("getPurchasesInfo result: $result")
        return result
    }
}
