package app.subscriptions

import app.subscriptions2.SubscriptionsApiModel

/**
 * Reads the user's subscriptions from the backend: the subscriptions API that the remote source
 * holds as a [Listener] (app.subscriptions5.SubscriptionsRemoteClient).
 */
interface SubscriptionService : Listener {
    suspend fun fetchSubscription(): SubscriptionsApiModel
}
