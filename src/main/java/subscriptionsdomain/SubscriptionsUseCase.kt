package subscriptionsdomain

import app.subscriptions5.SubscriptionsRepository

/**
 * The subscriptions' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class SubscriptionsUseCase(
    val repository: SubscriptionsRepository,
)
