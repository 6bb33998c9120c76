package support

/**
 * The support chat's messaging (app.di.ServiceDefinitions' case 2 makes it once the scope holds the app's
 * context and the messaging channel's configuration); Zendesk's messaging SDK is not served, so it holds
 * nothing.
 */
class ZendeskMessaging
