package app.state3

/**
 * The support chat's messaging manager is the interface the Koin module binds the shared Zendesk
 * messaging to (StateMarker), under the name ZendeskInitializer gives it.
 */
typealias ZendeskMessagingManager = StateMarker
