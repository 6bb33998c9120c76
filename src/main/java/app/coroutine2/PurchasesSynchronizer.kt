/*
 * Reconciles store purchases with the backend. It refreshes subscriptions, collects the product
 * ids of active subscriptions, and passes every other store purchase through
 * ProcessPurchaseInteractor.
 */
package app.coroutine2

import app.purchases.PurchasesSync
import app.store.StoreClient
import app.purchase.history.SubscriptionStatus
import app.subscriptions3.FetchSubscriptionsUseCase
import app.subscriptions3.GetSubscriptionsUpdatesUseCase
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PurchasesSynchronizer constructor(
    private val processPurchaseInteractor: ProcessPurchaseInteractor,
    private val storeClient: StoreClient,
    private val fetchSubscriptionsUseCase: FetchSubscriptionsUseCase,
    private val getSubscriptionsUpdatesUseCase: GetSubscriptionsUpdatesUseCase
) : PurchasesSync {

    /**
     * If reading subscription updates yields null, the exclusion list is empty and every store
     * purchase is processed.
     */
    override suspend fun syncPurchases(): Boolean {
        // Refresh subscriptions
        fetchSubscriptionsUseCase.fetch()
        // Product ids of active subscriptions
        val activeSubscriptionProductIds = getSubscriptionsUpdatesUseCase.execute().firstWithTimeoutOrNull(1.toDuration(DurationUnit.SECONDS))
            ?.filter { it.status == SubscriptionStatus.Active }
            ?.map { it.productId } ?: emptyList()
        // Process store purchases that do not belong to an active subscription
        val success = storeClient.getPurchasesInfo()
            .filter { it.id !in activeSubscriptionProductIds}.takeIf { it.isNotEmpty() }?.onEach { purchaseItem ->
                processPurchaseInteractor.processPurchase(purchaseItem.id, purchaseItem.token, purchaseItem.isNeedAcknowledge)
            } != null
        // The result is true only when at least one purchase remained after filtering. For
        // example, 3 purchases with 1 in an active subscription process 2 and return true. No
        // remaining purchases returns false, and an exception from processPurchase propagates out.
        return success
    }
}
