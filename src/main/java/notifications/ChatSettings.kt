package notifications

/** The one-to-one chat's settings, as app.di's CompositionContext looks them up (case 21). */
typealias ChatSettings = app.chatsettings.OneToOneChatSettingsProvider
