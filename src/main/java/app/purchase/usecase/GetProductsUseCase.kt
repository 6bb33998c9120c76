package app.purchase.usecase

/** What GetProductsUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetProductsUseCase
