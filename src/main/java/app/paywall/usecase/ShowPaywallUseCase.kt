package app.paywall.usecase

/** What ShowPaywallUseCaseImpl is bound to in app.di.ModuleLoader. */
interface ShowPaywallUseCase
