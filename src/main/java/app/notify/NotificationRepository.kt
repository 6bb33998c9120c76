package app.notify

/** The user properties' notification repository (notification.NotificationRepository), as app.di's DefinitionDispatcher builds it. */
typealias NotificationRepository = notification.NotificationRepository
