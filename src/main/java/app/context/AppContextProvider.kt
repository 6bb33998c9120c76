package app.context

/** The holder of the application context. */
typealias AppContextProvider = app.activity.ContextHolder
