package app.subscription.status

/** What SubscriptionStatusProviderImpl is bound to in app.di.ModuleLoader. */
interface SubscriptionStatusProvider
