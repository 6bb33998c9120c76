package app.belrebex.usecase

import app.belrebex.usecase.UpdateBelreBexUseCase

/** The UpdateBelreBexUseCase that app.di.ModuleLoader's AccountDefinitions(2) builds. */
class UpdateBelreBexUseCaseImpl : UpdateBelreBexUseCase
