/*
 * Wraps a billing client behind the store client interface: each public operation goes through
 * runWithConnection, which holds one mutex, connects the client if needed and then runs the
 * operation on it. Product queries turn store parameters into product-detail requests and reduce
 * each answer to price, currency and a subscription flag. Purchases are handed to
 * PurchaseFlowCoroutine. The results channel is given to the client's purchases listener, also
 * receives lookup failures, and is read by callers as a flow.
 */
package app.billing5

import android.content.Context
import app.listener2.ListenerMarker
import app.billing7.PurchasesUpdatedListener as PurchasesChannelListener
import store.GetStoreProductParams
import store.ProductType
import store.StoreProductInfo
import store.StorePurchaseInfo
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails as l1
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.log.Logger

class BillingClientWrapper(context: Context) : ListenerMarker, app.billing.client.StoreClient {

    /**
     * Serialises every runWithConnection call, so one caller's connection attempt and work never
     * interleave with another's. The lock isn't reentrant, so arg must not call runWithConnection
     * again.
     */
    val scope = Mutex()

    @JvmField
    val results = Channel<Any>(Channel.CONFLATED)

    // The Play Store is not here: its stand-in plays the store (answers unpaid unless a test pays).
    val client: BillingClient = PlayStoreStandIn(PurchasesChannelListener(results, 0))

    suspend fun queryProducts(
        client: BillingClient,
        products: List<GetStoreProductParams>
    ): Any {

        // With no ids, no request is sent and the caller gets an empty list.
        if (products.isEmpty()) return emptyList<StoreProductInfo>()

        val productList = products.map {
            QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(it.id)
                setProductType(when (it.type) {
                    ProductType.INAPP -> "inapp"
                    ProductType.SUBS -> "subs"
                })
            }.build()
        }

        val request = QueryProductDetailsParams.newBuilder()
        request.setProductList(productList)
        val details = client.l1(request.build())
        val products1 = details.productDetailsList ?: return emptyList<StoreProductInfo>()

        return products1.mapNotNull {
            // Set whenever subscription offers exist, even if an empty offer list makes the price
            // come from the one-time offer below.
            val b = it.subscriptionOfferDetails != null

            // The first pricing phase of the first subscription offer gives the price, e.g.
            // 4990000 micros in EUR gives Pair(4990000, "EUR"). Otherwise the one-time offer's
            // price is used, and mapNotNull drops a product that has neither.
            val pricing = it.subscriptionOfferDetails?.let { p0 ->
                (p0.getOrNull(0)?.pricingPhases?.pricingPhaseList as List<*>?)?.getOrNull(0) as ProductDetails.PricingPhase?
            }?.let { phase ->
                Pair(phase.priceAmountMicros, phase.priceCurrencyCode)
            } ?: run {
                it.oneTimePurchaseOfferDetails?.let { p3 -> Pair(p3.priceAmountMicros, p3.priceCurrencyCode) }
            } ?: return@mapNotNull null

            StoreProductInfo(
                priceMicros = pricing.first,
                id = it.productId,
                currency = pricing.second,
                isSubscription = b
            )
        }
    }

    suspend fun runWithConnection(client: BillingClient,
                                  arg: suspend (BillingClient) -> Any?): Any? {
        return scope.withLock {
            // 2 means the client is already connected
            if (client.connectionState == BillingClient.ConnectionState.CONNECTED) {
                arg(client)
            } else {
                // A fresh flag for each attempt, shared with the setup listener so that only its
                // first callback resumes the wait.
                val resumed = AtomicBoolean()
                // A failed setup or a disconnect resumes with IllegalStateException. That
                // exception leaves this block without running arg, and withLock releases the
                // mutex.
                withTimeoutOrNull(5000L) {
                    ConnectionAwaitCoroutine(client, resumed).run(this)
                }
                arg(client)
            }
        }
    }

    suspend fun requestProducts(list: java.util.ArrayList<GetStoreProductParams>): Any? {

        Logger.debug("requestProducts: $list")

        return runWithConnection(client) {
            queryProducts(client, list)
        }


    }

    /**
     * Any result that is not a list, including null, becomes an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getProductsInfo(params: List<GetStoreProductParams>): List<StoreProductInfo> =
        (requestProducts(java.util.ArrayList(params)) as? List<StoreProductInfo>).orEmpty()

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPurchasesInfo(): List<StorePurchaseInfo> =
        (runWithConnection(client) { GetPurchasesInfo()(it) } as? List<StorePurchaseInfo>).orEmpty()

    // Only a response code of OK counts as acknowledged.
    override suspend fun acknowledgePurchase(token: String): Boolean =
        runWithConnection(client) {
            val params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(token)
                .build()
            it.acknowledgePurchase(params).responseCode == BillingClient.BillingResponseCode.OK
        } == true

    override suspend fun launchBillingFlow(activity: android.app.Activity, params: GetStoreProductParams) {
        // Passes this wrapper so the flow can post a Failure to results when the product is
        // unknown.
        runWithConnection(client) { PurchaseFlowCoroutine(params, this, activity).run(it) }
    }

    /**
     * Every collector reads the same channel, so two collectors split the values between them and
     * neither sees all of them.
     */
    override fun getPurchaseResultObservation(): kotlinx.coroutines.flow.Flow<Any> = results.receiveAsFlow()
}
