package chat

/** The e-mail login use case, as app.di's CompositionContext names it (case 7). */
typealias ChatSession = login.ChatSession
