package app.belrebex.usecase

import app.belrebex.usecase.GetBelreBexUseCase

/** The GetBelreBexUseCase that app.di.ModuleLoader's AccountDefinitions(1) builds. */
class GetBelreBexUseCaseImpl : GetBelreBexUseCase
