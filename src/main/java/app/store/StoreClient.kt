package app.store

import store.GetStoreProductParams
import store.StoreProductInfo
import store.StorePurchaseInfo

/**
 * The app store (Google Play billing) as the purchase use cases see it: product prices, the
 * purchases the store holds, and acknowledging a purchase.
 */
interface StoreClient {
    /** The store's price info for the given products; products the store does not know are left out. */
    suspend fun getProductsInfo(params: List<GetStoreProductParams>): List<StoreProductInfo>

    /** The purchases (subscriptions and in-app) the store holds for the signed-in store account. */
    suspend fun getPurchasesInfo(): List<StorePurchaseInfo>

    /** Acknowledges the purchase with the given token; true when the store accepted it. */
    suspend fun acknowledgePurchase(token: String): Boolean
}
