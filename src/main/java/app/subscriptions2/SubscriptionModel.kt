/*
 * Holds one subscription; LocalizedPrice is an alias for kotlinx.datetime.LocalDateTime here, and
 * only expiredAt and paymentMethod may be null.
 */
package app.subscriptions2

import kotlinx.datetime.LocalDateTime as LocalizedPrice
import app.purchase.history.PaymentMethod
import app.purchase.history.SubscriptionStatus

data class SubscriptionModel(
    val productId: String,
    val expiredAt: LocalizedPrice?,
    val createdAt: LocalizedPrice,
    val paymentProvider: BillingPeriodUi,
    val paymentMethod: PaymentMethod?,
    val status: SubscriptionStatus
)
