package chat

/** The third-party login use case, as app.di's CompositionContext names it (cases 2 and 23). */
typealias ChatClient = login.ChatClient
