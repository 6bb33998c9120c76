package app.subscription.data

import app.subscription.domain.SubscriptionRepository

/** The SubscriptionRepository that app.di.ModuleLoader's FeatureDefinitions(6) builds. */
class SubscriptionRepositoryImpl : SubscriptionRepository
