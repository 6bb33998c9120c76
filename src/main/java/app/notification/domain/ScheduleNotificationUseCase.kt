package app.notification.domain

/** What ScheduleNotificationUseCaseImpl is bound to in app.di.ModuleLoader. */
interface ScheduleNotificationUseCase
