package app.subscription.usecase

import app.subscription.usecase.GetSubscriptionUseCase

/** The GetSubscriptionUseCase that app.di.ModuleLoader's FeatureDefinitions(4) builds. */
class GetSubscriptionUseCaseImpl : GetSubscriptionUseCase
