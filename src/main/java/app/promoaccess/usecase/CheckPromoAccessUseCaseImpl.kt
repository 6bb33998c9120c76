package app.promoaccess.usecase

import app.promoaccess.domain.CheckPromoAccessUseCase

/** The CheckPromoAccessUseCase that app.di.ModuleLoader's AccountDefinitions(10) builds. */
class CheckPromoAccessUseCaseImpl : CheckPromoAccessUseCase
