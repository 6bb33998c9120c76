package app.paywall.usecase

/** What GetPaywallUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetPaywallUseCase
