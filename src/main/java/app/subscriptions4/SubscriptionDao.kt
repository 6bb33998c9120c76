package app.subscriptions4

import kotlinx.coroutines.flow.Flow
import purchase.PurchaseRecord

/**
 * The user's subscriptions stored in the user_subscriptions table.
 */
interface SubscriptionDao {
    /** Deletes every stored subscription. */
    suspend fun deleteSubscriptions()

    /** Stores the given subscriptions in one transaction. */
    suspend fun storeSubscriptions(subscriptions: List<PurchaseRecord>)

    /** The stored subscriptions, again whenever the table changes. */
    fun observeSubscriptions(): Flow<List<PurchaseRecord>>
}
