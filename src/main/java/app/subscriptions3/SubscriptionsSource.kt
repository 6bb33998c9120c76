/*
 * Exposes the repository's user subscriptions as a Flow, passing the call straight through
 * unchanged.
 */
package app.subscriptions3

import kotlinx.coroutines.flow.Flow
import app.subscriptions3.SubscriptionsRepository as Observer

class SubscriptionsSource(
    private val subscriptionsRepository: Observer,
) {

    fun getUserSubscriptions(): Flow<Any?> =
        subscriptionsRepository.getUserSubscriptions()
}
