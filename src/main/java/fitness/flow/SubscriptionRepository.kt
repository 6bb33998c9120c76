/*
 * Refreshes the locally stored purchase history from the remote subscriptions API.
 * loadSubscriptions fetches the response and converts each purchase's store, payment and status
 * enums from API types to domain types. It then hands the whole converted list to the local store
 * in a single replaceSubscriptions call.
 */
package fitness.flow

import app.purchase.history.PaymentMethod
import app.purchase.history.PurchaseHistoryItem
import app.purchase.history.StoreType
import app.purchase.history.SubscriptionStatus
import app.subscriptions.api.GetSubscriptionApiModel
import app.subscriptions.api.PaymentToolApiModel
import app.subscriptions.api.PurchaseHistoryApiModel
import app.subscriptions.api.PurchaseStatusApiModel
import app.subscriptions.api.PurchaseStoreApiModel
import app.subscriptions.SubscriptionService
import app.subscriptions4.SubscriptionRepository as SubscriptionsStore
import app.subscriptions4.replaceSubscriptions
import app.subscriptions5.SubscriptionsLocalSource
import app.subscriptions5.SubscriptionsRemoteClient
import app.subscriptions5.SubscriptionsRemoteSource
import app.subscriptions5.SubscriptionsRepository

class SubscriptionRepository(
    private val local: SubscriptionsLocalSource,
    private val remote: SubscriptionsRemoteSource,
) : SubscriptionsRepository {

    suspend fun loadSubscriptions() {
        // Requires remote to be a SubscriptionsRemoteClient whose subscriptionsApi is a
        // SubscriptionService; with any other implementation these casts throw ClassCastException
        // before the fetch runs.
        val response: GetSubscriptionApiModel = ((remote as SubscriptionsRemoteClient).subscriptionsApi as SubscriptionService).fetchSubscription()
        val purchaseHistoryApiModels: List<PurchaseHistoryApiModel> = response.subscriptions
        // The mapped list keeps the response order, and an empty subscriptions list maps to an
        // empty list.
        val purchaseHistoryItems = purchaseHistoryApiModels.map { purchase -> PurchaseHistoryItem(
            productId = purchase.productId,
            name = purchase.expiredAt,
            createdAt = purchase.createdAt,
            paymentProvider = when (purchase.paymentProvider) {
                // Each of these when expressions lists its cases without an else, so it compiles
                // only while every API enum constant has a domain mapping here.
                PurchaseStoreApiModel.Solid -> StoreType.Solid
                PurchaseStoreApiModel.PlayMarket -> StoreType.PlayMarket
                PurchaseStoreApiModel.AppStore -> StoreType.AppStore
            },
            renewalType = purchase.paymentMethod?.let {
                // A null paymentMethod skips this mapping and leaves renewalType null.
                when (it) {
                    PaymentToolApiModel.GooglePlay -> PaymentMethod.GooglePlay
                    PaymentToolApiModel.Card -> PaymentMethod.Card
                    PaymentToolApiModel.PayPall -> PaymentMethod.PayPall
                    PaymentToolApiModel.GooglePay -> PaymentMethod.GooglePay
                    PaymentToolApiModel.ApplePay -> PaymentMethod.ApplePay
                    PaymentToolApiModel.AppStore -> PaymentMethod.AppStore
                    PaymentToolApiModel.Unknown -> PaymentMethod.Unknown
                }
            },
            status = when (purchase.status) {
                PurchaseStatusApiModel.Active -> SubscriptionStatus.Active
                PurchaseStatusApiModel.GracePeriod -> SubscriptionStatus.GracePeriod
                PurchaseStatusApiModel.Canceled -> SubscriptionStatus.Canceled
                PurchaseStatusApiModel.Expired -> SubscriptionStatus.Expired
            },
        ) }
        (local.subscriptionsDao as SubscriptionsStore).replaceSubscriptions(purchaseHistoryItems)
    }
}
