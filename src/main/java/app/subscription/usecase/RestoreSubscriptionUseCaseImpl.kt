package app.subscription.usecase

import app.subscription.usecase.RestoreSubscriptionUseCase

/** The RestoreSubscriptionUseCase that app.di.ModuleLoader's FeatureDefinitions(5) builds. */
class RestoreSubscriptionUseCaseImpl : RestoreSubscriptionUseCase
