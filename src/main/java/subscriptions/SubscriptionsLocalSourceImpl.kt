package subscriptions

/** The subscriptions' local source: app.subscriptions5's SubscriptionsLocalSource, a class of its own. */
typealias SubscriptionsLocalSourceImpl = app.subscriptions5.SubscriptionsLocalSource
