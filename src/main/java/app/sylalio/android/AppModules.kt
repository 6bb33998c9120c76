package app.sylalio.android

import analytics.EventProvider
import analytics.SessionProvider
import config.RemoteConfigProvider
import featureflags.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import language.LocalRepositoryLokalise
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import push.IterableInitializer
import tracking.EventTracker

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
    single { IterableInitializer(androidContext(), androidContext().getString(R.string.iterable_api_key)) }
    single { LocalRepositoryLokalise(androidContext()) }
}

/**
 * The app's Koin modules, gathered for SylalioApp's startKoin. It holds the modules whose classes
 * compile; the definitions in app.di join as their classes come into the build.
 */
val appModules: List<Module> = listOf(
    startModule,
)
