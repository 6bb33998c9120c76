package subscriptions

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

/**
 * The user's subscriptions: a refresh is [loader] (fitness.flow.SubscriptionRepository:
 * /api/v2/subscription's answer replaces the user_subscriptions table), and the table is read back
 * as [SubscriptionModel]s whenever it changes.
 */
class SubscriptionsRepositoryImpl(
    private val loader: fitness.flow.SubscriptionRepository,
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
        loader.loadSubscriptions()
    }

    /** The backend's instants, as the user's clock shows them. */
    private fun localDateTime(instant: String): LocalDateTime =
        Instant.parse(instant).toLocalDateTime(TimeZone.currentSystemDefault())
}
