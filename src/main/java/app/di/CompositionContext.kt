package app.di

import android.content.Context
import app.analytics3.CartViewModel
import app.auth.password.PasswordViewModel
import app.billing.PaywallViewModel
import app.config.remote.ConfigProvider
import app.continuation.StartupViewModel
import app.coroutine.FreePromoAccessChecker
import app.coroutine.RegistrationRepositoryHolder
import app.coroutine.RegistrationRepositoryRef
import app.coroutine.RegistrationStepDispatcher
import app.coroutine.StoreRegistrationEligibilityChecker
import app.events.PurchaseHandler
import app.flow.emit2.CycleDateUseCase
import app.flow.emit2.EventTracker
import app.flow.emit2.ReviewRepository
import app.flow.window.EventCache
import app.flow.window.EventRepository
import app.flow.window.WindowMarker
import app.sylalio.push.PushNotificationsManager
import app.home.HomeViewModel
import app.home2.DashboardViewModel
import app.login.LoginViewModel
import app.login2.SignUpViewModel
import app.logout.LogoutHandler
import app.magiclink.OnboardingViewModel
import app.onboarding3.Q4OnboardingViewModel
import app.onboarding4.LaunchViewModel
import app.onboarding5.QuizViewModel
import app.plan.generate.BelreBexFetcher
import app.plan.generate.MealPlanFetcher
import app.plan.generate.MealPlanStateObserver
import app.plan.generate.PlanGenerateCall
import app.plan.generate.PlanGenerateHolderThree
import app.plan.generate.PlanGenerateHolderTwo
import app.plan.generate.PlanGenerateRefreshCall
import app.plan.usecase.PlanQualityPointsDependencies
import app.plan.usecase.PlanQualityPointsLoader
import app.plan.usecase.PlanQualityPointsWidgetFetcher
import app.plan3.AccountRepository
import app.plan3.QuizResultSubmitter
import app.profile.tracking.DalbeLioViewModel
import app.promo2.GetPromoProductIdUseCase
import app.promo2.PromoAccessHolder
import app.promo2.PromoAccessSnapshot
import app.quality.CycleQualityUpdater
import app.quality.QualityHistoryRepositoryHolder
import app.quality.QualityRepositoryHolder
import app.quality2.QualityPointsDiagramCache
import app.quality2.QualityPointsDiagramHolder
import app.quizresult.QuizResultViewModel
import app.ratereview.LaunchReviewPromptUseCase
import app.ratereview.QuizReviewPromptUseCase
import app.ratereview.ReviewRatingThresholdCheck
import app.ratereview.ReviewStateUseCase
import app.ratereview.WorkoutReviewPromptUseCase
import app.settings.Q4SettingsObserverHolder
import app.settings.Q4SettingsReaderHolder
import app.settings2.OrderViewModel
import app.shoppinglist.ShoppingListViewModel
import app.state3.StateMarker
import app.store.AuthManager
import app.subscriptions3.SubscriptionsRefresher
import app.subscriptions3.SubscriptionsSource
import app.timezone.TimeZoneUpdater
import app.today.DayDataFetcher
import app.today.TodayInfoRepositoryHolder
import app.ui.callbacks.Callback
import app.ui6.UiMarker
import app.video.preview.VideoPreviewHolder
import app.workout.WorkoutPlayViewModel
import remoteconfig.FetchRemoteConfigUseCase
import remoteconfig.GetMinimumSupportedVersionUseCase
import auth.restorepassword.RestorePasswordViewModel
import billing2.BillingViewModel
import navigation.NavigationRouter
import planconfig.PlanConfigSyncUseCase
import planconfig.PlanConfigUseCaseFactory
import search.FilterStore
import search.HistoryStore
import search.QueryParser
import search.ResultCache
import search.SearchFilter
import search.SortOrder
import search.SuggestionProvider
import attribution.AppsFlyerConversionDataHandler
import app.plan.repository2.ScheduleRepositoryProvider
import comments.CommentViewModel
import chat.ChatClient
import chat.ChatSession
import chat.ChatStore
import password.RequestRestorePasswordUseCase
import password.SetupPasswordUseCase
import contacts.ContactStore
import worker.BackgroundWorker
import analytics.Analytics
import marker.extra.Marker
import requests.ErrorMapper
import requests.GetInstallAppDateTimeUseCase
import requests.RequestHandler
import platform.AppContext
import ph.UnitSystemConverter
import paywall4.PaywallCheckout
import paywall4.PaywallGateway
import paywall4.PaywallSession
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import productaccess.ProductAccessDataSource
import profile.sync.BodyQualityLoader
import profile.sync.PlanQualityLoader
import profile.sync.PlanTimeframeSyncer
import profile.sync.ProfileFetcher
import profile.sync.ProfileRefresher
import profile.sync.ProfileRepositoryHolder
import profile.sync.ProfileSettingsProvider
import phase.state.CurrentPhaseHolder
import phase.state.CurrentPhaseRelay
import device.ConnectivityMonitor
import device.StorageManager
import notifications.CartRepository
import notifications.ChatRepository
import notifications.ChatSettings
import notifications.NotificationHelper
import notifications.PushService
import notifications.ReminderScheduler
import review.ReviewViewModel
import synora.flow.AfterSynoRaFlowRelay
import synora.flow.AfterSynoRaFlowSource
import about.AboutViewModel
import chatscreen.ChatViewModel
import app.login2.LoginViewModel as LoginViewModel2
import app.login3.LoginViewModel as LoginViewModel3
import app.error.Marker as ErrorMarker
import app.billing2.PaywallViewModel as BillingPaywallViewModel
import homescreen.HomeViewModel as HomeScreenViewModel

// Dependency definition factory: kind selects which object is built from the scope
public class CompositionContext(@JvmField val kind: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    /**
     * Builds the object for this factory's kind, resolving every constructor argument from scope
     * with no qualifier and no parameters. The incoming parameters are never read, so callers
     * cannot pass values through them; anything a constructor needs has to be resolvable from
     * scope by class alone.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Any {
        // Each kind maps to exactly one type, and any kind not listed here, including negative
        // ones, falls through to the else branch rather than failing. A registration that passes
        // an out-of-range kind will silently get a HomeScreenViewModel, so new kinds must be added
        // as explicit branches before else.
        return when (kind) {
            // The order of scope.get calls must match the constructor's parameter order, because
            // each argument is resolved by class and passed positionally. Reordering lines here
            // without changing the constructor would fail to compile only when the types differ,
            // so keep the order aligned with the constructor.
            0 -> PasswordViewModel(scope.get<SetupPasswordUseCase>(SetupPasswordUseCase::class, null),
                scope.get<PlanConfigSyncUseCase>(PlanConfigSyncUseCase::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null))
            // This is the largest dependency list in the factory, so a single unresolvable class
            // among these twenty-five will make building this kind fail. Adding or removing a
            // parameter on the constructor requires the same change here, in the same position.
            1 -> HomeViewModel(scope.get<TodayInfoRepositoryHolder>(TodayInfoRepositoryHolder::class, null),
                scope.get<QualityRepositoryHolder>(QualityRepositoryHolder::class, null),
                scope.get<ProfileRefresher>(ProfileRefresher::class, null),
                scope.get<CurrentPhaseHolder>(CurrentPhaseHolder::class, null),
                scope.get<ReminderScheduler>(ReminderScheduler::class, null),
                scope.get<NotificationHelper>(NotificationHelper::class, null),
                scope.get<Marker>(Marker::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<GetProductAccessesUseCase>(GetProductAccessesUseCase::class, null),
                scope.get<PlanGenerateHolderThree>(PlanGenerateHolderThree::class, null),
                scope.get<Q4SettingsReaderHolder>(Q4SettingsReaderHolder::class, null),
                scope.get<PlanGenerateRefreshCall>(PlanGenerateRefreshCall::class, null),
                scope.get<PlanGenerateCall>(PlanGenerateCall::class, null),
                scope.get<QuizReviewPromptUseCase>(QuizReviewPromptUseCase::class, null),
                scope.get<LaunchReviewPromptUseCase>(LaunchReviewPromptUseCase::class, null),
                scope.get<PlanTimeframeSyncer>(PlanTimeframeSyncer::class, null),
                scope.get<ReviewRepository>(ReviewRepository::class, null),
                scope.get<FetchProductAccessesUseCase>(FetchProductAccessesUseCase::class, null),
                scope.get<PushNotificationsManager>(PushNotificationsManager::class, null),
                scope.get<PlanQualityPointsLoader>(PlanQualityPointsLoader::class, null),
                scope.get<PlanQualityPointsWidgetFetcher>(PlanQualityPointsWidgetFetcher::class, null),
                scope.get<Callback>(Callback::class, null),
                scope.get<BodyQualityLoader>(BodyQualityLoader::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null))
            // Kinds 2, 7 and 23 each build a different LoginViewModel, told apart only by their
            // import aliases. Changing an alias or an import can silently route a kind to the
            // wrong class, since all three are resolved the same way.
            2 -> LoginViewModel(scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<ChatClient>(ChatClient::class, null),
                scope.get<RegistrationRepositoryHolder>(RegistrationRepositoryHolder::class, null),
                scope.get<ChatStore>(ChatStore::class, null),
                scope.get<TimeZoneUpdater>(TimeZoneUpdater::class, null),
                scope.get<PlanConfigSyncUseCase>(PlanConfigSyncUseCase::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<BackgroundWorker>(BackgroundWorker::class, null))
            3 -> OnboardingViewModel(scope.get<Analytics>(Analytics::class, null),
                scope.get<ErrorMarker>(ErrorMarker::class, null))
            // The first argument is looked up by Boolean::class alone, so whatever Boolean the
            // scope holds is the one passed in. Any other Boolean defined without a qualifier in
            // the same scope would conflict with this lookup.
            4 -> LaunchViewModel(scope.get<Boolean>(Boolean::class, null),
                scope.get<BelreBexFetcher>(BelreBexFetcher::class, null),
                scope.get<MealPlanFetcher>(MealPlanFetcher::class, null),
                scope.get<PlanGenerateCall>(PlanGenerateCall::class, null),
                scope.get<PlanGenerateRefreshCall>(PlanGenerateRefreshCall::class, null),
                scope.get<PlanGenerateHolderTwo>(PlanGenerateHolderTwo::class, null),
                scope.get<PlanGenerateHolderThree>(PlanGenerateHolderThree::class, null),
                scope.get<StoreRegistrationEligibilityChecker>(StoreRegistrationEligibilityChecker::class, null),
                scope.get<FreePromoAccessChecker>(FreePromoAccessChecker::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<PaywallSession>(PaywallSession::class, null),
                scope.get<PaywallGateway>(PaywallGateway::class, null),
                scope.get<Marker>(Marker::class, null),
                scope.get<ProfileRefresher>(ProfileRefresher::class, null),
                scope.get<FetchProductAccessesUseCase>(FetchProductAccessesUseCase::class, null),
                scope.get<GetProductAccessesUseCase>(GetProductAccessesUseCase::class, null),
                scope.get<AfterSynoRaFlowRelay>(AfterSynoRaFlowRelay::class, null),
                scope.get<SubscriptionsRefresher>(SubscriptionsRefresher::class, null),
                scope.get<AfterSynoRaFlowSource>(AfterSynoRaFlowSource::class, null))
            // AppContext is built here from the platform Context, and kind 27 then resolves
            // AppContext from scope to build StorageManager. That means StorageManager depends on
            // this definition being registered in the same or a parent scope.
            5 -> AppContext(scope.get<Context>(Context::class, null))
            6 -> QuizViewModel(scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<QuizResultSubmitter>(QuizResultSubmitter::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<ConfigProvider>(ConfigProvider::class, null))
            7 -> LoginViewModel3(scope.get<ChatSession>(ChatSession::class, null),
                scope.get<TimeZoneUpdater>(TimeZoneUpdater::class, null),
                scope.get<PlanConfigSyncUseCase>(PlanConfigSyncUseCase::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null))
            // Kinds 8 and 9 build two distinct paywall view models, one imported directly and one
            // through the BillingPaywallViewModel alias. The alias is the only thing keeping them
            // apart at each call site.
            8 -> PaywallViewModel(scope.get<PurchaseHandler>(PurchaseHandler::class, null),
                scope.get<WindowMarker>(WindowMarker::class, null),
                scope.get<Analytics>(Analytics::class, null))
            9 -> BillingPaywallViewModel(scope.get<EventRepository>(EventRepository::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<PaywallSession>(PaywallSession::class, null),
                scope.get<PaywallCheckout>(PaywallCheckout::class, null),
                scope.get<FetchProductAccessesUseCase>(FetchProductAccessesUseCase::class, null),
                scope.get<GetProductAccessesUseCase>(GetProductAccessesUseCase::class, null),
                scope.get<PurchaseHandler>(PurchaseHandler::class, null),
                scope.get<ConfigProvider>(ConfigProvider::class, null))
            10 -> BillingViewModel(scope.get<EventCache>(EventCache::class, null),
                scope.get<ContactStore>(ContactStore::class, null),
                scope.get<RequestHandler>(RequestHandler::class, null),
                scope.get<EventRepository>(EventRepository::class, null),
                scope.get<FetchProductAccessesUseCase>(FetchProductAccessesUseCase::class, null),
                scope.get<GetProductAccessesUseCase>(GetProductAccessesUseCase::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<SubscriptionsRefresher>(SubscriptionsRefresher::class, null))
            11 -> CartViewModel(scope.get<CurrentPhaseRelay>(CurrentPhaseRelay::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<BodyQualityLoader>(BodyQualityLoader::class, null),
                scope.get<ProductAccessDataSource>(ProductAccessDataSource::class, null),
                scope.get<PlanQualityLoader>(PlanQualityLoader::class, null),
                scope.get<MealPlanStateObserver>(MealPlanStateObserver::class, null),
                scope.get<CartRepository>(CartRepository::class, null),
                scope.get<DayDataFetcher>(DayDataFetcher::class, null),
                scope.get<UnitSystemConverter>(UnitSystemConverter::class, null))
            12 -> AboutViewModel(scope.get<Analytics>(Analytics::class, null))
            13 -> WorkoutPlayViewModel(scope.get<VideoPreviewHolder>(VideoPreviewHolder::class, null),
                scope.get<QualityHistoryRepositoryHolder>(QualityHistoryRepositoryHolder::class, null),
                scope.get<CycleQualityUpdater>(CycleQualityUpdater::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<WorkoutReviewPromptUseCase>(WorkoutReviewPromptUseCase::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null),
                scope.get<StateMarker>(StateMarker::class, null))
            14 -> DalbeLioViewModel(scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<LogoutHandler>(LogoutHandler::class, null),
                scope.get<ProfileRefresher>(ProfileRefresher::class, null),
                scope.get<ProfileRepositoryHolder>(ProfileRepositoryHolder::class, null),
                scope.get<ProfileFetcher>(ProfileFetcher::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<SubscriptionsRefresher>(SubscriptionsRefresher::class, null),
                scope.get<SubscriptionsSource>(SubscriptionsSource::class, null),
                scope.get<GetPromoProductIdUseCase>(GetPromoProductIdUseCase::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null),
                scope.get<BodyQualityLoader>(BodyQualityLoader::class, null),
                scope.get<PlanConfigUseCaseFactory>(PlanConfigUseCaseFactory::class, null),
                scope.get<PlanQualityPointsWidgetFetcher>(PlanQualityPointsWidgetFetcher::class, null),
                scope.get<UnitSystemConverter>(UnitSystemConverter::class, null),
                scope.get<ProductAccessDataSource>(ProductAccessDataSource::class, null))
            // Kind 15 builds CommentViewModel, which is imported from a separate comments package
            // rather than from the app packages used by its neighbours.
            15 -> CommentViewModel(scope.get<CycleDateUseCase>(CycleDateUseCase::class, null),
                scope.get<QualityPointsDiagramHolder>(QualityPointsDiagramHolder::class, null),
                scope.get<QualityPointsDiagramCache>(QualityPointsDiagramCache::class, null),
                scope.get<QualityRepositoryHolder>(QualityRepositoryHolder::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<ProductAccessDataSource>(ProductAccessDataSource::class, null),
                scope.get<BodyQualityLoader>(BodyQualityLoader::class, null))
            // Kinds 5, 16 and 27 build non-view-model objects through the same factory. Whether
            // each instance is shared or recreated depends on how it is registered, not on
            // anything in this class.
            16 -> ConnectivityMonitor(scope.get<WindowMarker>(WindowMarker::class, null))
            17 -> Q4OnboardingViewModel(scope.get<Q4SettingsObserverHolder>(Q4SettingsObserverHolder::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null))
            18 -> QuizResultViewModel(scope.get<AccountRepository>(AccountRepository::class, null),
                scope.get<Analytics>(Analytics::class, null))
            19 -> OrderViewModel(scope.get<Analytics>(Analytics::class, null),
                scope.get<UiMarker>(UiMarker::class, null),
                scope.get<ProfileRefresher>(ProfileRefresher::class, null),
                scope.get<ReviewStateUseCase>(ReviewStateUseCase::class, null),
                scope.get<ReviewRatingThresholdCheck>(ReviewRatingThresholdCheck::class, null),
                scope.get<StateMarker>(StateMarker::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null))
            // The ErrorMarker alias, used by kinds 3 and 24, refers to app.error.Marker, while the
            // unaliased Marker used in kinds 1, 4, 26 and 28 comes from marker.extra. The two are
            // resolved as different types.
            20 -> ReviewViewModel(scope.get<Analytics>(Analytics::class, null),
                scope.get<StateMarker>(StateMarker::class, null))
            21 -> ChatViewModel(scope.get<ChatRepository>(ChatRepository::class, null),
                scope.get<ChatSettings>(ChatSettings::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null),
                scope.get<StateMarker>(StateMarker::class, null),
                scope.get<PlanQualityLoader>(PlanQualityLoader::class, null),
                scope.get<UnitSystemConverter>(UnitSystemConverter::class, null),
                scope.get<Analytics>(Analytics::class, null))
            22 -> SignUpViewModel(scope.get<AccountRepository>(AccountRepository::class, null),
                scope.get<RegistrationRepositoryRef>(RegistrationRepositoryRef::class, null),
                scope.get<TimeZoneUpdater>(TimeZoneUpdater::class, null),
                scope.get<PlanConfigSyncUseCase>(PlanConfigSyncUseCase::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null))
            23 -> LoginViewModel2(scope.get<AccountRepository>(AccountRepository::class, null),
                scope.get<RegistrationStepDispatcher>(RegistrationStepDispatcher::class, null),
                scope.get<RegistrationRepositoryHolder>(RegistrationRepositoryHolder::class, null),
                scope.get<ChatClient>(ChatClient::class, null),
                scope.get<ChatStore>(ChatStore::class, null),
                scope.get<TimeZoneUpdater>(TimeZoneUpdater::class, null),
                scope.get<PlanConfigSyncUseCase>(PlanConfigSyncUseCase::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null))
            24 -> RestorePasswordViewModel(scope.get<RequestRestorePasswordUseCase>(RequestRestorePasswordUseCase::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<ErrorMarker>(ErrorMarker::class, null))
            // The search-related dependencies here, from SearchFilter through QueryParser, are
            // used only by this kind in this factory.
            25 -> ShoppingListViewModel(scope.get<Analytics>(Analytics::class, null),
                scope.get<UnitSystemConverter>(UnitSystemConverter::class, null),
                scope.get<EventTracker>(EventTracker::class, null),
                scope.get<SearchFilter>(SearchFilter::class, null),
                scope.get<SortOrder>(SortOrder::class, null),
                scope.get<FilterStore>(FilterStore::class, null),
                scope.get<ResultCache>(ResultCache::class, null),
                scope.get<SuggestionProvider>(SuggestionProvider::class, null),
                scope.get<HistoryStore>(HistoryStore::class, null),
                scope.get<QueryParser>(QueryParser::class, null),
                scope.get<PlanQualityLoader>(PlanQualityLoader::class, null))
            // The order of these arguments follows the constructor's parameter list, not the order
            // in which startup work runs. Resolving them in this order says nothing about when
            // each one is called.
            26 -> StartupViewModel(scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<AuthManager>(AuthManager::class, null),
                scope.get<Marker>(Marker::class, null),
                scope.get<FetchRemoteConfigUseCase>(FetchRemoteConfigUseCase::class, null),
                scope.get<FetchProductAccessesUseCase>(FetchProductAccessesUseCase::class, null),
                scope.get<PlanGenerateCall>(PlanGenerateCall::class, null),
                scope.get<GetInstallAppDateTimeUseCase>(GetInstallAppDateTimeUseCase::class, null),
                scope.get<ErrorMapper>(ErrorMapper::class, null),
                scope.get<GetMinimumSupportedVersionUseCase>(GetMinimumSupportedVersionUseCase::class, null),
                scope.get<PromoAccessHolder>(PromoAccessHolder::class, null),
                scope.get<PromoAccessSnapshot>(PromoAccessSnapshot::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<AppsFlyerConversionDataHandler>(AppsFlyerConversionDataHandler::class, null),
                scope.get<ConfigProvider>(ConfigProvider::class, null),
                scope.get<PlanConfigSyncUseCase>(PlanConfigSyncUseCase::class, null))
            27 -> StorageManager(scope.get<AppContext>(AppContext::class, null))
            // Kind 28 is the only place that resolves PlanQualityPointsDependencies,
            // ScheduleRepositoryProvider and PushService, so registrations for those classes are
            // needed only if this kind is used.
            28 -> DashboardViewModel(scope.get<PlanQualityPointsDependencies>(PlanQualityPointsDependencies::class, null),
                scope.get<DayDataFetcher>(DayDataFetcher::class, null),
                scope.get<Marker>(Marker::class, null),
                scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<Analytics>(Analytics::class, null),
                scope.get<Q4SettingsReaderHolder>(Q4SettingsReaderHolder::class, null),
                scope.get<QualityRepositoryHolder>(QualityRepositoryHolder::class, null),
                scope.get<PushService>(PushService::class, null),
                scope.get<MealPlanStateObserver>(MealPlanStateObserver::class, null),
                scope.get<ProductAccessDataSource>(ProductAccessDataSource::class, null),
                scope.get<PlanQualityLoader>(PlanQualityLoader::class, null),
                scope.get<ScheduleRepositoryProvider>(ScheduleRepositoryProvider::class, null),
                scope.get<ProfileSettingsProvider>(ProfileSettingsProvider::class, null),
                scope.get<Callback>(Callback::class, null),
                scope.get<BodyQualityLoader>(BodyQualityLoader::class, null),
                scope.get<UnitSystemConverter>(UnitSystemConverter::class, null))
            else -> HomeScreenViewModel(scope.get<NavigationRouter>(NavigationRouter::class, null),
                scope.get<VideoPreviewHolder>(VideoPreviewHolder::class, null),
                scope.get<DayDataFetcher>(DayDataFetcher::class, null))
        }
    }
}
