/*
 * Builds one dependency object per call, and the index fixed at construction chooses which. invoke
 * receives a Scope2, looks up each constructor argument from it by class, and passes those
 * arguments by position to the chosen constructor. Indices 0 to 28 each map to one type, and every
 * other index falls through to the final branch. Within a branch, the lookups run in the order
 * written and all of them finish before the constructor is called. Some branches ask the scope for
 * types that other indices of this class construct, such as ProcessPurchaseInteractor, so those
 * bindings have to be available first.
 */
package app.di

import planconfig.PlanConfigRepository as Analytics
import android.content.Context
import planstore.PlanPreferencesRepository as ApiMarkerInterfaceL
import app.activity.ContextHolder
import app.activity.DataResetHandler
import app.billing3.BillingPurchaseClient
import app.config.remote.ConfigProvider
import app.connectivity.check.AccountStore
import app.converter.ResultConverter
import app.coroutine2.AvailableProductsProvider
import app.coroutine2.AvailableUpsellsProvider
import app.coroutine2.ProcessPurchaseInteractor
import app.coroutine2.PurchasesSynchronizer
import app.sync.WorkoutSync as DataMarker
import app.data.room.CollectAction
import app.data.room.CollectMarker
import app.data.room.WorkoutDaoAdapter
import app.flow.emit.SourceEmitter
import app.flow.emit3.CollectEmitter
import app.flow.emit3.MergeEmitter
import app.flow.merge.MergeMarker
import app.flow.merge.QualityPointsDiagramApi
import app.billing.client.StoreClient as ListenerMarker
import app.net.NetMarker
import app.obvabex.WorkoutPlanSyncer
import app.prefs.PreferenceStore
import app.profile.domain.ProfileLoader
import app.profile.domain.RemoteDataSource
import app.quality.points.QualityPointWidgetRepository
import app.quality.points.QualityPointWidgetSource
import app.quiz.result.QuizResultDaoHolder
import app.quiz.result.GetCompletedWorkoutsCountForReviewUseCase as QuizResultSource
import app.ratereview.ReviewPromptCheck
import app.registration.api.RegistrationApiClient
import app.registration.api.RegistrationRemote
import app.source.Source
import app.store.AuthManager
import app.qualifier.NamedQualifier as StringValue
import app.subscriptions3.FetchSubscriptionsUseCase as SubscriptionsRefresher
import app.subscriptions3.GetSubscriptionsUpdatesUseCase as SubscriptionsSource
import auth.data.AuthRepositoryImpl
import cycle.CycleRepository
import feed.FeedApi
import fitness.alerts.AlertListener
import history.CycleHistoryRepository
import injection.Scope2
import io.CycleSyncRepository
import app.params.ParameterHolder
import plan.PlanCache
import plan.PlanStore
import productaccess.FetchProductAccessesUseCase
import quality.points.QualityPointsRepository
import quality.points.QualityPointsStore
import qualitypoints.QualityPointsCache
import qualitypoints.QualityPointsFetcher
import quizresult.QuizResultDao
import quizresult.QuizResultRepository
import app.flow.zip.AuthManagerHolder
import app.flow.zip.RegistrationRepository
import app.flow.zip.RegistrationSource
import app.flow.zip.ZipMarker
import reset.ResetRegistry
import review.ReviewSettingsRepository
import shop.ProductsApi
import shop.PurchaseApi
import shop.UpsellsApi
import steps.Step
import steps.UserProfileApiClient
import user.UserRepository
import userauth.UserAuthRepository
import wiring.ApiHolder

/**
 * index is read on every invoke and never changes, so one instance always yields the same kind of
 * object; for example, an instance made with 6 returns a ProcessPurchaseInteractor on each call.
 */
class HomeViewModel(val index: Int) : Function2<Scope2, ParameterHolder, Any> {
    /**
     * The result is typed Any, so the caller has to cast it to the type that matches the index,
     * and a mismatch surfaces at that cast rather than here. Each call runs the constructor again,
     * so every invocation returns a new object, and any reuse is up to the caller.
     */
    override fun invoke(scope: Scope2, parameters: ParameterHolder): Any {
        // Every lookup passes null as its first argument. Apart from index 28, each also passes a
        // null qualifier, so each dependency is the plain binding for its class.
        return when (index) {
            0 -> UserProfileApiClient(scope.get(null, AccountStore::class, null))
            1 -> ProfileLoader(scope.get(null, Step::class, null))
            2 -> {
                val userRepository: UserRepository = scope.get(null, UserRepository::class, null)
                val cycleRepository: CycleRepository = scope.get(null, CycleRepository::class, null)
                // ApiMarkerInterfaceL and Analytics are import aliases, so these two lookups are
                // keyed on PlanPreferencesRepository and PlanConfigRepository.
                val apiModel: ApiMarkerInterfaceL = scope.get(null, ApiMarkerInterfaceL::class, null)
                val analytics: Analytics = scope.get(null, Analytics::class, null)
                val remoteDataSource: RemoteDataSource = scope.get(null, RemoteDataSource::class, null)
                // If any of the five lookups above throws, the constructor is never reached and no
                // partial CycleSyncRepository is built.
                CycleSyncRepository(userRepository, cycleRepository, apiModel, analytics, remoteDataSource)
            }
            3 -> {
                // ListenerMarker is an alias for StoreClient, so StoreClient is the class
                // requested.
                val listenerMarker: ListenerMarker = scope.get(null, ListenerMarker::class, null)
                // Index 6 of this class builds ProcessPurchaseInteractor, the same type looked up
                // here and again in index 7.
                val processPurchaseInteractor: ProcessPurchaseInteractor = scope.get(null, ProcessPurchaseInteractor::class, null)
                BillingPurchaseClient(listenerMarker, processPurchaseInteractor)
            }
            4 -> {
                // Indices 4 and 5 differ only in the API type, ProductsApi versus UpsellsApi. Both
                // also take NetMarker and ConfigProvider, which each branch looks up separately.
                val productsApi: ProductsApi = scope.get(null, ProductsApi::class, null)
                val netMarker: NetMarker = scope.get(null, NetMarker::class, null)
                val configProvider: ConfigProvider = scope.get(null, ConfigProvider::class, null)
                AvailableProductsProvider(productsApi, netMarker, configProvider)
            }
            5 -> {
                val upsellsApi: UpsellsApi = scope.get(null, UpsellsApi::class, null)
                val netMarker: NetMarker = scope.get(null, NetMarker::class, null)
                val configProvider: ConfigProvider = scope.get(null, ConfigProvider::class, null)
                AvailableUpsellsProvider(upsellsApi, netMarker, configProvider)
            }
            6 -> {
                val purchaseApi: PurchaseApi = scope.get(null, PurchaseApi::class, null)
                val fetchProductAccessesUseCase: FetchProductAccessesUseCase = scope.get(null, FetchProductAccessesUseCase::class, null)
                val netMarker: NetMarker = scope.get(null, NetMarker::class, null)
                ProcessPurchaseInteractor(purchaseApi, fetchProductAccessesUseCase, netMarker)
            }
            7 -> {
                val processPurchaseInteractor: ProcessPurchaseInteractor = scope.get(null, ProcessPurchaseInteractor::class, null)
                val netMarker: NetMarker = scope.get(null, NetMarker::class, null)
                // SubscriptionsRefresher and SubscriptionsSource alias FetchSubscriptionsUseCase
                // and GetSubscriptionsUpdatesUseCase, so those are the classes requested.
                val subscriptionsRefresher: SubscriptionsRefresher = scope.get(null, SubscriptionsRefresher::class, null)
                val subscriptionsSource: SubscriptionsSource = scope.get(null, SubscriptionsSource::class, null)
                PurchasesSynchronizer(processPurchaseInteractor, netMarker, subscriptionsRefresher, subscriptionsSource)
            }
            8 -> {
                val collectAction: CollectAction = scope.get(null, CollectAction::class, null)
                WorkoutDaoAdapter(collectAction)
            }
            9 -> {
                // AccountStore is also requested by indices 0, 14 and 21. Each branch does its own
                // lookup, so whether they share one instance depends on the scope.
                val accountStore: AccountStore = scope.get(null, AccountStore::class, null)
                QualityPointsDiagramApi(accountStore)
            }
            10 -> {
                val collectMarker: CollectMarker = scope.get(null, CollectMarker::class, null)
                CollectEmitter(collectMarker)
            }
            11 -> {
                val mergeMarker: MergeMarker = scope.get(null, MergeMarker::class, null)
                MergeEmitter(mergeMarker)
            }
            12 -> {
                val qualityPointsFetcher: QualityPointsFetcher = scope.get(null, QualityPointsFetcher::class, null)
                val qualityPointsCache: QualityPointsCache = scope.get(null, QualityPointsCache::class, null)
                val cycleHistoryRepository: CycleHistoryRepository = scope.get(null, CycleHistoryRepository::class, null)
                val feedApi: FeedApi = scope.get(null, FeedApi::class, null)
                // DataMarker aliases WorkoutSync, and Analytics here is the same
                // PlanConfigRepository binding that index 2 requests.
                val dataMarker: DataMarker = scope.get(null, DataMarker::class, null)
                val analytics: Analytics = scope.get(null, Analytics::class, null)
                WorkoutPlanSyncer(qualityPointsFetcher, qualityPointsCache, cycleHistoryRepository, feedApi, dataMarker, analytics)
            }
            13 -> {
                val database: a8.p0_2 = scope.get(null, a8.p0_2::class, null)
                val qualityPointsStore: QualityPointsStore = scope.get(null, QualityPointsStore::class, null)
                QualityPointsRepository(database, qualityPointsStore)
            }
            14 -> {
                val accountStore: AccountStore = scope.get(null, AccountStore::class, null)
                QualityPointWidgetRepository(accountStore)
            }
            15 -> {
                val source: Source = scope.get(null, Source::class, null)
                SourceEmitter(source)
            }
            16 -> {
                val qualityPointWidgetSource: QualityPointWidgetSource = scope.get(null, QualityPointWidgetSource::class, null)
                ApiHolder(qualityPointWidgetSource)
            }
            17 -> {
                val planStore: PlanStore = scope.get(null, PlanStore::class, null)
                val planCache: PlanCache = scope.get(null, PlanCache::class, null)
                // PlanRepository is written with its full package because it is not among the
                // imports.
                app.plan2.PlanRepository(planStore, planCache)
            }
            18 -> {
                val quizResultDao: QuizResultDao = scope.get(null, QuizResultDao::class, null)
                QuizResultRepository(quizResultDao)
            }
            19 -> {
                val alertListener: AlertListener = scope.get(null, AlertListener::class, null)
                QuizResultDaoHolder(alertListener)
            }
            20 -> {
                // QuizResultSource aliases GetCompletedWorkoutsCountForReviewUseCase, which is the
                // class actually requested.
                val quizResultSource: QuizResultSource = scope.get(null, QuizResultSource::class, null)
                ResultConverter(quizResultSource)
            }
            21 -> {
                val accountStore: AccountStore = scope.get(null, AccountStore::class, null)
                RegistrationApiClient(accountStore)
            }
            22 -> {
                val authManager: AuthManager = scope.get(null, AuthManager::class, null)
                AuthManagerHolder(authManager)
            }
            23 -> {
                val registrationRemote: RegistrationRemote = scope.get(null, RegistrationRemote::class, null)
                RegistrationRepository(registrationRemote)
            }
            24 -> {
                val registrationSource: RegistrationSource = scope.get(null, RegistrationSource::class, null)
                val zipMarker: ZipMarker = scope.get(null, ZipMarker::class, null)
                val userAuthRepository: UserAuthRepository = scope.get(null, UserAuthRepository::class, null)
                AuthRepositoryImpl(registrationSource, zipMarker, userAuthRepository)
            }
            25 -> {
                // Indices 25 and 26 each take only the Context binding from the scope, and each
                // wraps it in a different type.
                val context: Context = scope.get(null, Context::class, null)
                DataResetHandler(context)
            }
            26 -> {
                val context: Context = scope.get(null, Context::class, null)
                ContextHolder(context)
            }
            // This is the only branch that reads nothing from the scope; it just calls the
            // no-argument constructor.
            27 -> ResetRegistry()
            28 -> {
                // This is the only lookup with a qualifier. StringValue, an alias for
                // NamedQualifier, wraps the name reviewSettings, so the scope is asked for the
                // PreferenceStore bound under that name.
                val preferenceStore: PreferenceStore = scope.get(null, PreferenceStore::class, StringValue("reviewSettings"))
                val configProvider: ConfigProvider = scope.get(null, ConfigProvider::class, null)
                ReviewSettingsRepository(preferenceStore, configProvider)
            }
            else -> {
                // Every index outside 0 to 28 lands here, including negative values and values of
                // 29 or more. For example, both -1 and 40 build a ReviewPromptCheck, so an
                // unintended index produces this object rather than an error.
                val client: sq.a = scope.get(null, sq.a::class, null)
                ReviewPromptCheck(client)
            }
        }
    }
}
