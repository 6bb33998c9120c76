package app.location.provider

/** What LocationProviderImpl is bound to in app.di.ModuleLoader. */
interface LocationProvider
