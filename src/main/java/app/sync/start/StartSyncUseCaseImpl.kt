package app.sync.start

import app.sync.usecase.StartSyncUseCase

/** The StartSyncUseCase that app.di.ModuleLoader's FeatureDefinitions(1) builds. */
class StartSyncUseCaseImpl : StartSyncUseCase
