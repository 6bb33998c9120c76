/*
 * Handles one completed store purchase. It registers the purchase with the backend to get a
 * payment id, acknowledges it with the store when asked, resyncs product access, and then returns
 * the payment id.
 */
package app.coroutine2

import app.log.Logger
import app.products.RegisterPurchaseUseCase
import app.store.StoreClient
import productaccess.FetchProductAccessesUseCase

class ProcessPurchaseInteractor constructor(
    private val registerPurchaseUseCase: RegisterPurchaseUseCase,
    private val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
    private val storeClient: StoreClient,
) : IProcessPurchaseInteractor {
    override suspend fun processPurchase(productId: String, token: String, isAcknowledge: Boolean): String {
        // Registration runs first, so if it throws, nothing is acknowledged or resynced.
        val paymentId = registerPurchaseUseCase.submitRecord(productId, token)
        if (isAcknowledge) {
            Logger.debug("acknowledgePurchase: productId: $productId")
            val acknowledgeResult = storeClient.acknowledgePurchase(token)
            // The acknowledge result is only logged and never changes the returned id.
            Logger.debug("acknowledgePurchase: result: $acknowledgeResult")
        }
        fetchProductAccessesUseCase.fetch()
        return paymentId
    }
}
