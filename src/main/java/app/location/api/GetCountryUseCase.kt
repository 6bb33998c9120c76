package app.location.api

/** What GetCountryUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetCountryUseCase
