package app.subscriptions3

import kotlinx.coroutines.flow.Flow

/**
 * The user's subscriptions store: SubscriptionsSource passes its subscriptions flow through and
 * SubscriptionsRefresher asks it to refresh from the backend.
 */
interface SubscriptionsRepository {
    fun getUserSubscriptions(): Flow<Any?>

    suspend fun refresh()
}
