package app.coroutine2

/** Processes a bought store purchase: registered with the backend, acknowledged, access synced. */
interface IProcessPurchaseInteractor {
    /** The backend's id of the registered purchase. */
    suspend fun processPurchase(productId: String, purchaseToken: String, needAcknowledge: Boolean): String
}
