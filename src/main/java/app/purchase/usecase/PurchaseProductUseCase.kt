package app.purchase.usecase

/** What PurchaseProductUseCaseImpl is bound to in app.di.ModuleLoader. */
interface PurchaseProductUseCase
