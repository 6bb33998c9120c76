package subscriptionsdomain

import app.subscriptions5.SubscriptionsRepository

/**
 * The subscriptions' reader over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class SubscriptionsReader(
    val repository: SubscriptionsRepository,
)
