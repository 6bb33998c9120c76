package app.subscription.usecase

/** What GetSubscriptionUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetSubscriptionUseCase
