package app.belrebex.usecase

/** What GetBelreBexUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetBelreBexUseCase
