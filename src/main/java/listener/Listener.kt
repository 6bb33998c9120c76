package listener

/** The listener the search components look up (app.listener's, as the built DefinitionLambda's cases 19 and 24 take it). */
typealias Listener = app.listener.Listener
