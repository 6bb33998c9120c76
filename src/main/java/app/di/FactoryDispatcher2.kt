/*
 * Maps an integer id to one constructor call, so a single Function2 class serves 30 factories: ids
 * 0 through 28 plus a fallback. Each invoke reads factoryId, gets every constructor argument by
 * calling p1.a with a class reference, casts the result to the parameter type, and returns the new
 * instance typed as Any. Because factoryId is a val, each dispatcher instance builds the same type
 * on every call, and callers must cast the result back.
 */
package app.di

/**
 * Builds the dependency for the definition selected by [factoryId], resolving
 * its constructor arguments from the given scope.
 */
class FactoryDispatcher2(
    @JvmField val factoryId: Int,
) : Function2<yf0.a, vf0.a, Any> {
    /**
     * Any id without its own branch, such as -1 or 29, falls through to the else branch and builds
     * a PlatformRemoteDataSource. Each call runs a constructor, so repeated calls return distinct
     * instances.
     */
    override fun invoke(p1: yf0.a, p2: vf0.a): Any = when(factoryId) {
        // If p1.a returns a value that is not of the named type, or returns null, the cast throws.
        // No default dependency is used in that case.
        0 -> app.mealplan3.MealPlanDataSource(p1.a(null, app.mealplan.store.MealPlanDao::class, null) as app.mealplan.store.MealPlanDao)
        1 -> mealplan.api.MealPlanRepository(p1.a(null, mealplan2.ThemeSource::class, null) as mealplan2.ThemeSource)
        // Kotlin evaluates arguments left to right, so SubscriptionSource is requested before
        // SubscriptionPolicy.
        2 -> app.flow.internal.SubscriptionPresenter(p1.a(null, subscription.SubscriptionSource::class, null) as subscription.SubscriptionSource, p1.a(null, subscription.SubscriptionPolicy::class, null) as subscription.SubscriptionPolicy)
        3 -> app.dispatch.AnalyticsTracker(p1.a(null, app.connectivity.check.AccountStore::class, null) as app.connectivity.check.AccountStore)
        4 -> app.auth3.AuthRepositoryImpl(p1.a(null, app.store.AuthManager::class, null) as app.store.AuthManager)
        5 -> app.auth3.PasswordRepositoryImpl(p1.a(null, password.PasswordApi::class, null) as password.PasswordApi)
        // FeatureFlagRepository takes its two dependencies in this order: the policy first, then
        // Handler2.
        6 -> app.userauth.AuthSessionRepository(p1.a(null, app.auth3.TagMarker::class, null) as app.auth3.TagMarker, p1.a(null, app.auth3.CachePolicy::class, null) as app.auth3.CachePolicy, p1.a(null, auth.UserAuthRepository::class, null) as auth.UserAuthRepository)
        7 -> context.ContextProvider(p1.a(null, android.content.Context::class, null) as android.content.Context)
        // This is the only branch whose third argument to p1.a is not null. It is built from the
        // string "paywallSettings", so this PreferenceStore request differs from an unqualified
        // one.
        8 -> paywall.PaywallSettingsHolder(p1.a(null, app.prefs.PreferenceStore::class, wf0.a("paywallSettings")) as app.prefs.PreferenceStore)
        9 -> paywall.PaywallConfigHolder(p1.a(null, app.config.remote.ConfigProvider::class, null) as app.config.remote.ConfigProvider)
        10 -> app.sync2.RemoteLocalRepository(p1.a(null, paywall.PaywallConfig::class, null) as paywall.PaywallConfig, p1.a(null, paywall.LocalWorkoutSource::class, null) as paywall.LocalWorkoutSource)
        // PlanGenerateRepository is also the type that branch 21 constructs. This dispatcher can
        // therefore produce both PlanRepository and one of its dependencies.
        11 -> paywall4.PaywallGateway(p1.a(null, app.paywall.repository.PaywallRepository::class, null) as app.paywall.repository.PaywallRepository)
        // Branches 11, 12 and 13 all take the same single PaywallRepository dependency and differ
        // only in the type they construct.
        12 -> paywall4.PaywallSession(p1.a(null, app.paywall.repository.PaywallRepository::class, null) as app.paywall.repository.PaywallRepository)
        13 -> paywall4.PaywallCheckout(p1.a(null, app.paywall.repository.PaywallRepository::class, null) as app.paywall.repository.PaywallRepository)
        14 -> app.dao.SessionRepository(p1.a(null, app.dao.SessionSource::class, null) as app.dao.SessionSource, p1.a(null, a8.p0_2::class, null) as a8.p0_2)
        // AccountStore is also requested by branches 3, 15 and 19. A change to how it is supplied
        // affects all four types.
        15 -> app.flow6.ExperimentRepository(p1.a(null, app.connectivity.check.AccountStore::class, null) as app.connectivity.check.AccountStore)
        16 -> app.plan.data.PlanConfigDataSource(p1.a(null, app.flow.marker.FlowMarker::class, null) as app.flow.marker.FlowMarker)
        // The FlowMarker here comes from app.flow6, whereas branch 16 requests a different
        // FlowMarker type from app.flow.marker.
        17 -> app.plan.config.PlanConfigApiAdapter(p1.a(null, app.flow6.FlowMarker::class, null) as app.flow6.FlowMarker)
        18 -> featureflags.FeatureFlagRepository(p1.a(null, handlers.FeatureFlagPolicy::class, null) as handlers.FeatureFlagPolicy, p1.a(null, handlers.Handler2::class, null) as handlers.Handler2)
        19 -> plan.status.api.PlanStatusRemoteSource(p1.a(null, app.connectivity.check.AccountStore::class, null) as app.connectivity.check.AccountStore)
        20 -> app.plan.PlanStateSettingsRepository(p1.a(null, plansettings.PlanStateSettingsDao::class, null) as plansettings.PlanStateSettingsDao)
        21 -> app.plan.PlanGenerateRepository(p1.a(null, plan.status.api.PlanGenerateApi::class, null) as plan.status.api.PlanGenerateApi)
        22 -> app.flow.states.MealPlanStateDatabase(p1.a(null, app.flow.states.NotificationSource::class, null) as app.flow.states.NotificationSource)
        23 -> app.plan.repository.PlanRepository(p1.a(null, app.plan.PlanGenerateRepository::class, null) as app.plan.PlanGenerateRepository, p1.a(null, app.plan.LocalPlanStore::class, null) as app.plan.LocalPlanStore)
        24 -> app.flow.feed.PreferencesRepositoryImpl(p1.a(null, app.flow.feed.MessageSource::class, null) as app.flow.feed.MessageSource)
        25 -> app.marker3.ContentRepository(p1.a(null, contentsource.ContentSource::class, null) as contentsource.ContentSource)
        26 -> content.ContentUseCase(p1.a(null, app.marker3.Marker::class, null) as app.marker3.Marker, p1.a(null, analytics.Analytics::class, null) as analytics.Analytics)
        27 -> app.pipeline2.PlatformHttpService(p1.a(null, app.connectivity.check.AccountStore::class, null) as app.connectivity.check.AccountStore)
        // ApiHolder is built from an app.pipeline2.Step, which is requested as its own type and
        // not through PlatformHttpService from branch 39.
        28 -> app.api.ApiHolder(p1.a(null, app.pipeline2.Step::class, null) as app.pipeline2.Step)
        else -> app.platform.PlatformRemoteDataSource(p1.a(null, app.api.PlatformRemoteApi::class, null) as app.api.PlatformRemoteApi)
    }
}
