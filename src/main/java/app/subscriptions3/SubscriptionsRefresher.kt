/*
 * Triggers a refresh of the subscriptions repository, suspending until refresh returns.
 */
package app.subscriptions3

import app.subscriptions3.SubscriptionsRepository as Observer

class SubscriptionsRefresher(
    private val subscriptionsRepository: Observer
) {
    suspend fun refreshSubscriptions() {
        subscriptionsRepository.refresh()
    }
}
