package pushsettings

/** The Zendesk JWT event, ZendeskInitializer's second argument, as DefinitionFactory3 looks it up (case 17). */
typealias PushSettings = events.Event
