package app.notification.domain

/** What CancelNotificationUseCaseImpl is bound to in app.di.ModuleLoader. */
interface CancelNotificationUseCase
