/*
 * Works as a Koin definition function: invoke receives the resolving scope and returns a new
 * object of the class that the index, fixed at construction, selects. Twenty-eight branches call a
 * no-argument constructor. Two, index 10 and the else branch, pull a single argument from the
 * scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ModuleLoader's sync, subscription, paywall, purchase, location, community and profile definitions: index selects the dependency built, as ModuleLoader registers
// them (0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29).
class FeatureDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its constructor arguments from the given scope on every call; the
     * parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indexes 0 to 28 each name one class; index 29, and any value outside 0 to 28, falls to
        // the else branch and builds ProfileLoaderImpl.
        return when (index) {
            // The sync branches 0 to 2, like most here, need nothing from the scope and so never
            // fail on a missing definition.
            0 -> app.sync.state.GetSyncStateUseCaseImpl()
            1 -> app.sync.start.StartSyncUseCaseImpl()
            2 -> app.sync.worker.SyncSchedulerImpl()
            3 -> app.subscription.status.SubscriptionStatusProviderImpl()
            4 -> app.subscription.usecase.GetSubscriptionUseCaseImpl()
            5 -> app.subscription.usecase.RestoreSubscriptionUseCaseImpl()
            6 -> app.subscription.data.SubscriptionRepositoryImpl()
            7 -> app.paywall.state.PaywallStateHolderImpl()
            8 -> app.paywall.usecase.GetPaywallUseCaseImpl()
            9 -> app.paywall.usecase.ShowPaywallUseCaseImpl()
            // Here scope.get() has no explicit type argument, so its reified type is inferred from
            // the constructor's parameter type; changing that parameter's type changes the lookup.
            // The else branch works the same way.
            10 -> app.paywall.data.PaywallRepositoryImpl(scope.get())
            11 -> app.paywall.purchase.PurchaseProductMapper()
            12 -> app.paywall.purchase.PurchaseOfferMapper()
            13 -> app.paywall.purchase.PurchasePriceFormatter()
            14 -> app.purchase.data.PurchaseRepositoryImpl()
            15 -> app.purchase.billing.BillingClientWrapperImpl()
            16 -> app.purchase.interactor.GetProductsUseCaseImpl()
            17 -> app.purchase.flow.PurchaseProductUseCaseImpl()
            18 -> app.purchase.validation.PurchaseValidatorImpl()
            19 -> app.location.provider.LocationProviderImpl()
            20 -> app.location.cache.LocationCacheImpl()
            21 -> app.location.cache.CountryCacheImpl()
            22 -> app.location.data.LocationRepositoryImpl()
            23 -> app.location.usecase.GetCountryUseCaseImpl()
            24 -> app.community.data.CommunityRepositoryImpl()
            25 -> app.community.feed.CommunityFeedLoaderImpl()
            26 -> app.community.challenge.ChallengeRepositoryImpl()
            27 -> app.profile.data.ProfileRepositoryImpl()
            28 -> app.profile.usecase.GetProfileUseCaseImpl()
            else -> app.profile.loader.ProfileLoaderImpl(scope.get())
        }
    }
}
