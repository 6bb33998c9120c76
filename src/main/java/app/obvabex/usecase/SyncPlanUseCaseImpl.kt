package app.obvabex.usecase

import app.obvabex.usecase.SyncPlanUseCase

/** The SyncPlanUseCase that app.di.ModuleLoader's EngagementDefinitions(27) builds. */
class SyncPlanUseCaseImpl : SyncPlanUseCase
