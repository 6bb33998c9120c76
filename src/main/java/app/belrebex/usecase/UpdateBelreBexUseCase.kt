package app.belrebex.usecase

/** What UpdateBelreBexUseCaseImpl is bound to in app.di.ModuleLoader. */
interface UpdateBelreBexUseCase
