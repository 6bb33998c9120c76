package app.profile.usecase

import app.profile.usecase.GetProfileUseCase

/** The GetProfileUseCase that app.di.ModuleLoader's FeatureDefinitions(28) builds. */
class GetProfileUseCaseImpl : GetProfileUseCase
