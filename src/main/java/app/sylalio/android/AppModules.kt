package app.sylalio.android

import app.onboarding3.Q4OnboardingViewModel
import app.settings.Q4SettingsObserverHolder
import app.settings3.SettingsHolder
import analytics.Analytics
import analytics3.ErrorMapper as SaveInstallAppDateTimeUseCase
import analytics3.GetInstallAppDateTimeUseCase
import analyticsrepository.ApiClient
import analyticstracking.AnalyticsTrackerImpl
import app.appsflyer.AppsFlyerConversionDataHandler
import app.config.remote.ConfigProvider
import app.config.remote.ConfigRepositoryImpl
import app.config.remote.RemoteConfigReader
import app.config.remote.RemoteConfigSource
import app.config2.FetchRemoteConfigUseCase
import app.config2.GetMinimumSupportedVersionUseCase
import app.continuation.StartupViewModel
import app.flags.ApiMarkerInterfaceM
import app.navigation.deeplink.DeepLinkRouter
import app.plan.generate.PlanGenerateCall
import app.prefs.PreferenceStore
import app.prefs.SharedPrefsStore
import app.subscription2.SubscriptionDependencies
import app.promo.FreePromoAccessRepository
import app.promo2.PromoAccessHolder
import app.promo2.PromoAccessSnapshot
import app.update.UpdateSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deeplink.DeepLinkResolver
import norlafen.QuizIdProvider
import norlafen.QuizIdResolver
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import paths.ResourcePathProvider
import planconfig.PlanConfigSyncUseCase
import planconfigs.Analytics as PlanConfigRepository
import plans.PlanSyncSource
import productaccess.FetchProductAccessesUseCase
import resources.QuizResourceLoader
import settings.ConfigLocalDataSource
import settings.SettingsWrapper
import zip.ZipManager
import app.dashboard.DashboardViewModel
import app.flow.emit2.CurrentCycleStartDateUseCase
import app.flow.emit2.CycleTrackingSettingsUseCase
import app.flow.emit2.ReviewRepository
import app.flow.marker2.FlowMarker
import app.media.SplitRepositoryHolder
import app.plan.preferences.PlanPreferencesBinder
import app.plan.preferences.PlanPreferencesHolder
import app.plan.preferences.PlanPreferencesWrapper
import app.plan.usecase.PlanQualityPointsDependencies
import app.split.NetworkMonitor
import app.subscriptions3.SubscriptionsRepository
import app.subscriptions3.SubscriptionsSource
import app.tags.ApiMarkerInterfaceL
import app.ui.callbacks.Callback
import app.ui6.UiMarker
import ki.CycleRepository
import kotlinx.coroutines.flow.emptyFlow
import navigation.NavigationRouter
import navigation.Navigator
import notification.NotificationRepository
import notificationsource.NotificationSource
import org.koin.core.module.dsl.viewModel
import productaccess.ProductAccessDao
import productaccess.ProductAccessDataSource
import productaccess.RoomProductAccessSource
import productaccess.GetProductAccessesUseCase
import app.billing.api.PurchaseClient
import app.billing3.BillingPurchaseClient
import app.billing5.BillingClientWrapper
import app.coroutine2.IProcessPurchaseInteractor
import app.coroutine2.ProcessPurchaseInteractor
import app.coroutine2.PurchasesSynchronizer
import app.pipeline2.PlatformHttpService
import app.products.RegisterPurchaseUseCase
import app.purchases.PurchasesSync
import app.purchases.SuspendProvider
import app.purchases.UpsellsProvider
import app.products.GetAvailableUpsellsUseCase
import app.coroutine2.AvailableUpsellsProvider
import app.products.GetAvailableProductsUseCase
import app.coroutine2.AvailableProductsProvider
import app.state2.Product
import app.store.StoreClient
import app.subscriptions3.FetchSubscriptionsUseCase
import app.subscriptions3.GetSubscriptionsUpdatesUseCase
import app.flow5.ProductAccessRepository
import app.flow5.RoomProductAccessDao_Impl
import app.flow.buffer.ProductAccessApi
import plan.sync.ObvaBexRepository
import product.ProductAccessApiHolder
import product.ProductDaoHolder
import productaccess.ProductAccessStore
import profile.domain.ProfileRepository
import app.profile.domain.ProfileLoader
import app.profile.domain.RemoteDataSource
import steps.UserProfileApiClient
import profile.sync.BodyQualityLoader
import qualitypoints.CycleHistoryRepository
import review.Preferences
import analytics.EventProvider
import analytics.SessionProvider
import android.content.Context
import app.cancellation.CancellationFlowSaver
import app.store.AuthManager
import app.sylalio.push.IterableUserManager
import app.sylalio.push.PushNotificationsManager
import cancellation.AnalyticsSource
import com.iterable.iterableapi.IterableApi
import config.RemoteConfigProvider
import featureflags.FeatureFlags
import io.ktor.client.HttpClient
import app.di.DefinitionDispatcher
import app.di.DefinitionFactory3
import app.di.FactoryDefinition
import app.di.FactoryDispatcher
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import language.LocalRepositoryLokalise
import app.locale2.AppContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import push.IterableInitializer
import subscription.AfterSubCancellationFlowUseCase
import subscription.PreferencesStorage
import subscription.SubscribeUserUseCase
import synora.flow.AfterSynoRaFlowHolder
import tracking.EventTracker
import usecase.PushNotificationsAllowedUseCase
import usecase.SendPushTokenUseCase
import user.User
import user.UserRepository
import account.Logout
import app.auth.AuthTokenRepository
import app.auth.LoginWithEmailUseCase
import app.auth2.AuthGateway
import app.login.LoginViewModel
import app.login.api.LoginApi
import app.login.api.LoginApiClient
import app.prefs.cleaner.PrefCleaner
import app.session.SessionLogout
import app.logout.LogoutHandler
import app.dispatch.AnalyticsTracker
import app.dispatch.GetCompletedWorkoutsCountForReviewUseCase
import app.error.Marker
import app.error.TimedProgressSource
import auth.restorepassword.RestorePasswordViewModel
import app.magiclink.OnboardingViewModel
import app.auth.usecase.SetupNewPasswordUseCase
import app.auth.usecase.ValidateRestorePasswordTokenUseCase
import app.zenralor.ZenraLorViewModel
import usecase.RequestRestorePasswordUseCase
import app.storage2.DatabaseCleaner
import app.storage2.RoomDatabaseHolder
import app.storage2.SettingsClearer
import app.timezone.TimeZoneUpdater
import app.userauth.UserAuthRepository
import app.version.AppVersion
import timezone.UserTimeZoneRepository
import integration.RemoteHolder
import core.marker.TimeZoneRepositoryImpl
import timezoneapi.TimeZoneApiClient
import user.sync.UserSyncRepository
import androidx.room.Room
import app.quiz.result.QuizResultSource
import app.quizresult.QuizResultViewModel
import app.quizresult.usecase.GetQuizResultUseCase
import app.quizresult.usecase.GetQuizResultUseCaseImpl
import app.sylalio.database.RoomAppDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import quizresult.QuizResultDao
import quizresult.QuizResultRepository
import quizresult.RoomQuizResultDao
import androidx.room.RoomDatabase
import app.cycle.local.CycleInfoDao
import app.cycle.local.CycleInfoLocalSource
import app.cycle.local.RoomCycleInfoDao
import app.cycle.repository.CycleRepositoryImpl
import app.cycle.source.CycleInfoSource
import app.network3.CycleApiClient
import app.network3.TimeframeSource
import app.flow.mapper.GroceryListSyncRepository
import app.shopping.ShoppingListStore
import flow.RoomShoppingListDaoImpl
import shoppingdao.ShoppingListDao
import shoppinglist.ShoppingListApi
import shoppinglist.ShoppingListDataSource
import shoppingremote.ShoppingListRemote
import shoppingremote.ShoppingListRemoteImpl
import shoppingrepository.ShoppingListRepository
import mealplan2.MealPlanApiClient
import mealplanremote.ThemeSource
import app.datasource.MealPlanDataSource
import app.mealplan.store.MealPlanDaoImpl
import app.mealplan.store.MealPlanLocalDataSource
import mealplan.api.MealPlanRepository
import mealplansource.SubscriptionPolicy

/**
 * The backend's address when the Koin property `base_url` is not set: a server on this machine,
 * never a public host.
 */
const val LOCAL_BASE_URL: String = "http://127.0.0.1:8080"

/** The app's shared preferences file. */
const val APP_PREFERENCES: String = "sylalio_preferences"

/**
 * What the start needs: the application's coroutine scope, analytics, remote config, feature flags,
 * Iterable and the Lokalise locale store.
 */
val startModule: Module = module {
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    single { EventTracker() }
    single { EventProvider() }
    single { SessionProvider() }
    single { RemoteConfigProvider() }
    single { FeatureFlags(get()) }
    single { IterableInitializer(get()) }
    single { LocalRepositoryLokalise(androidContext()) }
    single { AppContext(androidContext()) }
}

/** The backend client: JSON, relative paths resolved against `base_url`. */
val networkModule: Module = module {
    single {
        val koin = getKoin()
        HttpClient(OkHttp) {
            // Read on each request, so a `base_url` set after the client is built still reaches it.
            defaultRequest { url(koin.getProperty<String>("base_url") ?: LOCAL_BASE_URL) }
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
    }
}

/**
 * Push: FCM token upload, the Iterable user and the subscription sync. The signed-in state is the
 * stored access token (app.store.StoreRepository); the stored user is the one the profile sync last
 * stored (user.UserStore).
 */
val pushModule: Module = module {
    single { androidContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE) }
    single<AuthManager> { app.store.StoreRepository(app.contract3.ContextHolder(androidContext())) }
    single<UserRepository> { user.UserStore() }
    single<AnalyticsSource> { SubscriptionDependencies(SharedPrefsStore(get()), get()) }
    single { AfterSubCancellationFlowUseCase(PreferencesStorage(get())) }
    single { CancellationFlowSaver(AfterSynoRaFlowHolder(get())) }
    // The flow after a subscription's cancellation: the stored lifetime and the cancellation config's reasons.
    viewModel { app.cancellation.AfterSynoRaViewModel(app.cancellation2.AnalyticsRepository(get()), get(), PreferencesStorage(get())) }
    // The main container's launch decision (app.onboarding4.LaunchViewModel): the flow after a
    // cancellation, a special offer link, access, or a free-app (the store's country) or free promo account from the device's push token.
    factory { app.token.SecureTokenHolder(app.messaging.FcmTokenFetcher()) }
    factory { app.token.FcmTokenFetcher(app.messaging.FcmTokenFetcher()) }
    factory { DefinitionDispatcher(25)(this, it) as app.coroutine.FreePromoAccessChecker }
    factory { FactoryDispatcher(15)(this, it) as app.promo2.PromoAccessCache }
    factory { app.coroutine.StoreRegistrationEligibilityChecker(app.store2.StoreRepository(get<BillingClientWrapper>()), get(), get(), get()) }
    viewModel { app.onboarding4.LaunchViewModel(get(), get(), get(), get(), get(), synora.flow.AfterSynoRaFlowSource(get()), get(), get()) }
    single { IterableUserManager(androidContext(), IterableApi.getInstance(), get(), get(), get(), get()) }
    single { PushNotificationsAllowedUseCase() }
    single { SubscribeUserUseCase(get()) }
    // The token is the signed-in user's: it goes through the authenticated client.
    single { SendPushTokenUseCase(lazy { get<app.auth.AuthTokenRepository>().client }) }
    single { DefinitionFactory3(16)(this, it) as PushNotificationsManager }
}

/**
 * MainActivity's view model and what it is built from: the real use cases and holders, over the
 * stores they name. Where a store's implementation is not in the build yet, a placeholder stands
 * in that holds nothing. Each is replaced by its implementation as that comes into the build.
 */
val mainModule: Module = module {
    single { Navigator() }
    single { NavigationRouter() }
    single<Analytics> { get<EventTracker>() }

    // The plan's quality points: stored in the quality points tables, fetched as the 4Q widget.
    single<CycleHistoryRepository> {
        app.plan2.PlanRepository(
            app.plan.source.PlanLocalDataSource(quality.points.RoomQualityPointsDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl)),
            app.plan.source.PlanRemoteDataSource(get()),
        )
    } binds arrayOf(app.plan2.PlanRepository::class)
    // The split experiments, stored in the "config" preferences (SPLIT_EXP).
    single { app.insight.settings.ConfigPairRepository(get(named("config"))) } bind app.insight.settings.PairSource::class
    factory<NetworkMonitor> { splits.SplitRepositoryImpl(get()) }
    single<NotificationSource> { object : NotificationSource {} }
    // The plan preferences the profile sync stores (planstore.PlanPreferencesStore).
    single { planstore.PlanPreferencesStore() } binds arrayOf(ApiMarkerInterfaceL::class, planstore.PlanPreferencesRepository::class)
    // The profile: loaded from and sent to user/profile, stored in the user, cycle and plan preference stores.
    single<ProfileRepository> { io.CycleSyncRepository(get(), get(), get(), get(), get()) }
    single<RemoteDataSource> { ProfileLoader(UserProfileApiClient(get<AuthTokenRepository>().client)) }
    // The user's subscriptions (api/v2/subscription over the authenticated client) in user_subscriptions.
    single<SubscriptionsRepository> {
        val dao = app.subscriptions4.RoomSubscriptionDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl)
        subscriptions.SubscriptionsRepositoryImpl(
            fitness.flow.SubscriptionRepository(
                app.subscriptions5.SubscriptionsLocalSource(app.subscriptions4.SubscriptionRepository(get<RoomAppDatabase>(), dao)),
                app.subscriptions5.SubscriptionsRemoteClient(app.subscriptions.SubscriptionApi(get<AuthTokenRepository>().client)),
            ),
            dao,
        )
    }
    single<ProductAccessDao> { RoomProductAccessSource(get(), get<ProductAccessRepository>()) }
    single<FlowMarker> { object : FlowMarker {} }
    single<Callback> { object : Callback {} }
    single<UiMarker> { app.activity.DataResetHandler(androidContext()) }

    factory { FactoryDispatcher(5)(this, it) as PlanPreferencesHolder }
    factory { FactoryDispatcher(6)(this, it) as PlanPreferencesWrapper }
    factory { FactoryDispatcher(7)(this, it) as PlanPreferencesBinder }
    factory { ReviewRepository(get()) }
    factory { CycleTrackingSettingsUseCase(get()) }
    factory { CurrentCycleStartDateUseCase(get()) }
    factory { PlanQualityPointsDependencies(get(), get()) }
    factory { SubscriptionsSource(get()) }
    factory { ProductAccessDataSource(ProductAccessStore(ProductAccessStore.LocalSource(ProductAccessStore.DataSource(get())))) }
    factory { BodyQualityLoader(get()) }
    single { Preferences() }
    factory { SplitRepositoryHolder(get()) }
    factory { DefinitionDispatcher(27)(this, it) as NotificationRepository }
    // The user's analytics properties (user/analytics/properties), which the dashboard's UserPropertiesSendCoroutine sends.
    factory { analytics.api.AnalyticsRepositoryImpl(get<app.auth.AuthTokenRepository>().client) } bind analytics.api.AnalyticsRepository::class
    factory { DefinitionDispatcher(29)(this, it) as app.flow.collect.AnalyticsReportUseCase }

    viewModel { DefinitionFactory3(19)(this, it) as DashboardViewModel }
    // The home screen's own view model (app.duration.HomeScreen).
    factory { app.quality.points.QualityPointWidgetRepository(get<app.auth.AuthTokenRepository>().client) }
    factory { app.belrebex.api.BelreBexApiClient(get<app.auth.AuthTokenRepository>().client) }
    factory { fitness.collect.WorkoutApiClient(get<app.auth.AuthTokenRepository>().client) }
    // Completing a workout (app.quality.CycleQualityUpdater): sent to the backend, the plan's points stored.
    factory<repositories.QualityRepository> { storage.QualityRepositoryImpl(storage.WorkoutRemoteDataSource(get())) }
    // The plan's quality points use cases (app.di.DefinitionDispatcher cases 12 to 16).
    factory { DefinitionDispatcher(12)(this, it) as app.quality.points2.QualityPointsProvider }
    factory { DefinitionDispatcher(13)(this, it) as app.quality.points2.QualityPointsStore }
    factory { DefinitionDispatcher(14)(this, it) as app.quality.points2.QualityPointsLoader }
    factory { DefinitionDispatcher(16)(this, it) as app.quality.points2.QualityPointsCache }
    factory { app.flow.emit2.CycleDateUseCase(get()) }
    factory { app.plan.usecase.PlanQualityPointsUpdater(get(), get()) }
    factory { app.quality.CycleQualityUpdater(get(), get()) }
    // The 4Q diagram of a plan timeframe (user/4q/{id}/diagram).
    factory { app.flow.merge.QualityPointsDiagramApi(get<app.auth.AuthTokenRepository>().client) }
    // The fitness plan's phases (api/v2/fitness-plan) synced into the phases and phase_activities tables.
    factory { app.belrebex.BelreBexFetcher(get<app.auth.AuthTokenRepository>().client) } bind app.belrebex.SyncStep::class
    factory<currentphase.CurrentPhaseSource> { app.phase.CurrentPhaseRepository(get()) }
    // The workout store: the plan's workouts and active rests, and the 4Q diagram's, in the workout tables.
    // (app.di.FactoryDefinition case 28, over the local source, the plan's points and the plan config).
    factory<app.reporting.Reporter> {
        app.reporting.WorkoutLocalDataSource(app.sylalio.dao.WorkoutDaoImpl(get<RoomAppDatabase>() as RoomAppDatabase_Impl))
    }
    factory<app.workouts.FeedApi> { FactoryDefinition(28)(this, it) as app.flow4.WorkoutRepositoryImpl }
    // The 4Q diagram's sync (as the diagram opens): its timeframe, the plan's points, the workouts
    // done (the workout_history table) and today's workout.
    // (app.di.FactoryDefinition cases 22 to 24, over the workout_history DAO).
    factory<app.history.FlowMarker> { app.history.RoomWorkoutHistoryDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl) }
    factory<hooks2.Hook> { FactoryDefinition(22)(this, it) as app.history.WorkoutHistoryRepositoryImpl }
    factory<storage.OrderLocal> { FactoryDefinition(23)(this, it) as storage.DaoHolder }
    factory<app.sync.WorkoutSync> { FactoryDefinition(24)(this, it) as app.flow.collect2.WorkoutSyncRepository }
    factory<np.DeviceInfoSource> {
        app.obvabex.WorkoutPlanSyncer(
            plandataimpl.LocalDataSourceImpl(cycleinfodb.CycleInfoLocalSource(cycleinfodb.CycleInfoDao(get<RoomAppDatabase>()))),
            plandataimpl.RemoteDataSourceImpl(get()),
            get<CycleHistoryRepository>() as app.plan2.PlanRepository,
            get(), get(), get(),
        )
    }
    factory { DefinitionDispatcher(10)(this, it) as app.quality2.QualityPointsDiagramHolder }
    factory { DefinitionDispatcher(11)(this, it) as app.quality2.QualityPointsDiagramCache }
    factory { app.quality.QualityRepositoryHolder(app.workout.play.WorkoutPlayInfoSource(get())) }
    viewModel { app.home.today.CommentViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<app.database.dao.PhaseDao> { app.database.dao.PhaseDaoImpl(get<RoomAppDatabase>() as RoomAppDatabase_Impl) }
    factory<app.phases.CurrentPhaseRepository> { app.database.dao.RoomCurrentPhaseRepository(get(), get(), get<RoomAppDatabase>()) }
    factory<app.sync.PhaseLoader> { app.coroutine.state.PhaseRepository(get(), get(), get(), get()) }
    factory { phase.state.CurrentPhaseHolder(get()) }
    // The home's view model (app.duration.HomeScreen, its today tab and its meal plan tab, app.duration.DurationSettingsScreen,
    // the plan route content) and the tab's CartViewModel, as app.di.CompositionContext's kinds 1 and 11 take
    // them; its refresh fetches today's day of the plan and stores it (app.di.FactoryDefinition's cases 16 and 17).
    viewModel {
        val db = get<RoomAppDatabase>() as RoomAppDatabase_Impl
        val insights = localdata.LocalDataSourceAdapter(
            insight.data.InsightRepositoryImpl(app.flow.sink.RoomInsightRepository(db, app.flow.sink.InsightRepository(db))),
        )
        val todayInfo = app.pipeline.WorkoutDateCleaner(
            get(), get(), insights, today.TodayInfoRepository(get<app.belrebex.api.BelreBexApiClient>()), get(),
        )
        app.home.HomeViewModel(
            app.today.TodayInfoRepositoryHolder(todayInfo), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            app.plan.generate.PlanGenerateHolderThree(get()), get(), app.plan.generate.PlanGenerateRefreshCall(get()),
            get(), get(), get(), profile.sync.PlanTimeframeSyncer(get()), get(), get(), get(),
            app.plan.usecase.PlanQualityPointsLoader(get(), app.quality.points2.QualityPointsStore(get())), get(), get(), get(),
            profile.sync.ProfileSettingsProvider(get()), get(), get(), get(), get(), get(),
        )
    }
    viewModel { app.analytics3.CartViewModel(profile.sync.ProfileSettingsProvider(get()), get(), get()) }
    viewModel { cycle.CycleStartViewModel(get(), get(), get()) }
}

/**
 * The splash route's view model (app.continuation.StartupViewModel) and what it is built from: the
 * remote config over Firebase Remote Config, the named preference stores, the deep link resolver,
 * the quiz resources. Where an implementation is not in the build yet (the plan and product access
 * sync over the backend), a placeholder stands in that holds and fetches nothing; the splash reaches them
 * only for a signed-in user.
 */
val splashModule: Module = module {
    for (name in listOf("analytics", "config", "deeplink", "userSettings", "freePromoAccessSettings")) {
        single<PreferenceStore>(named(name)) {
            SharedPrefsStore(androidContext().getSharedPreferences(name, Context.MODE_PRIVATE))
        }
    }
    single { DeepLinkRouter }
    single { DeepLinkResolver(get(named("deeplink")), get()) }
    // Firebase Remote Config with the bundled defaults (R.xml.remote_config_defaults), as the
    // app's remote config definition (app.di.DefinitionDispatcher2 case 20) sets them.
    single { FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) } }
    single<RemoteConfigSource> { RemoteConfigReader(get()) }
    single<ConfigLocalDataSource> { SettingsWrapper(get(named("config"))) }
    single { ConfigRepositoryImpl(get(), get(), get()) } binds arrayOf(ConfigProvider::class, UpdateSource::class)
    single<ApiClient> { AnalyticsTrackerImpl(get(named("analytics"))) }
    single { QuizIdResolver(get(named("userSettings"))) } bind QuizIdProvider::class
    single { QuizResourceLoader(ResourcePathProvider(androidContext()), ZipManager()) }

    single<PlanSyncSource> {
        ObvaBexRepository(ProductDaoHolder(get<ProductAccessRepository>()), ProductAccessApiHolder(ProductAccessApi(get<AuthTokenRepository>().client)))
    }
    // The plans' states through PlanRepository: fetched by PlanStatusRemoteSource, stored in the plan state tables.
    single<ApiMarkerInterfaceM> {
        val client = get<AuthTokenRepository>().client
        val planStateDao = app.flow.states.MealPlanStateDatabase(app.flow.states.MealPlanStateDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl))
        app.plan.generate.PlanGenerateRemoteRepository(client, app.plan.repository.PlanRepository(
            app.plan.PlanGenerateRepository(plan.status.api.PlanStatusRemoteSource(client)),
            app.plan.PlanStateSettingsRepository(planStateDao),
        ))
    }
    // The free promo access (app.di.FactoryDispatcher cases 9 to 11): its settings from the remote config's
    // cache, the quiz id in its own preferences.
    factory { FactoryDispatcher(9)(this, it) as app.promo.PromoLocalApi }
    factory<app.markers.PromoRemoteApi> { FactoryDispatcher(10)(this, it) as config.provider.ConfigProviderHolder }
    single<FreePromoAccessRepository> { FactoryDispatcher(11)(this, it) as app.promo.PromoAccessRepository }
    single<AppsFlyerConversionDataHandler> { iterable.IterableSyncSource(androidContext()) }
    // The plan config (fitness-plan/settings: plan types, goals, workout types) in the plan_config table.
    single<planconfig.PlanConfigRepository> {
        planconfigdata.PlanConfigRepository(
            app.dao.SessionRepository(app.dao.ActivityTypeDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl), get<RoomAppDatabase>()),
            app.flow6.ExperimentRepository(get<AuthTokenRepository>().client),
        )
    } bind PlanConfigRepository::class

    factory { FetchRemoteConfigUseCase(get()) }
    factory { FetchProductAccessesUseCase(get()) }
    factory { PlanGenerateCall(get()) }
    factory { GetInstallAppDateTimeUseCase(get()) }
    factory { SaveInstallAppDateTimeUseCase(get()) }
    factory { GetMinimumSupportedVersionUseCase(get()) }
    factory { FactoryDispatcher(17)(this, it) as PromoAccessHolder }
    factory { FactoryDispatcher(16)(this, it) as PromoAccessSnapshot }
    factory { PlanConfigSyncUseCase(get()) }

    viewModel {
        StartupViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(),
        )
    }
}

/**
 * Sign-up and sign-in: the authenticated backend client (app.auth.AuthTokenRepository: the bearer
 * token sent, a 401 refreshed once, a refused refresh signs out through SessionLogout), the login
 * API and repository over it, and the login view model. The user's time zone goes to the backend
 * through integration.RemoteHolder and core.marker.TimeZoneRepositoryImpl.
 */
val authModule: Module = module {
    single {
        val info = androidContext().packageManager.getPackageInfo(androidContext().packageName, 0)
        AppVersion(info.versionName ?: "", info.longVersionCode)
    }
    single<PrefCleaner> { SettingsClearer(androidContext()) }
    single<DatabaseCleaner> { RoomDatabaseHolder(get()) }
    single { SessionLogout(get(), get(), get()) } bind Logout::class
    single { LogoutHandler(get()) }
    single { AuthTokenRepository(getProperty("base_url", LOCAL_BASE_URL), get(), get(), get()) }
    factory<LoginApi> { LoginApiClient(get<AuthTokenRepository>().client) }
    factory { AuthGateway(get()) }
    single { UserAuthRepository(SharedPrefsStore(androidContext().getSharedPreferences("userAuthSettings", Context.MODE_PRIVATE))) }
    factory { UserSyncRepository(get(), get(), get(), get()) }
    factory { LoginWithEmailUseCase(get()) }
    factory<UserTimeZoneRepository> {
        RemoteHolder(TimeZoneRepositoryImpl(TimeZoneApiClient(get<AuthTokenRepository>().client)))
    }
    factory { TimeZoneUpdater(get()) }
    viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
    factory<GetCompletedWorkoutsCountForReviewUseCase> { AnalyticsTracker(get<AuthTokenRepository>().client) }
    factory { RequestRestorePasswordUseCase(get()) }
    factory<Marker> { TimedProgressSource() }
    viewModel { RestorePasswordViewModel(get(), get(), get()) }
    viewModel { OnboardingViewModel(get(), get()) }
    factory { SetupNewPasswordUseCase(get(), get()) }
    factory { DefinitionFactory3(0)(this, it) as ValidateRestorePasswordTokenUseCase }
    viewModel { DefinitionFactory3(23)(this, it) as ZenraLorViewModel }
    // Registration: the backend's registration calls and the account store that
    // e-mail sign-up goes through, keeping the tokens in the app's token store.
    factory<app.registration.api.RegistrationApi> { app.registration.api.RegistrationApiClient(get<AuthTokenRepository>().client) }
    factory<app.flow.zip.RegistrationSource> { app.flow.zip.RegistrationRepository(get()) }
    factory<app.flow.zip.ZipMarker> { app.flow.zip.AuthManagerHolder(get()) }
    factory<iq.AuthRepository> { auth.data.AuthRepositoryImpl(get(), get(), get()) }
    factory { DefinitionDispatcher(23)(this, it) as app.coroutine.RegistrationRepositoryRef }
    viewModel { app.login2.SignUpViewModel(get(), get(), get(), get(), get(), get()) }
    // Registration's e-mail step and social sign-up: the e-mail status check, social
    // registration and login, and Google's sign-in (its stand-in: no Google Play services here).
    factory { DefinitionDispatcher(22)(this, it) as app.coroutine.RegistrationRepositoryHolder }
    factory { DefinitionDispatcher(24)(this, it) as app.coroutine.RegistrationStepDispatcher }
    factory { login.ChatClient(get<UserSyncRepository>()) }
    factory { login.ChatStore(get<UserSyncRepository>()) }
    factory<com.google.android.gms.auth.api.identity.SignInClient> { com.google.android.gms.auth.api.identity.GoogleSignInStandIn(androidContext()) }
    viewModel { app.login2.LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The login screen's Google and Facebook login, over Facebook's LoginManager.
    factory { com.facebook.login.LoginManager.getInstance() }
    viewModel { app.login3.LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Create password: the signed-in account's e-mail and password through user/password/set.
    factory<app.auth3.TagMarker> { app.auth3.AuthRepositoryImpl(get()) }
    factory<app.auth3.CachePolicy> { app.auth3.PasswordRepositoryImpl(get<AuthTokenRepository>().let { app.dispatch.AnalyticsTracker(it.client) }) }
    factory { app.userauth.AuthSessionRepository(get(), get(), get()) } bind app.render.Renderer::class
    factory { setup.SetupPasswordUseCase(get()) }
    viewModel { app.auth.password.PasswordViewModel(get(), get(), get(), get()) }
}

/**
 * The onboarding quiz's stored result (the Room database's quiz_result table, named "sylalio" as
 * RoomAppDatabase says) and the quiz result screen's view model that reads it.
 */
val quizModule: Module = module {
    single<QuizResultDao> { RoomQuizResultDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl) }
    factory<QuizResultSource> { QuizResultRepository(get()) }
    factory<GetQuizResultUseCase> { GetQuizResultUseCaseImpl(get()) }
    viewModel { QuizResultViewModel(get(), get()) }
    single<PreferenceStore>(named("q4Settings")) {
        SharedPrefsStore(androidContext().getSharedPreferences("q4Settings", Context.MODE_PRIVATE))
    }
    // The 4Q settings over the "q4Settings" preferences (app.di.DefinitionDispatcher cases 5 to 9).
    factory<app.flow.events.EventMarker> { DefinitionDispatcher(5)(this, it) as SettingsHolder }
    factory { DefinitionDispatcher(6)(this, it) as app.settings.Q4SettingsHolder }
    factory { DefinitionDispatcher(7)(this, it) as app.settings.Q4SettingsReaderHolder }
    factory { DefinitionDispatcher(8)(this, it) as app.settings.Q4SettingsWriterHolder }
    factory { DefinitionDispatcher(9)(this, it) as Q4SettingsObserverHolder }
    viewModel { Q4OnboardingViewModel(get(), get(), get()) }
    // The onboarding quiz ("sharedQuiz"): its engine, reading the quiz files, and its view model.
    factory {
        app.quiz.screen.QuizFlowScreenModel(
            qz.Analytics(r9.AnalyticsTracker(r9.UserPropertyClient(get())), get()),
            hx.QuizModelDeserializer(),
            ResourcePathProvider(androidContext()),
            app.pelnozo.QuizKeyProvider(get()),
        )
    }
    viewModel { quiz.QuizViewModel(get(), get(), get(), get()) }
    // The complete-profile questions ("completeRegistration"): the fitness plan's missing fields.
    viewModel {
        events.dispatch.AdditionalQuestionsViewModel(
            app.plan.generate.PlanGenerateHolder(get()), app.plan.generate.BelreBexFetcher(get()), get(), get(), get(),
            app.plan.generate.PlanGenerateHolderFour(get()),
        )
    }
    // The meal plan's registration ("completeMealPlanRegistration"): the meal plan's missing fields.
    viewModel {
        app.mealplan.HomeViewModel(
            app.plan.generate.PlanGenerateWrapper(get()), app.plan.generate.MealPlanFetcher(get()),
            app.plan.generate.PlanGenerateRefreshCall(get()), get(), app.plan.generate.MealPlanStateObserver(get()),
        )
    }
}

/**
 * The app's Room database ("sylalio", app.sylalio.database.RoomAppDatabase) and Room's base type
 * for the stores that take it.
 */
val databaseModule: Module = module {
    single<RoomAppDatabase> { Room.databaseBuilder(androidContext(), RoomAppDatabase::class.java, "sylalio").build() }
    single<RoomDatabase> { get<RoomAppDatabase>() }
}

/**
 * The cycle store: the current cycle and the tracking settings kept in Room (RoomCycleInfoDao),
 * the current cycle fetched from the backend (CycleApiClient, on the signed-in client).
 */
val cycleModule: Module = module {
    single<CycleInfoDao> { RoomCycleInfoDao(get<RoomAppDatabase>() as RoomAppDatabase_Impl) }
    single<CycleInfoSource> { CycleInfoLocalSource(get()) }
    single<cycle.LocalDataSource> { cycle.LocalDatabase(get()) }
    single<TimeframeSource> { CycleApiClient(get<AuthTokenRepository>().client) }
    single<cycle.RemoteDataSource> { cycle.RemoteApi(get()) }
    single<CycleRepository> { CycleRepositoryImpl(get(), get()) }
}

/** The product_access table's repository (Room), which the access sync fills and the premium gate reads. */
val productAccessModule: Module = module {
    single { ProductAccessRepository(get(), RoomProductAccessDao_Impl(get<RoomAppDatabase>() as RoomAppDatabase_Impl)) }
    factory { GetProductAccessesUseCase(get()) }
}

/**
 * Purchases: the store (app.billing5.BillingClientWrapper over the Play Billing library, whose Play
 * Store is a stand-in here), the backend's product and purchase API, a purchase processed (validated
 * by the backend, acknowledged, access synced) and restored (the store's purchases processed again).
 */
val billingModule: Module = module {
    single { BillingClientWrapper(androidContext()) } binds arrayOf(StoreClient::class, app.billing.client.StoreClient::class)
    single { PlatformHttpService(get<AuthTokenRepository>().client) }
    single<app.platform.PlatformDataSource> { app.platform.PlatformRemoteDataSource(app.api.ApiHolder(get<PlatformHttpService>())) }
    factory { RegisterPurchaseUseCase(get()) }
    factory { ProcessPurchaseInteractor(get(), get(), get()) } bind IProcessPurchaseInteractor::class
    factory<PurchaseClient> { BillingPurchaseClient(get(), get()) }
    factory { FetchSubscriptionsUseCase(get()) }
    factory { GetSubscriptionsUpdatesUseCase(get()) }
    factory<PurchasesSync> { PurchasesSynchronizer(get(), get(), get(), get()) }
    factory { GetAvailableProductsUseCase(get()) }
    factory<SuspendProvider<List<Product>?>> { AvailableProductsProvider(get(), get(), get()) }
    // The consultation purchase (the home's consultation paywall, auth.PurchaseScreen).
    viewModel { app.purchase.BillingViewModel(get(), get(), get(), get()) }
    factory { GetAvailableUpsellsUseCase(get()) }
    factory<UpsellsProvider> { AvailableUpsellsProvider(get(), get(), get()) }
    // The meal plan paywall (billing2.MealPlanPaywallScreen): the meal plan upsell and its purchase.
    viewModel { billing2.BillingViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The paywall screen (app.billing2): its view model, the purchase it hands to the store, and whether it was shown.
    single<app.paywall.repository.PaywallRepository> { app.paywall.repository.PaywallRepositoryImpl(androidContext()) }
    factory { paywall4.PaywallSession(get()) }
    factory { paywall4.PaywallCheckout(get()) }
    factory { app.subscriptions3.SubscriptionsRefresher(get()) }
    factory { analytics3.RequestHandler(get()) }
    factory { DefinitionFactory3(18)(this, it) as app.events.PurchaseHandler }
    // The discount paywall of the lifetime offer (app.billing.LifetimeOfferPaywall).
    viewModel { app.billing.PaywallViewModel(get(), get(), get()) }
    factory { app.billing2.CanLoadProductAccessesUseCase(get()) }
    viewModel { app.billing2.PaywallViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<dw.WorkoutPlayInfoParser> { hw.WorkoutPlayInfoMapper() }
    // The server-driven paywall (app.paywall): parametersOf(paywallJsonKey, defaultGroupId[, the fallback paywall's JSON as a Flow<String>]).
    factory { params ->
        app.paywall.PaywallViewModel(
            get(), get(), app.purchase.product.GetAvailableProductsForPurchaseInteractor(get()), app.paywall.elements.ScreenElementUpdater,
            params.values.getOrNull(1) as String?, params[0], arrayListOf(),
            params.values.getOrNull(2) as kotlinx.coroutines.flow.Flow<String>? ?: kotlinx.coroutines.flow.emptyFlow(),
        )
    }
}

/**
 * The shopping list: fetched for a date range from the backend (GroceryListSyncRepository over
 * ShoppingListApi), kept in Room with its ticks (ShoppingListStore over RoomShoppingListDaoImpl).
 */
val shoppingListModule: Module = module {
    single<ShoppingListDao> { RoomShoppingListDaoImpl(get<RoomAppDatabase>() as RoomAppDatabase_Impl) }
    factory<ShoppingListDataSource> { ShoppingListApi(get<AuthTokenRepository>().client) }
    factory<ShoppingListRemote> { ShoppingListRemoteImpl(get()) }
    factory<ShoppingListRepository> { ShoppingListStore(get()) }
    factory { GroceryListSyncRepository(get(), get()) }
    // ShoppingListViewModel's use cases, under the names app.di's CompositionContext (kind 25) gives them.
    factory { search.SearchFilter(get()) }
    factory { search.SortOrder(get()) }
    factory { search.FilterStore(get()) }
    factory { search.ResultCache(get()) }
    factory { search.SuggestionProvider(get()) }
    factory { search.HistoryStore(androidContext()) }
    factory { search.QueryParser(androidContext()) }
    viewModel {
        app.shoppinglist.ShoppingListViewModel(
            get(), units.UnitSystemConverter(), app.flow.emit2.EventTracker(get()), get(), get(), get(), get(), get(), get(), get(),
            app.shoppinglist.PlanQualityLoader(get()),
        )
    }
}

/**
 * The meal plan: its backend API on the signed-in client (the plan, a day of it, a recipe's
 * description), the repository over it, and the Room store its days are kept in.
 */
val mealPlanModule: Module = module {
    factory { MealPlanApiClient(get<AuthTokenRepository>().client) } bind ThemeSource::class
    factory<SubscriptionPolicy> { MealPlanRepository(get()) }
    factory { MealPlanLocalDataSource(MealPlanDaoImpl(get<RoomAppDatabase>() as RoomAppDatabase_Impl), get()) } bind MealPlanDataSource::class
    // The meal plan repository the meal plan use cases hold, and the two that fetch the plan and its days.
    factory<app.contract.Contract> { app.mealplan.store.MealPlanStoreRepository(get(), get()) }
    factory { app.mealplan.usecase.ReminderScheduler(get()) }
    factory { app.mealplan.usecase.NotificationHelper(get()) }
}

/**
 * Support: Zendesk tickets (its SDK is a stand-in in stubs/). The brand's Zendesk account comes from
 * the Koin properties app.di's ServiceDefinitions reads, with placeholders where they are not set.
 */
val supportModule: Module = module {
    single {
        app.brand.BrandConfig(
            getProperty("zendesk_application_id", "placeholder-zendesk-application-id"),
            getProperty("zendesk_oauth_client_id", "placeholder-zendesk-oauth-client-id"),
            getProperty("zendesk_brand_sub_domain", "https://support.example"),
            getProperty("zendesk_subject", "placeholder-zendesk-subject"),
        )
    }
    single { support.ZendeskTicketSender(androidContext(), get()) }
}

/**
 * The coaching chat: Intercom's served SDK (app.client.IntercomClient), signed in with the backend's
 * auth info and conversations (intercom/auth-info, intercom/conversation(s)) over the authenticated
 * client. The Intercom app comes from the Koin properties app.di's FactoryDispatcher reads, with
 * placeholders where they are not set.
 */
val intercomModule: Module = module {
    single<intercom.IntercomApi> { intercom.IntercomApiClient(get<AuthTokenRepository>().client) }
    // The rest as app.di.FactoryDispatcher builds it: the backend source (case 24), the chat's data (25),
    // its three use cases (27 to 29) and the manager (21).
    factory<intercomsource.MealPlanRemoteSource> { FactoryDispatcher(24)(this, it) as intercom.api.IntercomRepository }
    factory<intercom.data.IntercomDataSource> { FactoryDispatcher(25)(this, it) as app.data.continuation.MealPlanRepositoryImpl }
    factory { FactoryDispatcher(28)(this, it) as app.intercom.IntercomTicketProvider }
    factory { FactoryDispatcher(27)(this, it) as app.intercom.IntercomUserProvider }
    factory { FactoryDispatcher(29)(this, it) as app.intercom.IntercomChatProvider }
    single {
        config.keys.Credentials(
            getProperty("intercom_api_key", "placeholder-intercom-api-key"),
            getProperty("intercom_app_id", "placeholder-intercom-app-id"),
        )
    }
    single { app.client.IntercomClient() }
    single { FactoryDispatcher(21)(this, it) as app.intercom2.IntercomManager } bind app.support.IntercomService::class
}

/**
 * Iterable's analytics: events and user properties saved in Room (dh.IterableRoomDataSource) while
 * pushes are off, sent through Iterable's SDK (a stand-in) by EventSyncer when the push subscription
 * syncs; the trackers and the syncer share the "iterable_analytics_mutex" lock, as app.di has them.
 */
val iterableModule: Module = module {
    single(named("iterable_analytics_mutex")) { kotlinx.coroutines.sync.Mutex() }
    single<dh.IterableLocalDataSource> { dh.IterableRoomDataSource(get<RoomDatabase>()) }
    single<dh.IterableRemoteDataSource> { dh.IterableSdkDataSource(IterableApi.getInstance()) }
    factory { iterable.data.IterableRepository(get(), get()) }
    factory { app.sync.EventTracker(get(), get(named("iterable_analytics_mutex"))) }
    factory { app.sync.CustomEventTracker(get(), get(named("iterable_analytics_mutex"))) }
    factory { app.sync.EventSyncer(get(), get(named("iterable_analytics_mutex"))) }
    // Iterable's analytics provider, as app.di registers it (under ProviderIterator); SylalioApp adds it to the tracker.
    single { DefinitionFactory3(24)(this, it) as iterable.sync.IterableEventSink } bind app.analytics.provider.ProviderIterator::class
}

/**
 * Rate-us: the review counts in the "reviewSettings" preferences (reviewdata.ReviewDataSource), the
 * config's rate-us flags, and the use cases that decide on a prompt and hand it to the dashboard's
 * review launcher (review.Preferences), as app.di builds them.
 */
val reviewModule: Module = module {
    single {
        reviewdata.ReviewDataSource(
            SharedPrefsStore(androidContext().getSharedPreferences("reviewSettings", Context.MODE_PRIVATE)),
            get(), get(),
        )
    } bind review.ReviewRepository::class
    // The use cases as app.di.FactoryDefinition builds them (cases 0 to 8 and 10 to 14).
    factory { FactoryDefinition(6)(this, it) as app.ratereview.ReviewPromptDismiss }
    factory { FactoryDefinition(2)(this, it) as app.ratereview.SetLaunchForReviewUseCase }
    factory { FactoryDefinition(13)(this, it) as app.ratereview.RateUsEnabledFlag }
    factory { FactoryDispatcher(14)(this, it) as app.promo2.HasFreePromoAccessUseCase }
    factory { FactoryDispatcher(13)(this, it) as app.promo2.GetFreePromoAccessCodeUseCase }
    factory { FactoryDefinition(8)(this, it) as app.ratereview.RateUsTypeResolver }
    factory { FactoryDefinition(11)(this, it) as app.ratereview.ReviewEventLogger }
    factory { FactoryDefinition(0)(this, it) as app.ratereview.LaunchReviewPromptUseCase }
    factory { FactoryDefinition(7)(this, it) as app.ratereview.ReviewPromptShow }
    factory { FactoryDefinition(3)(this, it) as app.ratereview.SetQuizForReviewUseCase }
    factory { FactoryDefinition(10)(this, it) as app.ratereview.ReviewRequestTracker }
    factory { FactoryDefinition(5)(this, it) as app.ratereview.QuizReviewPromptUseCase }
    factory { FactoryDefinition(1)(this, it) as app.ratereview.ReviewStateUseCase }
    factory { FactoryDefinition(4)(this, it) as app.ratereview.SetWorkoutCompleteForReviewUseCase }
    factory { FactoryDefinition(12)(this, it) as app.ratereview.ReviewStateStore }
    factory { FactoryDefinition(14)(this, it) as app.ratereview.WorkoutReviewPromptUseCase }
    // The app's rate-us popup (commonui.OrderScreen); its feedback goes to support as a ticket.
    viewModel { app.settings2.OrderViewModel(get(), get(), get<support.ZendeskTicketSender>()) }
}

/**
 * The app's Koin modules, gathered for SylalioApp's startKoin. It holds the modules whose classes
 * compile; the definitions in app.di join as their classes come into the build.
 */
/**
 * The profile tab (app.profile.tracking.DalbeLioViewModel): its use cases over the profile store
 * (mainModule's ProfileRepository), the subscriptions, product access and promo access.
 */
val profileModule: Module = module {
    factory { profile.sync.ProfileRefresher(get()) }
    factory { profileusecase.UpdateProfileDataUseCase(get()) }
    factory { profile.sync.ProfileFetcher(get()) }
    factory { profileusecase.SubscribeProfileUseCase(get()) }
    factory { profileusecase.SubscribePlanCategoryUseCase(get()) }
    factory { planconfig.SubscribePlanConfigUseCase(get()) }
    factory { app.plan.usecase.PlanQualityPointsWidgetFetcher(get(), get()) }
    factory { access.SubscribeProductAccessesUseCase(get()) }
    factory { promo.GetFreePromoAccessDaysToEndUseCase(get()) }
    factory { units.UnitSystemConverter() }
    viewModel {
        app.profile.tracking.DalbeLioViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(),
        )
    }
}

/**
 * The workout player (app.player.PlayerScreenContent through PlayerDialogContent, the main graph's "player"): WorkoutPlayViewModel as
 * app.di.CompositionContext's case 13 builds it; its play info comes from fitness-plan/workout/{id}.
 */
val playerModule: Module = module {
    // A preview workout with its play info (privileged/workouts/{id}), for the description's video preview and the player.
    factory {
        app.video.preview.VideoPreviewHolder(app.planconfig.PlanConfigFetcher(
            fitness.events.VideoPreviewApiImpl(app.video.preview2.VideoPreviewFetcher(get<app.auth.AuthTokenRepository>().client)), get(),
        ))
    }
    viewModel {
        app.workout.WorkoutPlayViewModel(
            get(),
            app.quality.QualityHistoryRepositoryHolder(app.workout.play.WorkoutPlayInfoSource(get())),
            get(), get(), get(), profile.sync.ProfileSettingsProvider(get()), get<support.ZendeskTicketSender>(),
        )
    }
    // The congrats after a finished workout (promo.config.WorkoutScreen): the workout's and the plan's stored 4Q points.
    viewModel {
        app.workout.congrats.CongratsViewModel(
            get(), get(),
            app.plan.usecase.PlanQualityPointsLoader(get(), get()),
            get(), get(), get(), get(),
        )
    }
}

val appModules: List<Module> = listOf(
    profileModule,
    startModule,
    networkModule,
    pushModule,
    mainModule,
    splashModule,
    authModule,
    quizModule,
    databaseModule,
    cycleModule,
    intercomModule,
    iterableModule,
    productAccessModule,
    billingModule,
    shoppingListModule,
    mealPlanModule,
    supportModule,
    reviewModule,
    playerModule,
)
