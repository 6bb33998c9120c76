package app.sync.state

import app.sync.usecase.GetSyncStateUseCase

/** The GetSyncStateUseCase that app.di.ModuleLoader's FeatureDefinitions(0) builds. */
class GetSyncStateUseCaseImpl : GetSyncStateUseCase
