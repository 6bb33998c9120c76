/*
 * Builds one object per call, choosing what to build by an integer label that is fixed when the
 * dispatcher is created. The scope passed to each call is used only for lookup: a branch asks it
 * for each dependency by class, casts the result, and passes the results to one constructor.
 * Several labels share an input type. For example, labels 6 to 9 all take Q4SettingsSource, and
 * labels 12 to 16 all take CycleHistoryRepository, so one bound source feeds several different
 * holders. Because the label never changes, a given dispatcher instance builds the same type on
 * every call.
 */
package app.di

import android.content.Context
import app.analytics.AnalyticsRepository
import app.auth.AuthSource
import app.book.BookSource
import app.connectivity.check.AccountStore
import app.context2.AppContextHolder
import app.coroutine.FreePromoAccessChecker
import app.coroutine.RegistrationRepositoryHolder
import app.coroutine.RegistrationRepositoryRef
import app.coroutine.RegistrationStepDispatcher
import app.coroutine.StoreRegistrationEligibilityChecker
import app.credentials.CredentialStore
import app.cycle.CycleHistoryRepository
import app.device.DeviceInfoSource
import app.flow.collect.AnalyticsReportUseCase
import app.notification.NotificationSource
import app.notify.NotificationRepository
import app.params.ParameterHolder
import app.plan3.AccountRepository
import app.plan3.QuizResultSubmitter
import app.plan3.AccountRepository as ReaderRepository
import app.prefs.PreferenceStore
import app.profile.ProfileDao
import app.promo2.PromoAccessCache
import app.push.PushRepository
import app.push.UiMarker
import app.qualifier.NamedQualifier
import app.quality.points2.QualityPointsCache
import app.quality.points2.QualityPointsLoader
import app.quality.points2.QualityPointsProvider
import app.quality.points2.QualityPointsStore
import app.quality.points2.ResourceHolder
import app.quality2.QualityPointsDiagramCache
import app.quality2.QualityPointsDiagramHolder
import app.reader.ReaderSource
import app.remote.impl.RemoteDataSourceImpl
import app.scope.Scope2
import app.settings.Q4SettingsHolder
import app.settings.Q4SettingsObserverHolder
import app.settings.Q4SettingsReaderHolder
import app.settings.Q4SettingsWriterHolder
import app.settings3.SettingsHolder
import app.settingssource.Q4SettingsSource
import app.storage.SettingsStore
import app.store.AuthManager
import app.store.SettingsStoreAccessor
import app.store2.StoreRepository
import app.token.FcmTokenFetcher
import app.token.SecureTokenHolder
import app.tokens.TokenSource
import resources.AuthLogoutUseCase
import resources.QuizResourceLoader

/**
 * Definition bodies of the DI modules, selected by [label]. Each branch
 * resolves its dependencies from the scope and builds one instance.
 */
class DefinitionDispatcher(val label: Int) : (Any, Any) -> Any {
    /**
     * Both arguments are typed Any so that one class can serve as the definition lambda for every
     * label. The narrowing to the real types happens in the next two lines.
     */
    override fun invoke(scope: Any, params: Any): Any {
        // The cast throws ClassCastException if the caller passes anything other than a Scope2,
        // before any branch runs.
        val dslScope = scope as Scope2
        // This cast also throws ClassCastException for a non-ParameterHolder argument, so a wrong
        // parameter object fails here even for a label that needs nothing from the scope.
        val dslParams = params as ParameterHolder
        // Each numbered branch returns directly. The else branch takes every other value,
        // including negatives and anything above 28. For example, label 29 or label -1 both build
        // an AnalyticsReportUseCase.
        when (label) {
            0 -> {
                // Each lookup passes the class of the wanted type. The cast after get fails at
                // runtime if the scope holds something of a different type under that key.
                val api = dslScope.get(null, ProfileDao::class, null) as ProfileDao
                return PushRepository(api)
            }
            1 -> {
                val api = dslScope.get(null, UiMarker::class, null) as UiMarker
                return RemoteDataSourceImpl(api)
            }
            2 -> {
                val secureStorage = dslScope.get(null, CredentialStore::class, null) as CredentialStore
                val preferences = dslScope.get(null, SettingsStore::class, null) as SettingsStore
                // The built repository is app.store.StoreRepository, which is a different type
                // from the app.store2.StoreRepository that label 26 resolves from the scope.
                return app.store.StoreRepository(secureStorage)
            }
            3 -> {
                val preferences = dslScope.get(null, SettingsStore::class, null) as SettingsStore
                return SettingsStoreAccessor(preferences)
            }
            4 -> {
                val api = dslScope.get(null, Context::class, null) as Context
                return AppContextHolder(api)
            }
            5 -> {
                // This is the only branch that passes a qualifier instead of null. The
                // PreferenceStore it receives is the one bound under the name "q4Settings", not an
                // unqualified binding.
                val qualifier = NamedQualifier("q4Settings")
                val preferences = dslScope.get(null, PreferenceStore::class, qualifier) as PreferenceStore
                return SettingsHolder(preferences)
            }
            6 -> {
                // Labels 6 to 9 resolve the same Q4SettingsSource class. Whether they share one
                // instance depends on how that source is bound in the scope.
                val api = dslScope.get(null, Q4SettingsSource::class, null) as Q4SettingsSource
                return Q4SettingsHolder(api)
            }
            7 -> {
                val api = dslScope.get(null, Q4SettingsSource::class, null) as Q4SettingsSource
                return Q4SettingsReaderHolder(api)
            }
            8 -> {
                val api = dslScope.get(null, Q4SettingsSource::class, null) as Q4SettingsSource
                return Q4SettingsWriterHolder(api)
            }
            9 -> {
                val api = dslScope.get(null, Q4SettingsSource::class, null) as Q4SettingsSource
                return Q4SettingsObserverHolder(api)
            }
            10 -> {
                val source = dslScope.get(null, DeviceInfoSource::class, null) as DeviceInfoSource
                return QualityPointsDiagramHolder(source)
            }
            11 -> {
                val api = dslScope.get(null, DeviceInfoSource::class, null) as DeviceInfoSource
                return QualityPointsDiagramCache(api)
            }
            12 -> {
                // Labels 12 to 16 all wrap a CycleHistoryRepository, so a change to that
                // repository's binding affects five definitions at once.
                val api = dslScope.get(null, CycleHistoryRepository::class, null) as CycleHistoryRepository
                return QualityPointsProvider(api)
            }
            13 -> {
                val api = dslScope.get(null, CycleHistoryRepository::class, null) as CycleHistoryRepository
                return QualityPointsStore(api)
            }
            14 -> {
                val api = dslScope.get(null, CycleHistoryRepository::class, null) as CycleHistoryRepository
                return QualityPointsLoader(api)
            }
            15 -> {
                val api = dslScope.get(null, CycleHistoryRepository::class, null) as CycleHistoryRepository
                return ResourceHolder(api)
            }
            16 -> {
                val api = dslScope.get(null, CycleHistoryRepository::class, null) as CycleHistoryRepository
                return QualityPointsCache(api)
            }
            17 -> {
                // Dependencies are resolved in argument order. If the TokenSource lookup fails,
                // the AuthSource lookup has already run.
                val authSource = dslScope.get(null, AuthSource::class, null) as AuthSource
                val tokenSource = dslScope.get(null, TokenSource::class, null) as TokenSource
                return QuizResourceLoader(authSource, tokenSource)
            }
            18 -> {
                // This branch needs nothing from the scope and always returns a new
                // AuthLogoutUseCase on each call.
                return AuthLogoutUseCase()
            }
            19 -> {
                val api = dslScope.get(null, ReaderSource::class, null) as ReaderSource
                // ReaderRepository is an import alias of AccountRepository. This branch and label
                // 20 therefore build the same class from the same ReaderSource lookup.
                return ReaderRepository(api)
            }
            20 -> {
                val api = dslScope.get(null, ReaderSource::class, null) as ReaderSource
                return AccountRepository(api)
            }
            21 -> {
                val api = dslScope.get(null, ReaderSource::class, null) as ReaderSource
                return QuizResultSubmitter(api)
            }
            22 -> {
                val api = dslScope.get(null, BookSource::class, null) as BookSource
                return RegistrationRepositoryHolder(api)
            }
            23 -> {
                val api = dslScope.get(null, BookSource::class, null) as BookSource
                return RegistrationRepositoryRef(api)
            }
            24 -> {
                val api = dslScope.get(null, BookSource::class, null) as BookSource
                return RegistrationStepDispatcher(api)
            }
            25 -> {
                // All four lookups must succeed before the constructor runs. Any failed lookup or
                // cast aborts the call without building a FreePromoAccessChecker.
                val tokenHolder = dslScope.get(null, SecureTokenHolder::class, null) as SecureTokenHolder
                val bookSource = dslScope.get(null, BookSource::class, null) as BookSource
                val tokenFetcher = dslScope.get(null, FcmTokenFetcher::class, null) as FcmTokenFetcher
                val promoCache = dslScope.get(null, PromoAccessCache::class, null) as PromoAccessCache
                return FreePromoAccessChecker(tokenHolder, bookSource, tokenFetcher, promoCache)
            }
            26 -> {
                // StoreRepository here resolves to app.store2.StoreRepository through the imports,
                // so a scope that only binds the type built by label 2 does not satisfy this
                // lookup.
                val storeRepository = dslScope.get(null, StoreRepository::class, null) as StoreRepository
                val tokenHolder = dslScope.get(null, SecureTokenHolder::class, null) as SecureTokenHolder
                val bookSource = dslScope.get(null, BookSource::class, null) as BookSource
                val tokenFetcher = dslScope.get(null, FcmTokenFetcher::class, null) as FcmTokenFetcher
                return StoreRegistrationEligibilityChecker(storeRepository, tokenHolder, bookSource, tokenFetcher)
            }
            27 -> {
                val api = dslScope.get(null, NotificationSource::class, null) as NotificationSource
                return NotificationRepository(api)
            }
            28 -> {
                // Label 28 builds the AnalyticsRepository type that the else branch looks up. An
                // else-branch call can only succeed if the scope supplies such an instance.
                val api = dslScope.get(null, AccountStore::class, null) as AccountStore
                return AnalyticsRepository(api)
            }
            else -> {
                // Any label not matched above reaches this branch, and it resolves an
                // AnalyticsRepository before wrapping it in an AnalyticsReportUseCase.
                val analyticsRepository = dslScope.get(null, AnalyticsRepository::class, null) as AnalyticsRepository
                return AnalyticsReportUseCase(analyticsRepository)
            }
        }
    }
}
