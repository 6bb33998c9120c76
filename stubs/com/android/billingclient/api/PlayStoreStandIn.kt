package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the Google Play Store that the served Play Billing library (7.1.1) binds to; the
 * Play Store app is not on this machine. It is the BillingClient the app's BillingClientWrapper
 * uses. It knows every product id the app asks for, at one price (a subscription with one monthly
 * base plan, or a one-time product), and it answers unpaid: a purchase flow ends cancelled by the
 * user and no purchase is owned, unless a test's own call to [setPaying] makes it pay. Then a
 * purchase is bought (unacknowledged, with a new token), owned from then on, and its token reported
 * as bought to the backend stand-in (backend.BackendServer). Its billing config gives the store
 * account's country: "US" unless a test's own call to [setCountry] names another. It lives in the library's package because ProductDetails' JSON constructor is
 * package-private.
 */
class PlayStoreStandIn(private val purchasesUpdatedListener: PurchasesUpdatedListener) : BillingClient() {

    companion object {
        /** A subscription's price (a month) and a one-time product's price, in micros of USD. */
        const val SUBSCRIPTION_PRICE_MICROS = 9_990_000L
        const val ONE_TIME_PRICE_MICROS = 29_990_000L

        @Volatile
        private var paying = false

        /** Owned purchases (raw purchase JSON), held like the store holds them for the account. */
        private val owned = mutableListOf<JSONObject>()

        /** Only a test calls this: true makes purchase flows pay; false (the start) ends them unpaid. */
        @JvmStatic
        fun setPaying(pay: Boolean) {
            paying = pay
        }

        /** The store account's country (ISO code) that the billing config gives: "US" unless a test's own call sets another. */
        @Volatile
        private var country = "US"

        /** Only a test calls this: the country of the store account, as Play's billing config would give it. */
        @JvmStatic
        fun setCountry(code: String) {
            country = code
        }

        /** Forgets what was bought and stops paying, as a new store account would be. */
        @JvmStatic
        fun reset() {
            paying = false
            country = "US"
            synchronized(owned) { owned.clear() }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var connected = false

    private fun result(code: Int, message: String = ""): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    override fun getConnectionState(): Int =
        if (connected) BillingClient.ConnectionState.CONNECTED else BillingClient.ConnectionState.DISCONNECTED

    override fun isReady(): Boolean = connected

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK))
    }

    override fun endConnection() {
        connected = false
    }

    override fun isFeatureSupported(feature: String): BillingResult = result(BillingClient.BillingResponseCode.OK)

    private fun details(productId: String, type: String): ProductDetails {
        val json = JSONObject()
            .put("productId", productId)
            .put("type", type)
            .put("title", "$productId (Sylalio)")
            .put("name", productId)
            .put("description", productId)
            .put("packageName", "app.sylalio.android")
        if (type == BillingClient.ProductType.SUBS) {
            val phase = price(SUBSCRIPTION_PRICE_MICROS).put("billingPeriod", "P1M").put("recurrenceMode", 1).put("billingCycleCount", 0)
            json.put(
                "subscriptionOfferDetails",
                JSONArray().put(
                    JSONObject().put("basePlanId", "monthly").put("offerIdToken", "$productId:monthly")
                        .put("pricingPhases", JSONArray().put(phase)).put("offerTags", JSONArray()),
                ),
            )
        } else {
            json.put("oneTimePurchaseOfferDetails", price(ONE_TIME_PRICE_MICROS))
        }
        return ProductDetails(json.toString())
    }

    private fun price(micros: Long): JSONObject = JSONObject()
        .put("priceAmountMicros", micros)
        .put("priceCurrencyCode", "USD")
        .put("formattedPrice", String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0))

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val list = (params.zza() as List<*>).map { (it as QueryProductDetailsParams.Product).let { p -> details(p.zza(), p.zzb()) } }
        listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), list)
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = (params.zzh().firstOrNull() as BillingFlowParams.ProductDetailsParams?)?.zza()
            ?: return result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "no product")
        if (!paying) {
            mainHandler.post {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
            }
            return result(BillingClient.BillingResponseCode.OK)
        }
        val token = UUID.randomUUID().toString()
        val json = JSONObject()
            .put("orderId", "GPA.STAND-IN-" + token.take(8))
            .put("packageName", "app.sylalio.android")
            .put("productId", product.productId)
            .put("productIds", JSONArray().put(product.productId))
            .put("type", product.productType)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", token)
            .put("quantity", 1)
            .put("acknowledged", false)
            .put("autoRenewing", product.productType == BillingClient.ProductType.SUBS)
        synchronized(owned) { owned.add(json) }
        // Reported to the backend stand-in, whose purchase validation accepts only bought tokens.
        backend.BackendServer.registerBoughtToken(token)
        mainHandler.post {
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), mutableListOf(Purchase(json.toString(), "")))
        }
        return result(BillingClient.BillingResponseCode.OK)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = synchronized(owned) { owned.filter { it.optString("type") == params.zza() }.map { Purchase(it.toString(), "") } }
        listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), purchases)
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), listener)

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = synchronized(owned) { owned.firstOrNull { it.optString("purchaseToken") == params.purchaseToken } }
        purchase?.put("acknowledged", true)
        listener.onAcknowledgePurchaseResponse(
            result(if (purchase != null) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.ITEM_NOT_OWNED),
        )
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = synchronized(owned) { owned.removeAll { it.optString("purchaseToken") == params.purchaseToken } }
        listener.onConsumeResponse(
            result(if (removed) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken,
        )
    }

    // What the app does not use: answered as not supported by this store.
    private val unsupported get() = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "not supported by the stand-in")

    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unsupported

    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unsupported

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unsupported

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(unsupported, null)

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(unsupported, null)

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(result(BillingClient.BillingResponseCode.OK), BillingConfig.forCountryCode(country))

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(unsupported)

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(unsupported)

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported, null)

    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported, null)

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(unsupported, null)
}
