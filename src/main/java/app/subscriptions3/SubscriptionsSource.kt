package app.subscriptions3

import app.flow.mapper.SwitchedFlow
import app.listener3.Observer

/**
 * Passes the repository's subscription flow through unchanged.
 */
class SubscriptionsSource(
    private val subscriptionsRepository: Observer,
) {

    fun getUserSubscriptions(): SwitchedFlow =
        subscriptionsRepository.getUserSubscriptions()
}
