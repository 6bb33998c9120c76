package app.purchase.domain

/** What PurchaseRepositoryImpl is bound to in app.di.ModuleLoader. */
interface PurchaseRepository
