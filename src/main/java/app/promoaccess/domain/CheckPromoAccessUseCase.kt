package app.promoaccess.domain

/** What CheckPromoAccessUseCaseImpl is bound to in app.di.ModuleLoader. */
interface CheckPromoAccessUseCase
