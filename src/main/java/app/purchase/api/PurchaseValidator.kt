package app.purchase.api

/** What PurchaseValidatorImpl is bound to in app.di.ModuleLoader. */
interface PurchaseValidator
