package app.subscription.status

import app.subscription.status.SubscriptionStatusProvider

/** The SubscriptionStatusProvider that app.di.ModuleLoader's FeatureDefinitions(3) builds. */
class SubscriptionStatusProviderImpl : SubscriptionStatusProvider
