/*
 * Replaces every stored subscription with a new list from purchase history, mapping each item's
 * store, payment method and status onto database record values. The old rows are deleted first,
 * then the new ones are inserted through the repository's DAO.
 */
package app.subscriptions4

import app.purchase.history.StoreType as PaymentProvider
import app.purchase.history.PurchaseHistoryItem
import app.purchase.history.SubscriptionStatus as PurchaseStatus
import app.purchase.history.PaymentMethod as SubscriptionRenewalType
import app.purchase.history.PaymentMethod
import purchase.PurchaseRecord
import purchase.SubscriptionProvider
import app.purchase.history.SubscriptionStatus

// Clears the stored subscriptions, then stores the given ones as database records.
suspend fun SubscriptionRepository.replaceSubscriptions(subscriptions: List<PurchaseHistoryItem>) {
    // No transaction wraps the two calls here, so if the insert throws, the delete stays done and
    // the table is left empty.
    val dao = roomSubscriptionsDao
    dao.deleteSubscriptions()
    // The lambda unpacks each item by position through its component functions, so reordering
    // PurchaseHistoryItem's properties would silently move values into other record fields.
    dao.storeSubscriptions(subscriptions.map { (productId, name, createdAt, paymentProvider, renewalType, status) ->
        PurchaseRecord(
            0L,
            productId,
            name,
            createdAt,
            when (paymentProvider) {
                // This when has no else branch, so any new StoreType value must get a mapping here
                // before the code compiles.
                PaymentProvider.Solid -> SubscriptionProvider.Solid
                PaymentProvider.PlayMarket -> SubscriptionProvider.PlayMarket
                PaymentProvider.AppStore -> SubscriptionProvider.AppStore
            },
            renewalType?.let {
                when (it) {
                    // SubscriptionRenewalType and PaymentMethod name the same enum, so each branch
                    // maps a value to itself, and a null method stays null.
                    SubscriptionRenewalType.GooglePlay -> PaymentMethod.GooglePlay
                    SubscriptionRenewalType.AppStore -> PaymentMethod.AppStore
                    SubscriptionRenewalType.Card -> PaymentMethod.Card
                    SubscriptionRenewalType.PayPall -> PaymentMethod.PayPall
                    SubscriptionRenewalType.GooglePay -> PaymentMethod.GooglePay
                    SubscriptionRenewalType.ApplePay -> PaymentMethod.ApplePay
                    SubscriptionRenewalType.Unknown -> PaymentMethod.Unknown
                }
            },
            when (status) {
                // PurchaseStatus and SubscriptionStatus are aliases of one enum, so each status is
                // stored unchanged.
                PurchaseStatus.Active -> SubscriptionStatus.Active
                PurchaseStatus.Canceled -> SubscriptionStatus.Canceled
                PurchaseStatus.GracePeriod -> SubscriptionStatus.GracePeriod
                PurchaseStatus.Expired -> SubscriptionStatus.Expired
            }
        )
    })
}
