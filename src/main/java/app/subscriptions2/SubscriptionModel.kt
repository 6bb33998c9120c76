package app.subscriptions2

import app.price.LocalizedPrice

/**
 * Holds the same six fields as SubscriptionApiModel, but with converted types for dates and
 * provider.
 */
data class SubscriptionModel(
    val productId: String,
    val expiredAt: LocalizedPrice?,
    val createdAt: LocalizedPrice,
    val paymentProvider: BillingPeriodUi,
    val paymentMethod: PaymentMethod?,
    val status: SubscriptionStatus
)
