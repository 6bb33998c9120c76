package app.paywall.usecase

import app.paywall.usecase.ShowPaywallUseCase

/** The ShowPaywallUseCase that app.di.ModuleLoader's FeatureDefinitions(9) builds. */
class ShowPaywallUseCaseImpl : ShowPaywallUseCase
