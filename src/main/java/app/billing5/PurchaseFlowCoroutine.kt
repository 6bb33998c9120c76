/*
 * Starts a purchase for one product. It queries that product's details, builds billing flow
 * parameters from the first result, and hands them to LaunchBillingFlowCoroutine on the main
 * dispatcher. When the query finds nothing, a Failure naming the id is sent to the wrapper's
 * results channel instead, and the trySend result is returned.
 */
package app.billing5

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails as l1
import store.Failure
import store.GetStoreProductParams
import store.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseFlowCoroutine(
    private val product: GetStoreProductParams,
    private val repository: BillingClientWrapper,
    private val activity: Activity
) {
    suspend fun run(client: BillingClient): Any? {
        val product = listOf(
            QueryProductDetailsParams.Product.newBuilder().apply {
                // The qualified this reaches the constructor property, which the local list named
                // product shadows.
                setProductId(this@PurchaseFlowCoroutine.product.id)
                setProductType(when (this@PurchaseFlowCoroutine.product.type) {
                    ProductType.INAPP -> "inapp"
                    ProductType.SUBS -> "subs"
                })
            }.build()
        )

        val request = QueryProductDetailsParams.newBuilder()
        request.setProductList(product)
        val details = client.l1(request.build())

        // reference product
        val details1 = details.productDetailsList?.firstOrNull() ?: return repository.results.trySend(
            Failure("Unknown product with id:" + this.product.id)
        )

        // selected plan
        val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
            setProductDetails(details1)
            // The first offer's token, when present, replaces the one setProductDetails took, so
            // subscription offers win over the one-time value.
            details1.subscriptionOfferDetails?.getOrNull(0)?.offerToken?.let { offerToken ->
                setOfferToken(offerToken)
            }
        }

        // A single-element list, so the flow covers only the one product queried above.
        val productDetailsParamsList = listOf(detailsParams.build())
        val a2 = BillingFlowParams.newBuilder()
        a2.setProductDetailsParamsList(productDetailsParamsList)

        val params = a2

        val b = params.build()

        // The launch runs on Dispatchers.Main with the activity. The wrapper's mutex stays held
        // until this returns, so other store calls wait for it.
        return withContext(Dispatchers.Main) {
            LaunchBillingFlowCoroutine(client, activity, b).run(this)
        }
    }
}
