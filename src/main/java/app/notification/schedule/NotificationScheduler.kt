package app.notification.schedule

/** What NotificationSchedulerImpl is bound to in app.di.ModuleLoader. */
interface NotificationScheduler
