package state

/** The Zendesk messaging manager, ZendeskInitializer's third argument, as DefinitionFactory3 looks it up (case 17). */
typealias StateHolder = app.state3.ZendeskMessagingManager
