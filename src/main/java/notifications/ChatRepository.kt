package notifications

/** The one-to-one chat's repository, as app.di's CompositionContext looks it up (case 21). */
typealias ChatRepository = app.chat.repository.OneToOneChatRepository
