/*
 * Builds one object chosen by the integer fixed at construction, so a single class can serve as
 * the factory for many definitions that differ only in their index. Each call to invoke switches
 * on that index. Most branches first obtain each constructor argument from p1, passing a type
 * token made by Reflection.getOrCreateKotlinClass, and then construct the result. Branch 6 takes
 * nothing from p1 and branch 27 sets a property after construction. The second parameter, p2, is
 * read by no branch, and any index outside 0 to 28 produces a ProfileDao.
 */
package app.di

import analytics.Analytics
import analyticsconfig.AnalyticsConfigViewModel
import android.content.Context
import api.AppContextHolder
import app.billing.store.BillingProductRepository
import app.cancellation.CancellationFlowSaver
import app.config.remote.ConfigProvider
import app.connectivity.check.AccountStore
import app.flow.buffer.BufferMarker
import app.flow.buffer.ProductAccessApi
import app.flow5.ProductAccessRepository
import app.flow5.ProductAccessSource
import app.misc.Helper
import app.net.NetMarker
import app.plan.usecase.PlanQualityPointsLoader
import app.quality.CycleQualityUpdater
import app.quality.points2.QualityPointsLoader
import app.settings.Q4SettingsHolder
import app.settings.Q4SettingsWriterHolder
import app.state3.StateMarker
import app.telemetry.AppTelemetryAdapter
import app.workout.congrats.CongratsViewModel
import appcontext.AppContext
import profile.domain.ProfileRepository as Contract
import navigation.NavigationRouter
import plan.sync.ObvaBexRepository
import platform.PlatformObserver
import platform.PlatformReader
import platform.PlatformWriter
import platformdata.PlatformDataSource
import product.ProductAccessApiHolder
import product.ProductDaoHolder
import product.ProductRepositoryHolder
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import productaccess.ProductAccessDataSource
import productnetwork.ProductAccessNetwork
import profile.sync.BodyQualityLoader
import profile.sync.PlanQualityLoader
import profile.sync.PlanTimeframeSyncer
import profile.sync.ProfileFetcher
import profile.sync.ProfileRefresher
import profile.sync.ProfileRepositoryHolder
import profile.sync.ProfileSettingsProvider
import profiledb.ProfileDao
import remoteclient.RemoteConfigClient
import remoteconfig.RemoteConfigRepository
import settingsscreen.SettingsViewModel
import synora.flow.AfterSynoRaFlowHolder
import tracking.AnalyticsTracker
import tracking.AppContextProvider
import java.util.HashMap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection

/**
 * Creates the dependency of the definition selected by [index], resolving its own
 * dependencies from the given scope.
 */
public class DefinitionBuilder(@JvmField public val index: Int) : Function2<yf0.a, vf0.a, Any> {
  /**
   * The return type is Any, so the caller must cast the result to the type it expects. Within a
   * branch, arguments are requested in the order the constructor takes them, and each request
   * passes null, the class token and null.
   */
  public override operator fun invoke(p1: yf0.a, p2: vf0.a): Any {
    // Indices 0 through 28 each have their own branch, and every other value falls to else. For
    // example, 29 or -1 both yield a ProfileDao, so a new definition needs its own explicit branch
    // or it will silently produce a ProfileDao.
    when (this.index) {
      0 -> {
        // Branch 0 makes three requests, for Analytics, ConfigProvider and AppContext, and passes
        // them positionally.
        val analytics = p1.a<Analytics>(null, Reflection.getOrCreateKotlinClass(Analytics::class.java), null)
        val configProvider = p1.a<ConfigProvider>(null, Reflection.getOrCreateKotlinClass(ConfigProvider::class.java),
            null)
        val appContext = p1.a<AppContext>(null,
            Reflection.getOrCreateKotlinClass(AppContext::class.java), null)
        // The argument order must match the AnalyticsConfigViewModel constructor, because all
        // three arguments are distinct types passed by position.
        return AnalyticsConfigViewModel(analytics, configProvider, appContext)
      }

      1 -> {
        val profileSettingsProvider = p1.a<ProfileSettingsProvider>(null,
            Reflection.getOrCreateKotlinClass(ProfileSettingsProvider::class.java), null)
        val stateMarker = p1.a<StateMarker>(null, Reflection.getOrCreateKotlinClass(StateMarker::class.java), null)
        val analytics = p1.a<Analytics>(null, Reflection.getOrCreateKotlinClass(Analytics::class.java), null)
        val navigationRouter = p1.a<NavigationRouter>(null,
            Reflection.getOrCreateKotlinClass(NavigationRouter::class.java), null)
        // ProfileSettingsProvider and NavigationRouter are also the types that indices 23 and 6
        // construct.
        return SettingsViewModel(profileSettingsProvider, stateMarker, analytics, navigationRouter)
      }

      2 -> {
        val analytics = p1.a<Analytics>(null, Reflection.getOrCreateKotlinClass(Analytics::class.java), null)
        val qualityPointsLoader = p1.a<QualityPointsLoader>(null,
            Reflection.getOrCreateKotlinClass(QualityPointsLoader::class.java), null)
        val planQualityPointsLoader = p1.a<PlanQualityPointsLoader>(null,
            Reflection.getOrCreateKotlinClass(PlanQualityPointsLoader::class.java), null)
        val q4SettingsHolder = p1.a<Q4SettingsHolder>(null,
            Reflection.getOrCreateKotlinClass(Q4SettingsHolder::class.java), null)
        val q4SettingsWriterHolder = p1.a<Q4SettingsWriterHolder>(null,
            Reflection.getOrCreateKotlinClass(Q4SettingsWriterHolder::class.java), null)
        val cycleQualityUpdater = p1.a<CycleQualityUpdater>(null,
            Reflection.getOrCreateKotlinClass(CycleQualityUpdater::class.java), null)
        val bodyQualityLoader = p1.a<BodyQualityLoader>(null,
            Reflection.getOrCreateKotlinClass(BodyQualityLoader::class.java), null)
        // Seven arguments are passed in request order. QualityPointsLoader from
        // app.quality.points2 and PlanQualityPointsLoader from app.plan.usecase are different
        // types, and BodyQualityLoader is the type built at index 22.
        return CongratsViewModel(analytics, qualityPointsLoader, planQualityPointsLoader, q4SettingsHolder,
            q4SettingsWriterHolder, cycleQualityUpdater, bodyQualityLoader)
      }

      3 -> {
        val remoteConfigClient = p1.a<RemoteConfigClient>(null,
            Reflection.getOrCreateKotlinClass(RemoteConfigClient::class.java), null)
        // The repository gets its only dependency, the RemoteConfigClient, through its
        // constructor.
        return RemoteConfigRepository(remoteConfigClient)
      }

      4 -> {
        val analytics = p1.a<Analytics>(null, Reflection.getOrCreateKotlinClass(Analytics::class.java), null)
        return AnalyticsTracker(analytics)
      }

      5 -> {
        val appContext = p1.a<AppContext>(null,
            Reflection.getOrCreateKotlinClass(AppContext::class.java), null)
        return AppContextProvider(appContext)
      }

      6 -> {
        // Index 6 makes no request to p1. Each call creates a new router and assigns it a fresh,
        // empty HashMap, so routers returned by separate calls never share a routes map.
        val navigationRouter = NavigationRouter()
        navigationRouter.routes = HashMap()
        return navigationRouter
      }

      7 -> {
        val afterSynoRaFlowHolder = p1.a<AfterSynoRaFlowHolder>(null,
            Reflection.getOrCreateKotlinClass(AfterSynoRaFlowHolder::class.java), null)
        return CancellationFlowSaver(afterSynoRaFlowHolder)
      }

      8 -> {
        // Reading the module object has no other use in this branch; the local is never passed on,
        // it only touches the holder before the repository is built.
        // The database is resolved by its class a8.p0_2 as it stands, then passed first to the
        // repository.
        val database = p1.a<a8.p0_2>(null,
            Reflection.getOrCreateKotlinClass(a8.p0_2::class.java), null)
        // The source is requested after the database and goes in as the second constructor
        // argument.
        val productAccessSource = p1.a<ProductAccessSource>(null,
            Reflection.getOrCreateKotlinClass(ProductAccessSource::class.java), null)
        // The argument order is database first, then source.
        return ProductAccessRepository(database, productAccessSource)
      }

      9 -> {
        val accountStore = p1.a<AccountStore>(null,
            Reflection.getOrCreateKotlinClass(AccountStore::class.java), null)
        // This ProductAccessApi comes from app.flow.buffer and takes an AccountStore, the same
        // type the else branch passes to ProfileDao.
        return ProductAccessApi(accountStore)
      }

      10 -> {
        // This is net.landenia.NetMarker, a separate type from the imported app.net NetMarker used
        // at index 27.
        val netMarker = p1.a<net.landenia.NetMarker>(null,
            Reflection.getOrCreateKotlinClass(net.landenia.NetMarker::class.java), null)
        return ProductDaoHolder(netMarker)
      }

      11 -> {
        val bufferMarker = p1.a<BufferMarker>(null,
            Reflection.getOrCreateKotlinClass(BufferMarker::class.java), null)
        // The holder comes from the product package and is built around a BufferMarker.
        return ProductAccessApiHolder(bufferMarker)
      }

      12 -> {
        // Index 12 requests ProductDaoHolder, the type that index 10 constructs, together with a
        // ProductRepositoryHolder.
        val productDaoHolder = p1.a<ProductDaoHolder>(null,
            Reflection.getOrCreateKotlinClass(ProductDaoHolder::class.java), null)
        val productRepositoryHolder = p1.a<ProductRepositoryHolder>(null,
            Reflection.getOrCreateKotlinClass(ProductRepositoryHolder::class.java), null)
        return ObvaBexRepository(productDaoHolder, productRepositoryHolder)
      }

      13 -> {
        val productAccessNetwork = p1.a<ProductAccessNetwork>(null,
            Reflection.getOrCreateKotlinClass(ProductAccessNetwork::class.java), null)
        // Indices 13 and 14 request the same ProductAccessNetwork type and differ only in the use
        // case they build.
        return FetchProductAccessesUseCase(productAccessNetwork)
      }

      14 -> {
        val productAccessNetwork = p1.a<ProductAccessNetwork>(null,
            Reflection.getOrCreateKotlinClass(ProductAccessNetwork::class.java), null)
        return GetProductAccessesUseCase(productAccessNetwork)
      }

      15 -> {
        // Despite its name, the local here holds a productaccess.ProductAccessStore, not the
        // ProductAccessNetwork requested at indices 13 and 14.
        val productAccessNetwork = p1.a<productaccess.ProductAccessStore>(null,
            Reflection.getOrCreateKotlinClass(productaccess.ProductAccessStore::class.java), null)
        return ProductAccessDataSource(productAccessNetwork)
      }

      16 -> {
        // Indices 16, 17 and 18 follow one pattern: each requests PlatformDataSource and wraps it
        // in a reader, a writer or an observer.
        val platformDataSource = p1.a<PlatformDataSource>(null,
            Reflection.getOrCreateKotlinClass(PlatformDataSource::class.java), null)
        return PlatformReader(platformDataSource)
      }

      17 -> {
        val platformDataSource = p1.a<PlatformDataSource>(null,
            Reflection.getOrCreateKotlinClass(PlatformDataSource::class.java), null)
        return PlatformWriter(platformDataSource)
      }

      18 -> {
        val platformDataSource = p1.a<PlatformDataSource>(null,
            Reflection.getOrCreateKotlinClass(PlatformDataSource::class.java), null)
        return PlatformObserver(platformDataSource)
      }

      19 -> {
        // Indices 19 through 25 each request Contract, the alias for
        // profile.domain.ProfileRepository, and pass it as the sole argument; only the class
        // constructed differs.
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return ProfileFetcher(contract)
      }

      20 -> {
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return ProfileRefresher(contract)
      }

      21 -> {
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return PlanQualityLoader(contract)
      }

      22 -> {
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return BodyQualityLoader(contract)
      }

      23 -> {
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return ProfileSettingsProvider(contract)
      }

      24 -> {
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return PlanTimeframeSyncer(contract)
      }

      25 -> {
        val contract = p1.a<Contract>(null, Reflection.getOrCreateKotlinClass(Contract::class.java), null)
        return ProfileRepositoryHolder(contract)
      }

      26 -> {
        val helper = p1.a<Helper>(null, Reflection.getOrCreateKotlinClass(Helper::class.java), null)
        // BillingClient from the Play Billing library is requested by its fully qualified name,
        // because it is not imported.
        val billingClient = p1.a<com.android.billingclient.api.BillingClient>(null,
            Reflection.getOrCreateKotlinClass(com.android.billingclient.api.BillingClient::class.java), null)
        // Helper goes first and the billing client second, matching the request order.
        return BillingProductRepository(helper, billingClient)
      }

      27 -> {
        // This resolves the app.net NetMarker; index 10 resolves the different type
        // net.landenia.NetMarker, so the two must not be swapped.
        val storeClient = p1.a<NetMarker>(null, Reflection.getOrCreateKotlinClass(NetMarker::class.java), null)
        // AppTelemetryAdapter is built with no arguments. Its dependency is supplied afterwards
        // through a property instead of the constructor.
        val appTelemetryAdapter = AppTelemetryAdapter()
        // The delegate is set before the return, so the adapter handed to the caller already has
        // it.
        appTelemetryAdapter.delegate = storeClient
        return appTelemetryAdapter
      }

      28 -> {
        // An Android Context is requested by its class and wrapped in AppContextHolder.
        val context = p1.a<Context>(null, Reflection.getOrCreateKotlinClass(Context::class.java), null)
        return AppContextHolder(context)
      }

      else -> {
        // This branch covers every index outside 0 to 28 and always builds a ProfileDao from an
        // AccountStore.
        val accountStore = p1.a<AccountStore>(null, Reflection.getOrCreateKotlinClass(AccountStore::class.java), null)
        return ProfileDao(accountStore)
      }
    }
  }
}
