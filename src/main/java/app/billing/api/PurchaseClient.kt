package app.billing.api

import android.app.Activity
import app.state2.StoreState

/** Buys a store product and hands back how the purchase ended. */
interface PurchaseClient {
    suspend fun purchase(activity: Activity, productId: String, isSubscription: Boolean): StoreState
}
