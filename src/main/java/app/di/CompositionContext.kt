/*
 * Builds one object per call, chosen by the integer kind fixed at construction: invoke switches on
 * kind, and each branch calls one constructor. Most branches build a screen view model, and a few
 * build platform helpers: AppContext, ConnectivityMonitor and StorageManager. Every constructor
 * argument comes from calling a on the passed scope with null, the argument's class and null. The
 * objects a branch needs flow in from scope, and the built object flows back out typed only as
 * Any. Kinds 0 through 28 each have a branch, and every other value reaches else.
 */
package app.di

import android.content.Context
import app.analytics3.CartViewModel
import app.auth.password.PasswordViewModel
import app.billing.PaywallViewModel
import app.billing2.CanLoadProductAccessesUseCase
import app.flags.ApiMarkerInterfaceM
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
import app.login3.LoginViewModel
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
import app.login.LoginViewModel as LoginViewModel3
import app.error.Marker as ErrorMarker
import app.billing2.PaywallViewModel as BillingPaywallViewModel
import homescreen.HomeViewModel as HomeScreenViewModel

// Dependency definition factory: kind selects which object is built from the scope
public class CompositionContext(@JvmField val kind: Int) : (yf0.a, vf0.a) -> Any {
    /**
     * Each call runs a constructor, so a new object comes back every time and nothing is cached in
     * this class. Because the declared return type is Any, a caller has to cast the result to the
     * type its kind produces; for example, kind 12 yields an AboutViewModel.
     */
    override fun invoke(scope: yf0.a, parameters: vf0.a): Any {
        // kind is read on every call but never changes, so one instance always builds the same
        // type. Any number without its own branch, such as 29 or -1, falls to else and yields a
        // HomeScreenViewModel rather than an error. A new kind therefore needs its own branch
        // added above else.
        return when (kind) {
            // Kotlin evaluates arguments left to right, so the calls to a run in the order
            // written: SetupPasswordUseCase, then PlanConfigSyncUseCase, NavigationRouter and
            // Analytics. Arguments are positional, so their order has to match the constructor's
            // parameter order.
            0 -> PasswordViewModel(scope.a(null, SetupPasswordUseCase::class, null),
                scope.a(null, PlanConfigSyncUseCase::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null))
            // This HomeViewModel is the one from app.home; else builds a different class, imported
            // from homescreen under the alias HomeScreenViewModel. This is the largest branch,
            // with 30 arguments, and its last four name their classes fully qualified instead of
            // through imports. It requests GetProductAccessesUseCase, FetchProductAccessesUseCase
            // and SubscribeProductAccessesUseCase together.
            1 -> HomeViewModel(scope.a(null, TodayInfoRepositoryHolder::class, null),
                scope.a(null, QualityRepositoryHolder::class, null),
                scope.a(null, ProfileRefresher::class, null),
                scope.a(null, CurrentPhaseHolder::class, null),
                scope.a(null, ReminderScheduler::class, null),
                scope.a(null, NotificationHelper::class, null),
                scope.a(null, Marker::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, GetProductAccessesUseCase::class, null),
                scope.a(null, PlanGenerateHolderThree::class, null),
                scope.a(null, Q4SettingsReaderHolder::class, null),
                scope.a(null, PlanGenerateRefreshCall::class, null),
                scope.a(null, PlanGenerateCall::class, null),
                scope.a(null, QuizReviewPromptUseCase::class, null),
                scope.a(null, LaunchReviewPromptUseCase::class, null),
                scope.a(null, PlanTimeframeSyncer::class, null),
                scope.a(null, ReviewRepository::class, null),
                scope.a(null, FetchProductAccessesUseCase::class, null),
                scope.a(null, PushNotificationsManager::class, null),
                scope.a(null, PlanQualityPointsLoader::class, null),
                scope.a(null, PlanQualityPointsWidgetFetcher::class, null),
                scope.a(null, Callback::class, null),
                scope.a(null, BodyQualityLoader::class, null),
                scope.a(null, ProfileSettingsProvider::class, null),
                scope.a(null, user.UserRepository::class, null),
                scope.a(null, app.quality.points.QualityPointWidgetRepository::class, null),
                scope.a(null, app.belrebex.api.BelreBexApiClient::class, null),
                scope.a(null, mealplan2.MealPlanApiClient::class, null),
                scope.a(null, access.SubscribeProductAccessesUseCase::class, null))
            // This file builds three different LoginViewModel classes. This branch uses the one
            // from app.login3, kind 7 the app.login class aliased LoginViewModel3, and kind 23 the
            // app.login2 class aliased LoginViewModel2. Their argument lists differ, so moving an
            // argument between these branches needs care.
            2 -> LoginViewModel(scope.a(null, NavigationRouter::class, null),
                scope.a(null, ChatClient::class, null),
                scope.a(null, RegistrationRepositoryHolder::class, null),
                scope.a(null, ChatStore::class, null),
                scope.a(null, TimeZoneUpdater::class, null),
                scope.a(null, PlanConfigSyncUseCase::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, BackgroundWorker::class, null))
            // ErrorMarker is the alias for app.error.Marker. It is a different type from
            // marker.extra.Marker, which kinds 1, 4, 26 and 28 request as Marker.
            3 -> OnboardingViewModel(scope.a(null, Analytics::class, null),
                scope.a(null, ErrorMarker::class, null))
            // Five of the 30 branches request no Analytics: kinds 4, 5, 16, 27 and else. This is
            // one of them. It takes both FetchProductAccessesUseCase and
            // GetProductAccessesUseCase, a pairing also found in kinds 1, 9 and 10.
            4 -> LaunchViewModel(scope.a(null, StoreRegistrationEligibilityChecker::class, null),
                scope.a(null, FreePromoAccessChecker::class, null),
                scope.a(null, Marker::class, null),
                scope.a(null, FetchProductAccessesUseCase::class, null),
                scope.a(null, GetProductAccessesUseCase::class, null),
                scope.a(null, AfterSynoRaFlowSource::class, null),
                scope.a(null, ApiMarkerInterfaceM::class, null),
                scope.a(null, ProfileRefresher::class, null))
            // Requests the Android Context class itself, the only branch to do so.
            5 -> AppContext(scope.a(null, Context::class, null))
            // ConfigProvider, requested here, is also requested by kinds 9 and 26.
            6 -> QuizViewModel(scope.a(null, NavigationRouter::class, null),
                scope.a(null, QuizResultSubmitter::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, ConfigProvider::class, null))
            // Kinds 2 and 23 take ChatClient and ChatStore, but this login view model takes
            // ChatSession. It also has no registration repository argument.
            7 -> LoginViewModel3(scope.a(null, ChatSession::class, null),
                scope.a(null, TimeZoneUpdater::class, null),
                scope.a(null, PlanConfigSyncUseCase::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null))
            // This PaywallViewModel is from app.billing; kind 9 builds the app.billing2 class of
            // the same name under the alias BillingPaywallViewModel.
            8 -> PaywallViewModel(scope.a(null, PurchaseHandler::class, null),
                scope.a(null, WindowMarker::class, null),
                scope.a(null, Analytics::class, null))
            // Nine arguments; CanLoadProductAccessesUseCase appears in no other branch.
            9 -> BillingPaywallViewModel(scope.a(null, EventRepository::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, PaywallSession::class, null),
                scope.a(null, PaywallCheckout::class, null),
                scope.a(null, FetchProductAccessesUseCase::class, null),
                scope.a(null, GetProductAccessesUseCase::class, null),
                scope.a(null, PurchaseHandler::class, null),
                scope.a(null, ConfigProvider::class, null),
                scope.a(null, CanLoadProductAccessesUseCase::class, null))
            // Shares EventRepository, FetchProductAccessesUseCase, GetProductAccessesUseCase and
            // Analytics with kind 9. It adds EventCache, ContactStore, RequestHandler and
            // SubscriptionsRefresher.
            10 -> BillingViewModel(scope.a(null, EventCache::class, null),
                scope.a(null, ContactStore::class, null),
                scope.a(null, RequestHandler::class, null),
                scope.a(null, EventRepository::class, null),
                scope.a(null, FetchProductAccessesUseCase::class, null),
                scope.a(null, GetProductAccessesUseCase::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, SubscriptionsRefresher::class, null))
            // ProfileSettingsProvider, requested here, is also requested by kinds 1, 13, 14, 21
            // and 28.
            11 -> CartViewModel(scope.a(null, ProfileSettingsProvider::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, NavigationRouter::class, null))
            // The smallest view model branch, with Analytics as its only argument.
            12 -> AboutViewModel(scope.a(null, Analytics::class, null))
            // VideoPreviewHolder is requested only here and in the else branch. StateMarker, the
            // last argument here, is also requested by kinds 19, 20 and 21.
            13 -> WorkoutPlayViewModel(scope.a(null, VideoPreviewHolder::class, null),
                scope.a(null, QualityHistoryRepositoryHolder::class, null),
                scope.a(null, CycleQualityUpdater::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, WorkoutReviewPromptUseCase::class, null),
                scope.a(null, ProfileSettingsProvider::class, null),
                scope.a(null, StateMarker::class, null))
            // Fifteen arguments. This is the only branch that requests LogoutHandler or
            // SubscriptionsSource, and only it and kind 10 take SubscriptionsRefresher.
            14 -> DalbeLioViewModel(scope.a(null, NavigationRouter::class, null),
                scope.a(null, LogoutHandler::class, null),
                scope.a(null, ProfileRefresher::class, null),
                scope.a(null, ProfileRepositoryHolder::class, null),
                scope.a(null, ProfileFetcher::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, SubscriptionsRefresher::class, null),
                scope.a(null, SubscriptionsSource::class, null),
                scope.a(null, GetPromoProductIdUseCase::class, null),
                scope.a(null, ProfileSettingsProvider::class, null),
                scope.a(null, BodyQualityLoader::class, null),
                scope.a(null, PlanConfigUseCaseFactory::class, null),
                scope.a(null, PlanQualityPointsWidgetFetcher::class, null),
                scope.a(null, UnitSystemConverter::class, null),
                scope.a(null, ProductAccessDataSource::class, null))
            // The only branch to request QualityPointsDiagramHolder or QualityPointsDiagramCache,
            // and it takes both.
            15 -> CommentViewModel(scope.a(null, CycleDateUseCase::class, null),
                scope.a(null, QualityPointsDiagramHolder::class, null),
                scope.a(null, QualityPointsDiagramCache::class, null),
                scope.a(null, QualityRepositoryHolder::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, ProductAccessDataSource::class, null),
                scope.a(null, BodyQualityLoader::class, null))
            // Builds a helper rather than a view model, from a single WindowMarker.
            // PaywallViewModel in kind 8 is passed the same type.
            16 -> ConnectivityMonitor(scope.a(null, WindowMarker::class, null))
            // Q4SettingsObserverHolder appears only here. Kinds 1 and 28 take
            // Q4SettingsReaderHolder, a different type.
            17 -> Q4OnboardingViewModel(scope.a(null, Q4SettingsObserverHolder::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, NavigationRouter::class, null))
            // AccountRepository, used here, is also requested by the sign-up and login branches,
            // kinds 22 and 23.
            18 -> QuizResultViewModel(scope.a(null, AccountRepository::class, null),
                scope.a(null, Analytics::class, null))
            // UiMarker appears in no other branch.
            19 -> OrderViewModel(scope.a(null, Analytics::class, null),
                scope.a(null, UiMarker::class, null),
                scope.a(null, StateMarker::class, null))
            // Takes Analytics and StateMarker, the same two types as kind 19 apart from UiMarker,
            // in the same relative order.
            20 -> ReviewViewModel(scope.a(null, Analytics::class, null),
                scope.a(null, StateMarker::class, null))
            // Seven arguments. ChatRepository and ChatSettings come from the notifications package
            // and no other branch requests them. The login branches use ChatClient, ChatStore or
            // ChatSession instead.
            21 -> ChatViewModel(scope.a(null, ChatRepository::class, null),
                scope.a(null, ChatSettings::class, null),
                scope.a(null, ProfileSettingsProvider::class, null),
                scope.a(null, StateMarker::class, null),
                scope.a(null, PlanQualityLoader::class, null),
                scope.a(null, UnitSystemConverter::class, null),
                scope.a(null, Analytics::class, null))
            // Asks for RegistrationRepositoryRef, while kinds 2 and 23 ask for
            // RegistrationRepositoryHolder; the two are different types.
            22 -> SignUpViewModel(scope.a(null, AccountRepository::class, null),
                scope.a(null, RegistrationRepositoryRef::class, null),
                scope.a(null, TimeZoneUpdater::class, null),
                scope.a(null, PlanConfigSyncUseCase::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null))
            // With nine arguments, this has the most of the three login branches. It is also the
            // only branch requesting RegistrationStepDispatcher.
            23 -> LoginViewModel2(scope.a(null, AccountRepository::class, null),
                scope.a(null, RegistrationStepDispatcher::class, null),
                scope.a(null, RegistrationRepositoryHolder::class, null),
                scope.a(null, ChatClient::class, null),
                scope.a(null, ChatStore::class, null),
                scope.a(null, TimeZoneUpdater::class, null),
                scope.a(null, PlanConfigSyncUseCase::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null))
            // Like kind 3, it takes ErrorMarker, the Marker from app.error.
            24 -> RestorePasswordViewModel(scope.a(null, RequestRestorePasswordUseCase::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, ErrorMarker::class, null))
            // Eleven arguments, seven of them from the search package: SearchFilter, SortOrder,
            // FilterStore, ResultCache, SuggestionProvider, HistoryStore and QueryParser. No other
            // branch requests those types.
            25 -> ShoppingListViewModel(scope.a(null, Analytics::class, null),
                scope.a(null, UnitSystemConverter::class, null),
                scope.a(null, EventTracker::class, null),
                scope.a(null, SearchFilter::class, null),
                scope.a(null, SortOrder::class, null),
                scope.a(null, FilterStore::class, null),
                scope.a(null, ResultCache::class, null),
                scope.a(null, SuggestionProvider::class, null),
                scope.a(null, HistoryStore::class, null),
                scope.a(null, QueryParser::class, null),
                scope.a(null, PlanQualityLoader::class, null))
            // Fifteen arguments, resolved in the order listed from NavigationRouter to
            // PlanConfigSyncUseCase. This is the only branch requesting AuthManager,
            // FetchRemoteConfigUseCase, GetMinimumSupportedVersionUseCase,
            // GetInstallAppDateTimeUseCase, ErrorMapper, PromoAccessHolder, PromoAccessSnapshot
            // and AppsFlyerConversionDataHandler.
            26 -> StartupViewModel(scope.a(null, NavigationRouter::class, null),
                scope.a(null, AuthManager::class, null),
                scope.a(null, Marker::class, null),
                scope.a(null, FetchRemoteConfigUseCase::class, null),
                scope.a(null, FetchProductAccessesUseCase::class, null),
                scope.a(null, PlanGenerateCall::class, null),
                scope.a(null, GetInstallAppDateTimeUseCase::class, null),
                scope.a(null, ErrorMapper::class, null),
                scope.a(null, GetMinimumSupportedVersionUseCase::class, null),
                scope.a(null, PromoAccessHolder::class, null),
                scope.a(null, PromoAccessSnapshot::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, AppsFlyerConversionDataHandler::class, null),
                scope.a(null, ConfigProvider::class, null),
                scope.a(null, PlanConfigSyncUseCase::class, null))
            // Takes AppContext rather than Context, so it depends on the type built by kind 5.
            27 -> StorageManager(scope.a(null, AppContext::class, null))
            // Sixteen arguments. No other branch requests MealPlanStateObserver, PushService,
            // ScheduleRepositoryProvider or PlanQualityPointsDependencies, and only kind 1 shares
            // Callback.
            28 -> DashboardViewModel(scope.a(null, PlanQualityPointsDependencies::class, null),
                scope.a(null, DayDataFetcher::class, null),
                scope.a(null, Marker::class, null),
                scope.a(null, NavigationRouter::class, null),
                scope.a(null, Analytics::class, null),
                scope.a(null, Q4SettingsReaderHolder::class, null),
                scope.a(null, QualityRepositoryHolder::class, null),
                scope.a(null, PushService::class, null),
                scope.a(null, MealPlanStateObserver::class, null),
                scope.a(null, ProductAccessDataSource::class, null),
                scope.a(null, PlanQualityLoader::class, null),
                scope.a(null, ScheduleRepositoryProvider::class, null),
                scope.a(null, ProfileSettingsProvider::class, null),
                scope.a(null, Callback::class, null),
                scope.a(null, BodyQualityLoader::class, null),
                scope.a(null, UnitSystemConverter::class, null))
            else -> HomeScreenViewModel(scope.a(null, NavigationRouter::class, null),
                scope.a(null, VideoPreviewHolder::class, null),
                scope.a(null, DayDataFetcher::class, null))
        }
    }
}
