package app.billing.client

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import store.GetStoreProductParams

/** The store's purchase flow as the purchase client sees it. */
interface StoreClient {
    /** Starts the store's purchase flow for the product; its outcome comes through [getPurchaseResultObservation]. */
    suspend fun launchBillingFlow(activity: Activity, params: GetStoreProductParams)

    /** The outcomes of purchase flows (store.Success, store.Failure, store.UserCanceled, store.Pending). */
    fun getPurchaseResultObservation(): Flow<Any>
}
