package subscriptionsdomain

import app.subscriptions5.SubscriptionsRepository

/**
 * The subscriptions' updater over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class SubscriptionsUpdater(
    val repository: SubscriptionsRepository,
)
