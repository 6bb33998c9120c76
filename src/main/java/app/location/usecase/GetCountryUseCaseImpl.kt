package app.location.usecase

import app.location.api.GetCountryUseCase

/** The GetCountryUseCase that app.di.ModuleLoader's FeatureDefinitions(23) builds. */
class GetCountryUseCaseImpl : GetCountryUseCase
