package app.subscription.domain

/** What SubscriptionRepositoryImpl is bound to in app.di.ModuleLoader. */
interface SubscriptionRepository
