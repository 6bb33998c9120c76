package app.notification.schedule

import app.notification.schedule.NotificationScheduler

/** The NotificationScheduler that app.di.ModuleLoader's ContentDefinitions(9) builds. */
class NotificationSchedulerImpl : NotificationScheduler
