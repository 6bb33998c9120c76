package app.subscription.usecase

/** What RestoreSubscriptionUseCaseImpl is bound to in app.di.ModuleLoader. */
interface RestoreSubscriptionUseCase
