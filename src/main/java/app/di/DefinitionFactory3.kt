/*
 * Maps an integer id, fixed when the factory is created, to a single constructor call. invoke
 * switches on id, fetches each constructor argument by calling scope.a with null, the argument's
 * class and null, casts the result to that class, and returns the new object as Any. The
 * parameters argument is never read, so what gets built depends only on id and on what scope
 * yields. Several branches ask scope for types that other branches construct, which links those
 * ids together. Ids 0 to 28 each have their own branch, and every other id falls through to the
 * else branch.
 */
package app.di

import events.dispatch.AdditionalQuestionsViewModel
import analytics.Analytics
import app.analytics4.AnalyticsViewModel
import android.content.Context
import app.store.AuthManager
import cancellation.AfterSubCancellationFlowUseCase
import cancellation.AfterSubCancellationRepository
import app.cancellation.AfterSynoRaViewModel
import app.cancellation.CancellationFlowSaver
import cancellationreasons.CancellationReasonsSource
import app.analytics2.OneToOneChatOnboardingViewModel
import app.config.remote.ConfigProvider
import contact.ContactStore
import cycle.CycleCallbacksViewModel
import app.dashboard.DashboardViewModel
import app.flow.marker2.FlowMarker
import app.mealplan.HomeViewModel
import iterable.sync.IterableEventSink
import iterable.IterableSyncSource
import kotlin.jvm.functions.Function2
import navigation.NavigationRouter
import notificationdata.NotificationRepository
import notifications.NotificationHelper
import app.zenralor.ZenraLorViewModel
import personalization.PersonalizationViewModel
import planconfig.PlanConfigSyncUseCase
import planconfig.PlanConfigUseCaseFactory
import planconfigdata.PlanConfigRepository
import app.plan.generate.BelreBexFetcher
import app.plan.generate.MealPlanFetcher
import app.plan.generate.MealPlanStateObserver
import app.plan.generate.PlanGenerateCall
import app.plan.generate.PlanGenerateHolder
import app.plan.generate.PlanGenerateHolderFour
import app.plan.generate.PlanGenerateHolderThree
import app.plan.generate.PlanGenerateHolderTwo
import app.plan.generate.PlanGenerateRefreshCall
import app.plan.generate.PlanGenerateWrapper
import app.flags.ApiMarkerInterfaceM
import app.plan.preferences.PlanPreferencesWrapper as PlanPreferencesBinder
import app.plan.preferences.PlanPreferencesHolder
import app.plan.preferences.PlanPreferencesBinder as PlanPreferencesWrapper
import app.plan.usecase.PlanQualityPointsLoader
import planquality.PlanQualityPointsObserver
import app.flow.emit2.ReviewRepository as PlanQualityPointsWidgetFetcher
import app.chat.usecase.SetOneToOneChatOnboardingCompleteUseCase as PlanRepositoryProvider
import preferences.Preferences
import productaccess.ProductAccessDataSource as FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import productaccess.ProductAccessDataSource
import profile.ProfileLoader
import profile.sync.BodyQualityLoader as ProfileRefresher
import profile.ProfileUpdater
import profile.sync.BodyQualityLoader
import app.plan.usecase.PlanQualityPointsDependencies
import profile.sync.PlanTimeframeSyncer
import app.events.PurchaseHandler
import purchaseui.PurchaseViewModel
import app.sylalio.push.CodecAdapterFactory
import app.sylalio.push.IterableUserManager
import app.sylalio.push.PushNotificationsManager
import pushnotifier.PushNotificationsNotifier
import pushsettings.PushSettings
import render.RenderPresenter
import render.RenderStore
import rendersource.RenderSource
import request.RequestHandler
import app.intercom2.IntercomManager as ReviewRepository
import screen.ScreenDataSource
import usecase.SendPushTokenUseCase as SettingsReadUseCase
import usecase.PushNotificationsAllowedUseCase as SettingsSyncUseCase
import app.media.SplitRepositoryHolder
import state.StateHolder
import app.subscriptions3.SubscriptionsRefresher
import app.subscriptions3.SubscriptionsSource
import app.today.TodayInfoRepositoryHolder
import app.sync.CustomEventTracker
import app.sync.EventSyncer
import app.sync.EventTracker
import app.ui6.UiMarker
import app.user.UserRepositoryHolder
import app.flow.window.WindowMarker

// Resolves the dependencies of one DI definition, picked by id, and builds its instance.
public class DefinitionFactory3(@JvmField public val id: Int) : Function2<yf0.a, vf0.a, Any> {
  /**
   * Every branch ends in a return, so the when decides the whole result. Arguments are fetched in
   * the same order the constructor lists them. If a fetch or cast throws partway through, the
   * branch stops and nothing is constructed.
   */
  public override fun invoke(scope: yf0.a, parameters: vf0.a): Any {
    // id is only read here and never changes after construction, so one factory instance always
    // builds the same type.
    when (id)
    {
    0 -> {
		// A null or wrongly typed value from scope.a makes the as cast throw, and the same holds
		// for every lookup below.
		val renderSource = scope.a(null, RenderSource::class, null) as RenderSource
		// RenderPresenter is also requested as a dependency by branch 23.
		return RenderPresenter(renderSource)
	}
    1 -> {
		// Branches 1 and 2 each need only a PlanConfigRepository and differ only in the class they
		// return.
		val planConfigRepository = scope.a(null, PlanConfigRepository::class, null) as PlanConfigRepository
		// PlanConfigSyncUseCase is also requested by branch 23.
		return PlanConfigSyncUseCase(planConfigRepository)
	}
    2 -> {
		val planConfigRepository = scope.a(null, PlanConfigRepository::class, null) as PlanConfigRepository
		return PlanConfigUseCaseFactory(planConfigRepository)
	}
    3 -> {
		// Branches 3 through 12 all take one ApiMarkerInterfaceM and differ only in the class they
		// construct.
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		return PlanGenerateHolder(apiMarker)
	}
    4 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		// Branch 25 asks for PlanGenerateWrapper.
		return PlanGenerateWrapper(apiMarker)
	}
    5 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		return PlanGenerateCall(apiMarker)
	}
    6 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		// Branch 25 asks for PlanGenerateRefreshCall.
		return PlanGenerateRefreshCall(apiMarker)
	}
    7 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		return BelreBexFetcher(apiMarker)
	}
    8 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		// Branch 25 asks for MealPlanFetcher.
		return MealPlanFetcher(apiMarker)
	}
    9 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		return PlanGenerateHolderTwo(apiMarker)
	}
    10 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		// Branch 21 asks for PlanGenerateHolderThree.
		return PlanGenerateHolderThree(apiMarker)
	}
    11 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		return PlanGenerateHolderFour(apiMarker)
	}
    12 -> {
		val apiMarker = scope.a(null, ApiMarkerInterfaceM::class, null) as ApiMarkerInterfaceM
		// Branch 25 asks for MealPlanStateObserver.
		return MealPlanStateObserver(apiMarker)
	}
    13 -> {
		// A Context is the only dependency of IterableSyncSource.
		val context = scope.a(null, Context::class, null) as Context
		return IterableSyncSource(context)
	}
    14 -> {
		val context = scope.a(null, Context::class, null) as Context
		// IterableApi is written with its fully qualified name because no import covers it.
		val iterableApi = scope.a(null, com.iterable.iterableapi.IterableApi::class, null) as com.iterable.iterableapi.IterableApi
		// The rd0.f0_2 lookup repeats in branches 16, 17 and 24, each time under the local name
		// coroutineScope.
		val coroutineScope = scope.a(null, rd0.f0_2::class, null) as rd0.f0_2
		val authManager = scope.a(null, AuthManager::class, null) as AuthManager
		val cancellationRepository = scope.a(null, AfterSubCancellationRepository::class, null) as AfterSubCancellationRepository
		val cancellationFlowSaver = scope.a(null, CancellationFlowSaver::class, null) as CancellationFlowSaver
		// Six arguments, passed by position in the same order they were fetched.
		return IterableUserManager(context, iterableApi, coroutineScope, authManager, cancellationRepository, cancellationFlowSaver)
	}
    15 -> {
		// The context is resolved and must be present, but the factory does not use it.
		scope.a(null, Context::class, null) as Context
		// CodecAdapterFactory takes no arguments, so the Context lookup above is the branch's only
		// way to fail.
		return CodecAdapterFactory()
	}
    16 -> {
		val context = scope.a(null, Context::class, null) as Context
		val coroutineScope = scope.a(null, rd0.f0_2::class, null) as rd0.f0_2
		// SettingsSyncUseCase is the import alias of usecase.PushNotificationsAllowedUseCase, and
		// SettingsReadUseCase is the alias of usecase.SendPushTokenUseCase. The lookups go by
		// those imported classes.
		val settingsSyncUseCase = scope.a(null, SettingsSyncUseCase::class, null) as SettingsSyncUseCase
		// IterableUserManager is the type that branch 14 constructs.
		val iterableUserManager = scope.a(null, IterableUserManager::class, null) as IterableUserManager
		val userRepositoryHolder = scope.a(null, UserRepositoryHolder::class, null) as UserRepositoryHolder
		val eventSyncer = scope.a(null, EventSyncer::class, null) as EventSyncer
		val settingsReadUseCase = scope.a(null, SettingsReadUseCase::class, null) as SettingsReadUseCase
		// settingsSyncUseCase is passed third and settingsReadUseCase last, matching the order
		// they were fetched.
		return PushNotificationsManager(context, coroutineScope, settingsSyncUseCase, iterableUserManager, userRepositoryHolder, eventSyncer, settingsReadUseCase)
	}
    17 -> {
		val coroutineScope = scope.a(null, rd0.f0_2::class, null) as rd0.f0_2
		// PushNotificationsNotifier shares the rd0.f0_2 lookup and UserRepositoryHolder with
		// branch 16.
		val pushSettings = scope.a(null, PushSettings::class, null) as PushSettings
		val stateHolder = scope.a(null, StateHolder::class, null) as StateHolder
		val userRepositoryHolder = scope.a(null, UserRepositoryHolder::class, null) as UserRepositoryHolder
		return PushNotificationsNotifier(coroutineScope, pushSettings, stateHolder, userRepositoryHolder)
	}
    18 -> {
		// ContactStore, SubscriptionsRefresher and RequestHandler are also requested, in the same
		// relative order, by branch 28.
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		val contactStore = scope.a(null, ContactStore::class, null) as ContactStore
		val subscriptionsRefresher = scope.a(null, SubscriptionsRefresher::class, null) as SubscriptionsRefresher
		val requestHandler = scope.a(null, RequestHandler::class, null) as RequestHandler
		return PurchaseHandler(analytics, contactStore, subscriptionsRefresher, requestHandler)
	}
    19 -> {
		// Branch 19 fetches seventeen dependencies, the most of any branch. A failed lookup for
		// any one of them prevents DashboardViewModel from being built.
		val planPreferencesHolder = scope.a(null, PlanPreferencesHolder::class, null) as PlanPreferencesHolder
		// Because of the import aliases, PlanPreferencesBinder here names
		// app.plan.preferences.PlanPreferencesWrapper, and PlanPreferencesWrapper on the next line
		// names app.plan.preferences.PlanPreferencesBinder.
		val planPreferencesBinder = scope.a(null, PlanPreferencesBinder::class, null) as PlanPreferencesBinder
		val planPreferencesWrapper = scope.a(null, PlanPreferencesWrapper::class, null) as PlanPreferencesWrapper
		// PlanQualityPointsWidgetFetcher is the alias of app.flow.emit2.ReviewRepository. The
		// ReviewRepository fetched below is instead the alias of app.intercom2.IntercomManager.
		val widgetFetcher = scope.a(null, PlanQualityPointsWidgetFetcher::class, null) as PlanQualityPointsWidgetFetcher
		val qualityPointsObserver = scope.a(null, PlanQualityPointsObserver::class, null) as PlanQualityPointsObserver
		val qualityPointsDependencies = scope.a(null, PlanQualityPointsDependencies::class, null) as PlanQualityPointsDependencies
		val subscriptionsSource = scope.a(null, SubscriptionsSource::class, null) as SubscriptionsSource
		// FetchProductAccessesUseCase is the alias of productaccess.ProductAccessDataSource, the
		// same class branch 28 asks for under its own name.
		val fetchProductAccesses = scope.a(null, FetchProductAccessesUseCase::class, null) as FetchProductAccessesUseCase
		// ProfileRefresher is the alias of profile.sync.BodyQualityLoader, which branch 21
		// requests under its own name.
		val profileRefresher = scope.a(null, ProfileRefresher::class, null) as ProfileRefresher
		val flowMarker = scope.a(null, FlowMarker::class, null) as FlowMarker
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		val preferences = scope.a(null, Preferences::class, null) as Preferences
		val uiMarker = scope.a(null, UiMarker::class, null) as UiMarker
		val splitRepositoryHolder = scope.a(null, SplitRepositoryHolder::class, null) as SplitRepositoryHolder
		val reviewRepository = scope.a(null, ReviewRepository::class, null) as ReviewRepository
		val authManager = scope.a(null, AuthManager::class, null) as AuthManager
		val notificationRepository = scope.a(null, NotificationRepository::class, null) as NotificationRepository
		// Arguments are positional, so this list must follow the DashboardViewModel constructor
		// order, which is the order of the fetches above.
		return DashboardViewModel(
			planPreferencesHolder,
			planPreferencesBinder,
			planPreferencesWrapper,
			widgetFetcher,
			qualityPointsObserver,
			qualityPointsDependencies,
			subscriptionsSource,
			fetchProductAccesses,
			profileRefresher,
			flowMarker,
			analytics,
			preferences,
			uiMarker,
			splitRepositoryHolder,
			reviewRepository,
			authManager,
			notificationRepository)
	}
    20 -> {
		// AfterSynoRaViewModel takes cancellation reasons, analytics and the cancellation flow use
		// case, in that order.
		val cancellationReasons = scope.a(null, CancellationReasonsSource::class, null) as CancellationReasonsSource
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		val cancellationFlowUseCase = scope.a(null, AfterSubCancellationFlowUseCase::class, null) as AfterSubCancellationFlowUseCase
		return AfterSynoRaViewModel(cancellationReasons, analytics, cancellationFlowUseCase)
	}
    21 -> {
		val profileLoader = scope.a(null, ProfileLoader::class, null) as ProfileLoader
		// BodyQualityLoader is the same class that branch 19 fetches as ProfileRefresher.
		val bodyQualityLoader = scope.a(null, BodyQualityLoader::class, null) as BodyQualityLoader
		val todayInfoRepositoryHolder = scope.a(null, TodayInfoRepositoryHolder::class, null) as TodayInfoRepositoryHolder
		val qualityPointsLoader = scope.a(null, PlanQualityPointsLoader::class, null) as PlanQualityPointsLoader
		// The alias PlanQualityPointsWidgetFetcher again resolves app.flow.emit2.ReviewRepository,
		// as in branch 19.
		val widgetFetcher = scope.a(null, PlanQualityPointsWidgetFetcher::class, null) as PlanQualityPointsWidgetFetcher
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		val notificationHelper = scope.a(null, NotificationHelper::class, null) as NotificationHelper
		val getProductAccesses = scope.a(null, GetProductAccessesUseCase::class, null) as GetProductAccessesUseCase
		// PlanGenerateHolderThree is the type that branch 10 constructs.
		val planGenerateHolderThree = scope.a(null, PlanGenerateHolderThree::class, null) as PlanGenerateHolderThree
		val planTimeframeSyncer = scope.a(null, PlanTimeframeSyncer::class, null) as PlanTimeframeSyncer
		// Ten arguments, passed in the same order they were fetched.
		return CycleCallbacksViewModel(profileLoader, bodyQualityLoader, todayInfoRepositoryHolder, qualityPointsLoader, widgetFetcher, analytics, notificationHelper, getProductAccesses, planGenerateHolderThree, planTimeframeSyncer)
	}
    22 -> {
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		// PersonalizationViewModel needs only Analytics and a ScreenDataSource.
		val screenDataSource = scope.a(null, ScreenDataSource::class, null) as ScreenDataSource
		return PersonalizationViewModel(analytics, screenDataSource)
	}
    23 -> {
		val renderStore = scope.a(null, RenderStore::class, null) as RenderStore
		// RenderPresenter and PlanConfigSyncUseCase are the types that branches 0 and 1 construct.
		val renderPresenter = scope.a(null, RenderPresenter::class, null) as RenderPresenter
		val planConfigSyncUseCase = scope.a(null, PlanConfigSyncUseCase::class, null) as PlanConfigSyncUseCase
		val navigationRouter = scope.a(null, NavigationRouter::class, null) as NavigationRouter
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		// ZenraLorViewModel receives the render store before the presenter, matching the fetch
		// order.
		return ZenraLorViewModel(renderStore, renderPresenter, planConfigSyncUseCase, navigationRouter, analytics)
	}
    24 -> {
		val eventTracker = scope.a(null, EventTracker::class, null) as EventTracker
		val customEventTracker = scope.a(null, CustomEventTracker::class, null) as CustomEventTracker
		// PushNotificationsManager is the type that branch 16 constructs, and that branch in turn
		// asks for the IterableUserManager from branch 14.
		val pushNotificationsManager = scope.a(null, PushNotificationsManager::class, null) as PushNotificationsManager
		val coroutineScope = scope.a(null, rd0.f0_2::class, null) as rd0.f0_2
		return IterableEventSink(eventTracker, customEventTracker, pushNotificationsManager, coroutineScope)
	}
    25 -> {
		// The four plan arguments of HomeViewModel are the types from branches 4, 8, 6 and 12, and
		// Analytics is passed between the third and the fourth.
		val planGenerateWrapper = scope.a(null, PlanGenerateWrapper::class, null) as PlanGenerateWrapper
		val mealPlanFetcher = scope.a(null, MealPlanFetcher::class, null) as MealPlanFetcher
		val planGenerateRefreshCall = scope.a(null, PlanGenerateRefreshCall::class, null) as PlanGenerateRefreshCall
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		val mealPlanStateObserver = scope.a(null, MealPlanStateObserver::class, null) as MealPlanStateObserver
		return HomeViewModel(planGenerateWrapper, mealPlanFetcher, planGenerateRefreshCall, analytics, mealPlanStateObserver)
	}
    26 -> {
		// PlanGenerateHolder, BelreBexFetcher, PlanGenerateCall and PlanGenerateHolderFour are
		// the types from branches 3, 7, 5 and 11. All of them are built from the same
		// ApiMarkerInterfaceM.
		val planGenerateHolder = scope.a(null, PlanGenerateHolder::class, null) as PlanGenerateHolder
		val belreBexFetcher = scope.a(null, BelreBexFetcher::class, null) as BelreBexFetcher
		val planGenerateCall = scope.a(null, PlanGenerateCall::class, null) as PlanGenerateCall
		// ProfileUpdater and Analytics are the only dependencies here that are not built by the
		// plan branches.
		val profileUpdater = scope.a(null, ProfileUpdater::class, null) as ProfileUpdater
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		val planGenerateHolderFour = scope.a(null, PlanGenerateHolderFour::class, null) as PlanGenerateHolderFour
		return AdditionalQuestionsViewModel(planGenerateHolder, belreBexFetcher, planGenerateCall, profileUpdater, analytics, planGenerateHolderFour)
	}
    27 -> {
		// PlanRepositoryProvider is the alias of
		// app.chat.usecase.SetOneToOneChatOnboardingCompleteUseCase.
		val planRepositoryProvider = scope.a(null, PlanRepositoryProvider::class, null) as PlanRepositoryProvider
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		return OneToOneChatOnboardingViewModel(planRepositoryProvider, analytics)
	}
    28 -> {
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		// PurchaseViewModel extends the dependencies of PurchaseHandler in branch 18 with
		// ConfigProvider, WindowMarker and ProductAccessDataSource.
		val configProvider = scope.a(null, ConfigProvider::class, null) as ConfigProvider
		val windowMarker = scope.a(null, WindowMarker::class, null) as WindowMarker
		val contactStore = scope.a(null, ContactStore::class, null) as ContactStore
		val subscriptionsRefresher = scope.a(null, SubscriptionsRefresher::class, null) as SubscriptionsRefresher
		val requestHandler = scope.a(null, RequestHandler::class, null) as RequestHandler
		// The same class is requested in branch 19 under the alias FetchProductAccessesUseCase.
		val productAccessDataSource = scope.a(null, ProductAccessDataSource::class, null) as ProductAccessDataSource
		return PurchaseViewModel(analytics, configProvider, windowMarker, contactStore, subscriptionsRefresher, requestHandler, productAccessDataSource)
	}
    else -> {
		// Any id outside 0 to 28 lands here. For example, id 29 or id -1 both build an
		// AnalyticsViewModel instead of failing.
		val analytics = scope.a(null, Analytics::class, null) as Analytics
		return AnalyticsViewModel(analytics)
	}
    }
  }
}
