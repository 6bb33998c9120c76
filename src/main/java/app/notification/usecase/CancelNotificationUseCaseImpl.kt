package app.notification.usecase

import app.notification.domain.CancelNotificationUseCase

/** The CancelNotificationUseCase that app.di.ModuleLoader's ContentDefinitions(11) builds. */
class CancelNotificationUseCaseImpl : CancelNotificationUseCase
