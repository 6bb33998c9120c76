package app.purchases

/** Restores purchases: the store's purchases validated with the backend again. */
interface PurchasesSync {
    /** True when the store held purchases to process. */
    suspend fun syncPurchases(): Boolean
}
