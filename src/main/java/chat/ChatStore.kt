package chat

/** The Facebook login flag's use case, as app.di's CompositionContext names it (cases 2 and 23). */
typealias ChatStore = login.ChatStore
