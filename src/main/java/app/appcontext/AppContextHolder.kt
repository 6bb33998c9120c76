package app.appcontext

/** The context holder Koin builds from the application context: activity's ContextHolder. */
typealias AppContextHolder = app.activity.ContextHolder
