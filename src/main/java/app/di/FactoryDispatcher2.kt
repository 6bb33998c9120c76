package app.di

/**
 * Builds the dependency for the definition selected by [factoryId], resolving
 * its constructor arguments from the given scope.
 */
class FactoryDispatcher2(
    @JvmField val factoryId: Int,
) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    /**
     * Each id from 0 to 28 builds exactly one type. Any other value, negative or above 28, falls
     * through to the final branch, so an unknown id still returns an object instead of failing.
     * Renumbering a branch changes what every caller registered with that id receives.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): Any = when(factoryId) {
        // Each argument is looked up by its class and cast with a plain "as". If the lookup
        // returns an object of another type, this throws ClassCastException instead of returning
        // null.
        0 -> app.mealplan3.MealPlanDataSource(p1.get<app.marker22.Marker2>(app.marker22.Marker2::class, null) as app.marker22.Marker2)
        1 -> mealplan.api.MealPlanRepository(p1.get<mealplan2.ThemeSource>(mealplan2.ThemeSource::class, null) as mealplan2.ThemeSource)
        // Arguments are resolved left to right in constructor parameter order, so a failure in the
        // first lookup stops the second from running.
        2 -> app.flow.internal.SubscriptionPresenter(p1.get<subscription.SubscriptionSource>(subscription.SubscriptionSource::class, null) as subscription.SubscriptionSource, p1.get<subscription.SubscriptionPolicy>(subscription.SubscriptionPolicy::class, null) as subscription.SubscriptionPolicy)
        3 -> app.dispatch.AnalyticsTracker(p1.get<io.ktor.client.HttpClient>(io.ktor.client.HttpClient::class, null) as io.ktor.client.HttpClient)
        4 -> app.auth3.AuthRepositoryImpl(p1.get<app.store.AuthManager>(app.store.AuthManager::class, null) as app.store.AuthManager)
        5 -> app.auth3.PasswordRepositoryImpl(p1.get<app.dispatch.DispatchMarker>(app.dispatch.DispatchMarker::class, null) as app.dispatch.DispatchMarker)
        6 -> app.userauth.AuthSessionRepository(p1.get<app.auth3.TagMarker>(app.auth3.TagMarker::class, null) as app.auth3.TagMarker, p1.get<app.auth3.CachePolicy>(app.auth3.CachePolicy::class, null) as app.auth3.CachePolicy, p1.get<auth.UserAuthRepository>(auth.UserAuthRepository::class, null) as auth.UserAuthRepository)
        7 -> context.ContextProvider(p1.get<android.content.Context>(android.content.Context::class, null) as android.content.Context)
        // This is the only lookup that passes org.koin.core.qualifier.named("paywallSettings") in the third position
        // instead of null. Changing that string changes which PreferenceStore lookup is made.
        8 -> paywall.PaywallSettingsHolder(p1.get<app.prefs.PreferenceStore>(app.prefs.PreferenceStore::class, org.koin.core.qualifier.named("paywallSettings")) as app.prefs.PreferenceStore)
        9 -> paywall.PaywallConfigHolder(p1.get<app.config.remote.ConfigProvider>(app.config.remote.ConfigProvider::class, null) as app.config.remote.ConfigProvider)
        10 -> app.sync2.RemoteLocalRepository(p1.get<paywall.PaywallConfig>(paywall.PaywallConfig::class, null) as paywall.PaywallConfig, p1.get<paywall.LocalWorkoutSource>(paywall.LocalWorkoutSource::class, null) as paywall.LocalWorkoutSource)
        // Cases 11, 12 and 13 each look up the same app.marker4.Marker class, so all three are
        // built from one lookup key.
        11 -> paywall4.PaywallGateway(p1.get<app.marker4.Marker>(app.marker4.Marker::class, null) as app.marker4.Marker)
        12 -> paywall4.PaywallSession(p1.get<app.marker4.Marker>(app.marker4.Marker::class, null) as app.marker4.Marker)
        13 -> paywall4.PaywallCheckout(p1.get<app.marker4.Marker>(app.marker4.Marker::class, null) as app.marker4.Marker)
        14 -> app.dao.SessionRepository(p1.get<app.dao.SessionSource>(app.dao.SessionSource::class, null) as app.dao.SessionSource, p1.get<app.sylalio.database.RoomAppDatabase>(app.sylalio.database.RoomAppDatabase::class, null) as app.sylalio.database.RoomAppDatabase)
        15 -> app.flow6.ExperimentRepository(p1.get<io.ktor.client.HttpClient>(io.ktor.client.HttpClient::class, null) as io.ktor.client.HttpClient)
        16 -> app.plan.data.PlanConfigDataSource(p1.get<app.flow.marker.FlowMarker>(app.flow.marker.FlowMarker::class, null) as app.flow.marker.FlowMarker)
        17 -> app.plan.config.PlanConfigApiAdapter(p1.get<app.flow6.FlowMarker>(app.flow6.FlowMarker::class, null) as app.flow6.FlowMarker)
        18 -> featureflags.FeatureFlagRepository(p1.get<handlers.FeatureFlagPolicy>(handlers.FeatureFlagPolicy::class, null) as handlers.FeatureFlagPolicy, p1.get<handlers.Handler2>(handlers.Handler2::class, null) as handlers.Handler2)
        19 -> plan.status.api.PlanStatusRemoteSource(p1.get<io.ktor.client.HttpClient>(io.ktor.client.HttpClient::class, null) as io.ktor.client.HttpClient)
        20 -> app.plan.PlanStateSettingsRepository(p1.get<plansettings.PlanStateSettingsDao>(plansettings.PlanStateSettingsDao::class, null) as plansettings.PlanStateSettingsDao)
        21 -> app.plan.PlanGenerateRepository(p1.get<plan.status.api.PlanGenerateApi>(plan.status.api.PlanGenerateApi::class, null) as plan.status.api.PlanGenerateApi)
        22 -> app.flow.states.MealPlanStateDatabase(p1.get<app.flow.states.NotificationSource>(app.flow.states.NotificationSource::class, null) as app.flow.states.NotificationSource)
        23 -> app.plan.repository.PlanRepository(p1.get<app.plan.PlanGenerator>(app.plan.PlanGenerator::class, null) as app.plan.PlanGenerator, p1.get<app.plan.LocalPlanStore>(app.plan.LocalPlanStore::class, null) as app.plan.LocalPlanStore)
        24 -> app.flow.feed.PreferencesRepositoryImpl(p1.get<app.flow.feed.MessageSource>(app.flow.feed.MessageSource::class, null) as app.flow.feed.MessageSource)
        25 -> app.marker3.ContentRepository(p1.get<contentsource.ContentSource>(contentsource.ContentSource::class, null) as contentsource.ContentSource)
        26 -> content.ContentUseCase(p1.get<app.marker3.Marker>(app.marker3.Marker::class, null) as app.marker3.Marker, p1.get<analytics.Analytics>(analytics.Analytics::class, null) as analytics.Analytics)
        27 -> app.pipeline2.PlatformHttpService(p1.get<io.ktor.client.HttpClient>(io.ktor.client.HttpClient::class, null) as io.ktor.client.HttpClient)
        28 -> app.api.ApiHolder(p1.get<app.pipeline2.Step>(app.pipeline2.Step::class, null) as app.pipeline2.Step)
        else -> app.platform.PlatformRemoteDataSource(p1.get<app.api.PlatformRemoteApi>(app.api.PlatformRemoteApi::class, null) as app.api.PlatformRemoteApi)
    }
}
