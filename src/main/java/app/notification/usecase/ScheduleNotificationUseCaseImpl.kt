package app.notification.usecase

import app.notification.domain.ScheduleNotificationUseCase

/** The ScheduleNotificationUseCase that app.di.ModuleLoader's ContentDefinitions(10) builds. */
class ScheduleNotificationUseCaseImpl : ScheduleNotificationUseCase
