package subscriptions

import app.purchase.history.PaymentMethod
import app.purchase.history.SubscriptionStatus
import app.subscriptions.SubscriptionService
import app.subscriptions2.BillingPeriodUi
import app.subscriptions2.SubscriptionModel
import app.subscriptions3.SubscriptionsRepository
import app.subscriptions4.SubscriptionDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import purchase.PurchaseRecord
import purchase.SubscriptionProvider

/**
 * The user's subscriptions: a refresh replaces the user_subscriptions table with what the backend's
 * /api/v2/subscription answers (the wire enums stored by their names), and the table is read back
 * as [SubscriptionModel]s whenever it changes.
 */
class SubscriptionsRepositoryImpl(
    private val subscriptionService: SubscriptionService,
    private val subscriptionDao: SubscriptionDao,
) : SubscriptionsRepository, app.subscriptions5.SubscriptionsRepository {

    override fun getUserSubscriptions(): Flow<List<SubscriptionModel>> =
        subscriptionDao.observeSubscriptions().map { records ->
            records.map { record ->
                SubscriptionModel(
                    productId = record.productId,
                    // The user_subscriptions row keeps the expiry in the record's third field.
                    expiredAt = record.receiptToken?.let(::localDateTime),
                    createdAt = localDateTime(record.createdAt),
                    paymentProvider = BillingPeriodUi.valueOf(record.paymentProvider.name),
                    paymentMethod = record.purchaseInfo,
                    status = record.status,
                )
            }
        }

    override suspend fun refresh() {
        val subscriptions = subscriptionService.fetchSubscription().subscriptions
        subscriptionDao.deleteSubscriptions()
        subscriptionDao.storeSubscriptions(subscriptions.map { subscription ->
            PurchaseRecord(
                0L,
                subscription.productId,
                subscription.expiredAt,
                subscription.createdAt,
                SubscriptionProvider.valueOf(subscription.paymentProvider.name),
                subscription.paymentMethod?.let { PaymentMethod.valueOf(it.name) },
                SubscriptionStatus.valueOf(subscription.status.name),
            )
        })
    }

    /** The backend's instants, as the user's clock shows them. */
    private fun localDateTime(instant: String): LocalDateTime =
        Instant.parse(instant).toLocalDateTime(TimeZone.currentSystemDefault())
}
