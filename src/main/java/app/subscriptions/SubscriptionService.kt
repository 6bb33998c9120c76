package app.subscriptions

import app.subscriptions2.SubscriptionsApiModel

/**
 * Reads the user's subscriptions from the backend.
 */
interface SubscriptionService {
    suspend fun fetchSubscription(): SubscriptionsApiModel
}
