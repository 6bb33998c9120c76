package notificationsource

/**
 * The user property store notification.NotificationRepository reads (its userPropertyRepository): the
 * user's notification data source (app.notification.NotificationSource), as app.di's DefinitionDispatcher
 * hands it to that repository.
 */
typealias NotificationSource = app.notification.NotificationSource
