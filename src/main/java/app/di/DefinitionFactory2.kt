/*
 * Maps a fixed integer selector to one newly built object, so a single class can serve as many
 * two-argument factory functions, one per selector value. Each call to invoke first asks the given
 * scope for each dependency by class, in the order the constructor takes them. It then builds the
 * object and returns it. The parameter holder passed in is never read. Several branches request
 * the same classes, such as CycleRepository, RoomDatabase, FeedApi and AccountStore, so they share
 * whatever the scope supplies for those types.
 */
package app.di

import android.content.Context
import app.auth.repository.UserAuthRepository
import app.auth2.AuthGateway
import app.auth2.AuthGateway as Dispatcher
import app.auth2.LoginRepository
import app.auth2.AuthStorage
import app.auth2.coordinator.AuthCoordinator
import planconfig.PlanConfigRepository as Analytics
import app.config.remote.ConfigProvider
import app.connectivity.check.AccountStore
import app.connectivity.AccountConnectivityCheck
import app.cycle.api.CycleApi
import app.cycle.api.CycleApiClient
import app.cycle.data.LocalDataSource
import app.cycle.data.LocalDatabase
import app.cycle.data.RemoteApi
import app.cycle.data.RemoteDataSource
import app.cycle.domain.CycleRepository
import app.cycle.local.CycleInfoDao
import app.cycle.local.CycleInfoLocalSource
import app.cycle.repository.CycleRepositoryImpl
import app.cycle.source.CycleInfoSource
import app.coroutine.state.CoroutineStateHolder
import app.coroutine.store.CoroutineStateSource
import app.coroutine.store.CoroutineStateStore
import app.database.RoomDatabase
import app.database.dao.CurrentPhaseDao
import app.database.dao.RoomCurrentPhaseRepository
import deeplink.DeepLinkResolver
import app.di.scope.Scope2
import app.feed.api.FeedApi
import app.belrebex.BelreBexFetcher
import app.belrebex.SyncStep
import app.belrebex.sync.SyncStepHandler
import app.flow.emit2.CurrentCycleStartDateUseCase
import app.flow.emit2.CycleDateUseCase
import app.flow.emit2.CycleFlowHolder
import app.flow.emit2.EventTracker
import app.flow.emit2.ReviewRepository
import app.flow.emit2.TaskResultHolder
import app.flow.handler.SinkHandler
import app.flow.sink.SinkDao
import app.flow.sink.SinkMarker
import app.flow.sink.SinkStore
import app.login.api.LoginApi
import app.login.api.LoginApiClient
import app.mealplan.store.MealPlanDao
import app.mealplan.store.MealPlanLocalDataSource
import app.navigation.deeplink.DeepLinkRouter
import app.observer.Observer
import app.observer.handler.ObserverHandler
import app.params.ParameterHolder
import app.phase.data.CurrentPhaseRepository
import app.prefs.PreferenceStore
import app.prefs.cleaner.PrefCleaner
import app.session.SessionLogout
import app.store.AuthManager
import app.storage2.DatabaseCleaner
import app.storage2.RoomDatabaseHolder
import app.storage2.SettingsClearer
import app.qualifier.NamedQualifier as StringValue
import callbacks.Listener
import kotlin.jvm.functions.Function2

// Builds one dependency definition, chosen by the selector value.
class DefinitionFactory2(val selector: Int) : Function2<Scope2, ParameterHolder, Any> {
    /**
     * Returns Any, so the caller must cast to the type it expects. With selector 17, for example,
     * the result is a CycleRepositoryImpl. The selector is read-only after construction, so one
     * instance always builds the same kind of object.
     */
    override fun invoke(scope: Scope2, params: ParameterHolder): Any {
        // There is no range check here. A selector outside 0 to 28, including a negative one,
        // falls to the else branch and builds AccountConnectivityCheck instead of failing.
        return when (selector) {
            0 -> {
                // Each lookup runs before its constructor. If the scope cannot supply
                // ReviewRepository, the resulting exception propagates and no EventTracker is
                // created.
                val s1: ReviewRepository = scope.get(null, ReviewRepository::class, null)
                EventTracker(s1)
            }
            1 -> {
                val s1: CurrentCycleStartDateUseCase = scope.get(null, CurrentCycleStartDateUseCase::class, null)
                CycleDateUseCase(s1)
            }
            2 -> {
                val s1: CycleRepository = scope.get(null, CycleRepository::class, null)
                ReviewRepository(s1)
            }
            3 -> {
                val s1: CycleRepository = scope.get(null, CycleRepository::class, null)
                CurrentCycleStartDateUseCase(s1)
            }
            4 -> {
                val s1: CycleRepository = scope.get(null, CycleRepository::class, null)
                // Built with the no-argument constructor and then given its repository through the
                // target property. Because also returns the receiver, the caller gets the holder
                // with target already set.
                TaskResultHolder().also {
                    it.target = s1
                }
            }
            5 -> {
                val s1: CycleRepository = scope.get(null, CycleRepository::class, null)
                CycleFlowHolder(s1)
            }
            6 -> {
                // This is the only lookup that passes a third argument: a qualifier holding
                // "deeplink". It selects a PreferenceStore that can differ from the one a
                // null-qualified request would return.
                val s1: PreferenceStore = scope.get(null, PreferenceStore::class, StringValue("deeplink"))
                val s2: DeepLinkRouter = scope.get(null, DeepLinkRouter::class, null)
                DeepLinkResolver(s1, s2)
            }
            7 -> {
                // Refers to the DeepLinkRouter object itself instead of constructing one. Every
                // call with selector 7 therefore returns that same instance and reads nothing from
                // the scope.
                DeepLinkRouter
            }
            8 -> {
                val s1: CurrentPhaseDao = scope.get(null, CurrentPhaseDao::class, null)
                val s2: FeedApi = scope.get(null, FeedApi::class, null)
                val s3: RoomDatabase = scope.get(null, RoomDatabase::class, null)
                // All three dependencies are fetched before construction. Any failed lookup leaves
                // the repository unbuilt.
                RoomCurrentPhaseRepository(s1, s2, s3)
            }
            9 -> {
                val s1: AccountStore = scope.get(null, AccountStore::class, null)
                BelreBexFetcher(s1)
            }
            10 -> {
                val s1: Listener = scope.get(null, Listener::class, null)
                CurrentPhaseRepository(s1)
            }
            11 -> {
                val s1: SyncStep = scope.get(null, SyncStep::class, null)
                SyncStepHandler(s1)
            }
            12 -> {
                val s1: CoroutineStateStore = scope.get(null, CoroutineStateStore::class, null)
                val s2: CoroutineStateSource = scope.get(null, CoroutineStateSource::class, null)
                val s3: FeedApi = scope.get(null, FeedApi::class, null)
                val s4: Analytics = scope.get(null, Analytics::class, null)
                // Analytics is an import alias for planconfig.PlanConfigRepository, so the fourth
                // lookup asks the scope for that class.
                CoroutineStateHolder(s1, s2, s3, s4)
            }
            13 -> {
                val s1: CycleInfoDao = scope.get(null, CycleInfoDao::class, null)
                CycleInfoLocalSource(s1)
            }
            14 -> {
                val s1: AccountStore = scope.get(null, AccountStore::class, null)
                CycleApiClient(s1)
            }
            15 -> {
                val s1: CycleInfoSource = scope.get(null, CycleInfoSource::class, null)
                LocalDatabase(s1)
            }
            16 -> {
                val s1: CycleApi = scope.get(null, CycleApi::class, null)
                RemoteApi(s1)
            }
            17 -> {
                val s1: LocalDataSource = scope.get(null, LocalDataSource::class, null)
                val s2: RemoteDataSource = scope.get(null, RemoteDataSource::class, null)
                // Takes a local and a remote data source, both looked up by class with no
                // qualifier. Cases 2 through 5 each request CycleRepository from the scope
                // instead.
                CycleRepositoryImpl(s1, s2)
            }
            18 -> {
                val s1: RoomDatabase = scope.get(null, RoomDatabase::class, null)
                val s2: SinkDao = scope.get(null, SinkDao::class, null)
                SinkStore(s1, s2)
            }
            19 -> {
                val s1: SinkMarker = scope.get(null, SinkMarker::class, null)
                SinkHandler(s1)
            }
            20 -> {
                val s1: Observer = scope.get(null, Observer::class, null)
                ObserverHandler(s1)
            }
            21 -> {
                val s1: AccountStore = scope.get(null, AccountStore::class, null)
                LoginApiClient(s1)
            }
            22 -> {
                val s1: AuthManager = scope.get(null, AuthManager::class, null)
                AuthGateway(s1)
            }
            23 -> {
                val s1: LoginApi = scope.get(null, LoginApi::class, null)
                LoginRepository(s1)
            }
            24 -> {
                val s1: AuthStorage = scope.get(null, AuthStorage::class, null)
                // Dispatcher is an import alias for AuthGateway. This lookup therefore asks for
                // AuthGateway::class, the same type that case 22 constructs from an AuthManager.
                val s2: Dispatcher = scope.get(null, Dispatcher::class, null)
                val s3: ConfigProvider = scope.get(null, ConfigProvider::class, null)
                val s4: UserAuthRepository = scope.get(null, UserAuthRepository::class, null)
                AuthCoordinator(s1, s2, s3, s4)
            }
            25 -> {
                val s1: RoomDatabase = scope.get(null, RoomDatabase::class, null)
                RoomDatabaseHolder(s1)
            }
            26 -> {
                val s1: AuthManager = scope.get(null, AuthManager::class, null)
                val s2: DatabaseCleaner = scope.get(null, DatabaseCleaner::class, null)
                val s3: PrefCleaner = scope.get(null, PrefCleaner::class, null)
                // AuthManager, DatabaseCleaner and PrefCleaner are requested in the constructor's
                // parameter order. The AuthManager here is the same class that case 22 looks up.
                SessionLogout(s1, s2, s3)
            }
            27 -> {
                val s1: Context = scope.get(null, Context::class, null)
                // Context is resolved like any other dependency: by its class, with no qualifier.
                SettingsClearer(s1)
            }
            28 -> {
                val s1: MealPlanDao = scope.get(null, MealPlanDao::class, null)
                val s2: RoomDatabase = scope.get(null, RoomDatabase::class, null)
                // RoomDatabase is also requested by cases 8, 18 and 25, so all four share whatever
                // instance the scope returns for that class.
                MealPlanLocalDataSource(s1, s2)
            }
            else -> {
                // Reached for selector 29 and for every other value not matched above.
                val s1: AccountStore = scope.get(null, AccountStore::class, null)
                AccountConnectivityCheck(s1)
            }
        }
    }
}
