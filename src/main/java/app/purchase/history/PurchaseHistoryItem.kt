/*
 * Holds one past purchase: its product, creation time, payment store, renewal method and
 * subscription status.
 */
package app.purchase.history

data class PurchaseHistoryItem(
    val productId: String,
    val name: String?,
    val createdAt: String,
    val paymentProvider: StoreType,
    val renewalType: PaymentMethod?,
    val status: SubscriptionStatus,
)
