package app.sylalio.android

import analytics.EventProvider
import analytics.SendSavedIterableAnalyticsUseCase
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
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import language.LocalRepositoryLokalise
import org.json.JSONObject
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
    single { IterableInitializer(androidContext(), androidContext().getString(R.string.iterable_api_key)) }
    single { LocalRepositoryLokalise(androidContext()) }
}

/** The backend client: JSON, relative paths resolved against `base_url`. */
val networkModule: Module = module {
    single {
        val baseUrl = getPropertyOrNull<String>("base_url") ?: LOCAL_BASE_URL
        HttpClient(OkHttp) {
            defaultRequest { url(baseUrl) }
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
    }
}

/**
 * Push: FCM token upload, the Iterable user and the subscription sync. The signed-in state and the
 * stored user come from placeholders that say "nobody is signed in" until the auth and user parts
 * (app.store.StoreRepository, the Room user DAO) come into the build.
 */
val pushModule: Module = module {
    single { androidContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE) }
    single<AuthManager> {
        object : AuthManager {
            override fun isLoggedIn(): Boolean = false
        }
    }
    single<UserRepository> {
        object : UserRepository {
            override fun observeUser(): Flow<User?> = flowOf(null)
        }
    }
    single<AnalyticsSource> {
        val preferences = get<android.content.SharedPreferences>()
        object : AnalyticsSource {
            override fun saveCancelledSubscriptionLifetime(daysFromSubStart: String) {
                preferences.edit().putString("after_sub_cancellation_flow_data", daysFromSubStart).apply()
            }
        }
    }
    single { AfterSubCancellationFlowUseCase(PreferencesStorage(get())) }
    single { CancellationFlowSaver(AfterSynoRaFlowHolder(get())) }
    single { IterableUserManager(androidContext(), IterableApi.getInstance(), get(), get(), get(), get()) }
    single { PushNotificationsAllowedUseCase() }
    single { SubscribeUserUseCase(get()) }
    single {
        SendSavedIterableAnalyticsUseCase { name, properties ->
            IterableApi.getInstance().track(name, JSONObject(properties.filterValues { it != null }))
        }
    }
    single { SendPushTokenUseCase(get()) }
    single { PushNotificationsManager(androidContext(), get(), get(), get(), get(), get(), get()) }
}

/**
 * The app's Koin modules, gathered for SylalioApp's startKoin. It holds the modules whose classes
 * compile; the definitions in app.di join as their classes come into the build.
 */
val appModules: List<Module> = listOf(
    startModule,
    networkModule,
    pushModule,
)
