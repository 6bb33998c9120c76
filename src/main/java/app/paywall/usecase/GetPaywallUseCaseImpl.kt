package app.paywall.usecase

import app.paywall.usecase.GetPaywallUseCase

/** The GetPaywallUseCase that app.di.ModuleLoader's FeatureDefinitions(8) builds. */
class GetPaywallUseCaseImpl : GetPaywallUseCase
