package app.notification.data

import app.notification.data.NotificationRepository

/** The NotificationRepository that app.di.ModuleLoader's ContentDefinitions(8) builds. */
class NotificationRepositoryImpl : NotificationRepository
