package session

/** What app.di.ModuleBlock's module 24 binds the Zendesk ticket sender to: the StateMarker it implements. */
typealias SessionNotifier = app.state3.StateMarker
