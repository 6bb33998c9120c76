package app.purchase.billing

/** What BillingClientWrapperImpl is bound to in app.di.ModuleLoader. */
interface BillingClientWrapper
