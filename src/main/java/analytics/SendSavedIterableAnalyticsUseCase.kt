package analytics

/**
 * Sends the Iterable analytics events and user properties saved while pushes were off, once the push
 * subscription is synced (PushSubscriptionSync): `app.sync.EventSyncer`, as the push
 * definitions (DefinitionFactory3's case 16) hand it to PushNotificationsManager.
 */
typealias SendSavedIterableAnalyticsUseCase = app.sync.EventSyncer
