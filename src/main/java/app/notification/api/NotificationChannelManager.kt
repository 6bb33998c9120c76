package app.notification.api

/** What NotificationChannelManagerImpl is bound to in app.di.ModuleLoader. */
interface NotificationChannelManager
