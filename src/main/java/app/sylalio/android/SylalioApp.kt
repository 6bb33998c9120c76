/*
 * Sets up the application process when it starts. It stores the context, sets up logging and crash
 * reporting, and starts Koin. Only after that does it use the injected objects to set up
 * localization, analytics providers, messaging, push and Rive. The `by inject()` properties
 * resolve on first read, so none may be read before startKoin, and stateLoader depends on this
 * too. Feature flag and remote config emissions keep flowing into the analytics tracker for as
 * long as the injected coroutine scope lives.
 */
package app.sylalio.android

import analytics.AmplitudeProvider
import analytics.BasicAnalyticsProvider
import analytics.EventProvider
import analytics.SessionProvider
import android.app.Application
import appstate.StateLoaderImpl
import app.rive.runtime.kotlin.core.Rive
import com.google.firebase.perf.metrics.Trace
import com.lokalise.sdk.Lokalise
import config.RemoteConfigProvider
import featureflags.FeatureFlags
import io.github.aakira.napier.Napier
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import language.DefinitionModuleKeys
import language.LanguageFallback
import language.LocalRepositoryLokalise
import locale.toLocale
import localization.LokaliseUpdateCallback
import logging.AppAntilog
import logging.SentryLogger
import io.sentry.android.core.SentryAndroid
import app.log.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.component.get
import app.analytics.provider.ProviderIterator
import org.koin.core.context.startKoin
import org.koin.dsl.module
import push.IterableInitializer
import app.sylalio.push.PushNotificationsManager
import startup.ContextProvider
import tracking.EventTracker
import util.getAppLanguage

class SylalioApp : Application(), KoinComponent {

    private val coroutineScope: CoroutineScope by inject()
    private val analyticsTracker: EventTracker by inject()
    private val remoteConfigProvider: RemoteConfigProvider by inject()
    private val iterableInitializer: IterableInitializer by inject()
    private val sessionProvider: SessionProvider by inject()
    private val pushManager: PushNotificationsManager by inject()
    private val featureFlags: FeatureFlags by inject()
    private val localeStore: LocalRepositoryLokalise by inject()
    private val eventProvider: EventProvider by inject()
    private val appScope: CoroutineScope by inject()

    /** Loads the app's stored state; built on first use, after startKoin. */
    val stateLoader: StateLoaderImpl by lazy { StateLoaderImpl(localeStore) }

    override fun onCreate() {
        //traces the duration of onCreate()
        val trace = Trace.create("application_onCreate")
        trace.start()

        super.onCreate()

        // This runs ahead of startKoin and every initializer below, so any of them that reach
        // ContextProvider already see this application.
        ContextProvider.init(this)

        Napier.base(AppAntilog())
        SentryAndroid.init(this)
        // addIfAbsent keeps a repeated onCreate in the same process from registering SentryLogger
        // twice.
        Logger.loggers.addIfAbsent(SentryLogger)

        val appModule = module {
            includes(appModules)
        }
        // This must precede the first read of an injected property (analyticsTracker below),
        // because resolving one with no started Koin context fails.
        startKoin {
            androidContext(this@SylalioApp)
            modules(appModule)
        }

        Lokalise.init(
            this,
            getString(R.string.lokalise_token),
            getString(R.string.lokalise_project_id),
        )
        Lokalise.setPreRelease(false)
        Lokalise.addCallback(LokaliseUpdateCallback())

        // ProviderIterator is fetched straight from Koin with get, not through a property.
        analyticsTracker.addProviders(
            AmplitudeProvider(applicationContext, getString(R.string.amplitude_api_key)),
            BasicAnalyticsProvider(),
            eventProvider,
            sessionProvider,
            get<ProviderIterator>(),
        )

        // Every flag emission replaces the tracker's feature flags. The Job from launchIn is not
        // kept, so collection ends only with coroutineScope.
        featureFlags.flags.onEach { flags ->
            analyticsTracker.setFeatureFlags(flags)
        }.launchIn(coroutineScope)

        remoteConfigProvider.values.onEach { values ->
            analyticsTracker.setUserProperties(values)
        }.launchIn(coroutineScope)

        iterableInitializer.initialize()

        pushManager.initialize()

        Rive.init(applicationContext)

        // The locale is applied asynchronously, so onCreate and its trace can finish before it
        // takes effect.
        coroutineScope.launch {
            applyAppLocale()
        }

        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks(this))
        // The trace stops last, so it covers all synchronous setup above but not the launched
        // collectors or the locale work.
        trace.stop()
    }

    /**
     * Drops the first three dot-separated segments. For example,
     * "app.sylalio.android.presentation.MainActivity" becomes "presentation.MainActivity", and any
     * input with three or fewer segments gives an empty result.
     */
    fun trimPackagePrefix(input: String): String = input.split(".").drop(3).joinToString(".")

    /**
     * The stored locale, or else getAppLanguage, is resolved in three tiers. First it looks for an
     * exact language, country and variant match, then for the first supported entry with the same
     * language, then it uses LanguageFallback.defaultLanguage. For example, fr-CA with only fr-FR
     * supported resolves to fr-FR.
     */
    private fun applyAppLocale() {
        // The language chosen in the profile, else the device's.
        val locale = localeStore.get()?.toLocale() ?: getAppLanguage()
        // Check if the full locale matches (language, country, and variant)
        val targetLanguage = DefinitionModuleKeys.supportedLanguages.find {
            it.language == locale.language && it.country == locale.country && it.variant == locale.variant
        }
            ?: // If no match, check if the language matches
            DefinitionModuleKeys.supportedLanguages.find {
                it.language == locale.language
            } // If language also does not match, use the fallback language
            ?: LanguageFallback.defaultLanguage
        // The JVM default and Lokalise are changed only when the target differs, so a repeat call
        // with an unchanged locale does nothing.
        if (targetLanguage.toLocale() != Locale.getDefault()) {
            Locale.setDefault(targetLanguage.toLocale())
            Lokalise.setLocale(targetLanguage.language, targetLanguage.country, targetLanguage.variant, this)
        }
    }
}
