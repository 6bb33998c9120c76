package app.billing5

import app.billing.compose.queryPurchases
import app.cursor.CursorUtil
import app.log.Logger
import billing.model.BillingClient
import com.google.firebase.messaging.QueryPurchasesParamsBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import store.StorePurchaseInfo

class GetPurchasesInfo internal constructor() {

    suspend operator fun invoke(scope: BillingClient): List<StorePurchaseInfo> {

        val params = QueryPurchasesParamsBuilder()
            .setProductType("subs")
            .build()

        val paramsInApp = QueryPurchasesParamsBuilder()
            .setProductType("inapp")
            .build()

        // Subscriptions and in-app purchases are queried concurrently; if either query throws,
        // awaitAll fails and no partial list is returned.
        val result = CursorUtil.withScope {
            awaitAll(
                async { queryPurchases(scope, params).purchasesList },
                async { queryPurchases(scope, paramsInApp).purchasesList }
            ).flatten()
        }.map {
            // Only the first product of each purchase is kept; a purchase with no products would
            // throw IndexOutOfBoundsException.
            StorePurchaseInfo(
                productId = it.products[0],
                orderID = it.purchaseToken,
                requiresAcknowledge = !it.isAcknowledged
            )
        }

        Logger.debug("getPurchasesInfo result: $result")
        return result
    }
}
