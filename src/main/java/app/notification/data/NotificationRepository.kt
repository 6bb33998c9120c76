package app.notification.data

/** What NotificationRepositoryImpl is bound to in app.di.ModuleLoader. */
interface NotificationRepository
