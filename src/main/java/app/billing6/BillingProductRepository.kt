/*
 * Fetches store product details from the Play Billing client and maps them into
 * SubscriptionProductDetails or OneTimeProductDetails. requestProducts is the entry point. It runs
 * under the mutex through runBillingRequest, which connects the client if needed. It then queries
 * subscriptions and other products concurrently and joins the results. queryProducts converts each
 * returned product, choosing one subscription offer and turning micro-unit prices into floats.
 */
package app.billing6

import android.content.Context
import app.billing5.BillingSetupListener
import billing3.GetStoreProductParams
import billing3.OneTimeProductDetails
import billing3.ProductPriceDetails
import app.billing3.ProductType
import billing3.SubscriptionProductDetails
import app.billing7.PurchasesUpdatedListener
import app.log.Logger
import app.misc.Helper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.DatePeriod

class BillingProductRepository(context: Context): Helper
{
    private val mutex = Mutex()
    // One client is built per repository and reused by every request; runBillingRequest reconnects
    // it when it is not connected.
    private val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(
        PurchasesUpdatedListener(Channel(Channel.CONFLATED), 1)
    ).enablePendingPurchases().build()

    private suspend fun queryProducts(
        billingClient: BillingClient,
        products: List<GetStoreProductParams>,
    ): List<*> {
        // No query is sent for an empty list, so either partition in requestProducts may be empty.
        if (products.isEmpty()) return emptyList<Unit>()

        val queryProducts = products.map { productParam ->
            val productType = when (productParam.type) {
                ProductType.InApp -> BillingClient.ProductType.INAPP
                ProductType.Subscription -> BillingClient.ProductType.SUBS
                ProductType.Unknown -> ""
            }
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productParam.id)
                .setProductType(productType).build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(queryProducts).build()
        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)

        // A null details list gives an empty result, and mapNotNull drops products that have
        // neither subscription offers nor a one-time offer.
        return productDetailsResult.productDetailsList?.mapNotNull { productDetails ->
            val subscriptionDetails = productDetails.subscriptionOfferDetails
            // With no offer holding a free phase, first requires an offer whose offerId is null
            // and throws if there is none.
            if (subscriptionDetails != null) {
                // Prefer an offer that has a free phase, otherwise fall back to the base plan offer
                val offer = subscriptionDetails.firstOrNull { offerDetails ->
                    offerDetails.pricingPhases.pricingPhaseList.any { pricingPhase ->
                        pricingPhase.priceAmountMicros == 0L
                    }
                } ?: subscriptionDetails.first { offerDetails ->
                    offerDetails.offerId == null
                }
                val pricingPhases = offer.pricingPhases?.pricingPhaseList
                // The first paid phase supplies the price; if every phase is free, the price
                // becomes 0.0 with an empty currency.
                val price = pricingPhases?.firstOrNull { it.priceAmountMicros != 0L }
                val trialPhase = pricingPhases?.firstOrNull { pricingPhase ->
                    pricingPhase.priceAmountMicros == 0L
                }
                // The billing period is an ISO 8601 string, so "P7D" parses to a 7-day DatePeriod;
                // without a free phase the trial stays null.
                val trialPeriod = trialPhase?.billingPeriod?.let {
                    DatePeriod.parse(it)
                }
                // Micros are divided by one million, so 4_990_000 becomes 4.99f.
                SubscriptionProductDetails(
                    productDetails.productId,
                    ProductPriceDetails(
                        price?.priceAmountMicros?.let { it / 1_000_000.0f } ?: 0.0f,
                        price?.priceCurrencyCode ?: "",
                    ),
                    trialPeriod,
                )
            } else {
                productDetails.oneTimePurchaseOfferDetails?.let { oneTimeProductDetails ->
                    OneTimeProductDetails(
                        productDetails.productId,
                        ProductPriceDetails(
                            oneTimeProductDetails.priceAmountMicros / 1_000_000.0f,
                            oneTimeProductDetails.priceCurrencyCode,
                        ),
                    )
                }
            }
        } ?: emptyList<Unit>()
    }

    // Holding the mutex keeps connection setup and the query together, so concurrent callers run
    // one at a time rather than starting overlapping connections.
    private suspend fun<T> runBillingRequest(
        billingClient: BillingClient,
        request: suspend (BillingClient) -> T,
    ): T = mutex.withLock {
        if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            awaitBillingResult(billingClient)
        }
        request(billingClient)
    }

    private suspend fun awaitBillingResult(billingClient: BillingClient) {
        val isResumed = AtomicBoolean()
        // The wait is capped at 5000 ms; on timeout it ends with null and runBillingRequest still
        // goes on to the request.
        withTimeoutOrNull(5000) {
            suspendCoroutine { continuation ->
                billingClient.startConnection(
                    BillingSetupListener(isResumed, continuation, 0)
                )
            }
        }
    }

    suspend fun requestProducts(
        products: List<GetStoreProductParams>,
    ): List<*> {
        Logger.debug("requestProducts: $products")
        return runBillingRequest(billingClient) { billingClient ->
            val (subscriptionProducts, inAppProducts) = products.partition {
                it.type == ProductType.Subscription
            }
            // Both queries share one client and run concurrently. Subscriptions come first in the
            // result, and a failure in either query cancels the other.
            val result = coroutineScope {
                awaitAll(
                    async {
                        queryProducts(billingClient, subscriptionProducts)
                    },
                    async {
                        queryProducts(billingClient, inAppProducts)
                    },
                ).flatten()
            }
            Logger.debug("requestProducts result: $result")
            result
        }
    }
}
