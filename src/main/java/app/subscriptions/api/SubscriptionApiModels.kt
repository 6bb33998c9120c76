package app.subscriptions.api

/** The answer of /api/v2/subscription, under the names fitness.flow.SubscriptionRepository imports. */
typealias GetSubscriptionApiModel = app.subscriptions2.SubscriptionsApiModel

/** One subscription of that answer. */
typealias PurchaseHistoryApiModel = app.subscriptions2.SubscriptionApiModel

/** The store a subscription was bought in. */
typealias PurchaseStoreApiModel = app.subscriptions2.PaymentProviderApiModel

/** The means a subscription is paid with. */
typealias PaymentToolApiModel = app.subscriptions2.PaymentMethodApiModel

/** A subscription's status. */
typealias PurchaseStatusApiModel = app.subscriptions2.SubscriptionStatusApiModel
