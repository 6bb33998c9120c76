package app.subscriptions3

import app.listener3.Observer

/**
 * Only forwards the refresh call to the wrapped repository.
 */
class SubscriptionsRefresher(
    private val subscriptionsRepository: Observer
) {
    suspend fun refreshSubscriptions() {
        subscriptionsRepository.refresh()
    }
}
