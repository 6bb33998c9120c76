package pushnotifier

/**
 * The Zendesk messaging initializer, as DefinitionFactory3 builds it with the push definitions (case 17): the one class
 * built from the app scope, two Zendesk holders and the signed-in user's holder.
 */
typealias PushNotificationsNotifier = zendesk.messaging.ZendeskInitializer
