package app.settingssource

/** The 4Q settings repository (app.flow.events.EventMarker, which app.settings3.SettingsHolder is), as app.di's DefinitionDispatcher looks it up. */
typealias Q4SettingsSource = app.flow.events.EventMarker
