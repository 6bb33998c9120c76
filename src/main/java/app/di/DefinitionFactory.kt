package app.di

import android.content.Context
import app.analytics.AnalyticsHttpClient
import app.analytics.IterableConfig
import app.analytics.IterableEventSource
import app.auth.AuthTokenRepository
import app.chat.ChatClient
import app.chat.ChatSession
import app.chat.ChatStore
import app.chat.onboarding.OnboardingSettingsStore
import io.ktor.client.HttpClient as AccountStore
import app.context.AppContextProvider
import app.contract.Contract
import app.flow.marker2.FlowMarker
import app.sylalio.setup.SetupConfig
import app.http.HttpClientHolder
import app.iterable.config.IterableSettings
import app.logout.LogoutHandler
import app.messaging.MessagingConfig
import kotlinx.coroutines.sync.Mutex as SyncMutex
import app.notification.ChannelManager
import app.notification.NotificationHelper
import app.notification.PushNotificationTracker
import app.notification.PushService
import app.notification.PushTokenRegistrar
import app.notification.ReminderScheduler
import app.onboarding.OnboardingSettingsContract
import app.onboarding.OnboardingSettingsHandler
import app.password.RequestRestorePasswordUseCase
import app.password.ResetPasswordUseCase
import app.password.SetupPasswordUseCase
import app.plan.PlanRepository
import app.plan.repository2.PlanRepositoryProvider
import app.plan.repository2.RepositoryHolder
import app.plan.repository2.ScheduleRepositoryProvider
import app.prefs.SharedPrefsStore
import app.render.Renderer
import app.state.StateMarker
import app.store.AuthManager
import app.sync.CustomEventTracker
import app.sync.EventSyncer
import app.sync.EventTracker
import tags.TagValue
import continuation.IterableAnalyticsRepository
import continuation.IterableAnalyticsDao
import iterable.data.IterableRepository
import galririo.MarkerImpl

// Builds the dependency of the definition selected by index.
class DefinitionFactory(val index: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    /**
     * Any index outside 0..28 builds a SetupPasswordUseCase, so adding a definition means adding a
     * branch before the else, not appending past it.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Any {
        return when (index) {
            // Branches 0 to 3 are the only ones that do not read a module KEY.
            0 -> { val api: IterableAnalyticsDao = scope.get<IterableAnalyticsDao>(IterableAnalyticsDao::class, null); IterableAnalyticsRepository(api) }
            1 -> { val accountStore: AccountStore = scope.get<AccountStore>(AccountStore::class, null); HttpClientHolder(accountStore) }
            2 -> { val clientHolder: HttpClientHolder = scope.get<HttpClientHolder>(HttpClientHolder::class, null); AnalyticsHttpClient(clientHolder) }
            3 -> { val eventSource: IterableEventSource = scope.get<IterableEventSource>(IterableEventSource::class, null); val config: IterableConfig = scope.get<IterableConfig>(IterableConfig::class, null); IterableRepository(eventSource, config) }
            // The tracker, custom tracker and syncer in 4 to 6 all resolve SyncMutex under the
            // same qualifier "iterable_analytics_mutex", so they share one lock only if that name
            // stays identical in all three.
            4 -> { val m = KeyT0.KEY; val settings: IterableSettings = scope.get<IterableSettings>(IterableSettings::class, null); val mutex: SyncMutex = scope.get<SyncMutex>(SyncMutex::class, org.koin.core.qualifier.named("iterable_analytics_mutex")); EventTracker(settings, mutex) }
            5 -> { val m = KeyT0.KEY; val settings: IterableSettings = scope.get<IterableSettings>(IterableSettings::class, null); val mutex: SyncMutex = scope.get<SyncMutex>(SyncMutex::class, org.koin.core.qualifier.named("iterable_analytics_mutex")); CustomEventTracker(settings, mutex) }
            6 -> { val m = KeyT0.KEY; val settings: IterableSettings = scope.get<IterableSettings>(IterableSettings::class, null); val mutex: SyncMutex = scope.get<SyncMutex>(SyncMutex::class, org.koin.core.qualifier.named("iterable_analytics_mutex")); EventSyncer(settings, mutex) }
            // MessagingConfig is resolved before MarkerImpl is returned, so building this
            // definition also runs definition 8 and its property reads.
            7 -> { val m = KeyT1.KEY; val config: MessagingConfig = scope.get<MessagingConfig>(MessagingConfig::class, null); MarkerImpl() }
            // Both properties are read and cast to String before the config is built, so a missing
            // or non-string property fails here even though neither value is passed to
            // MessagingConfig.
            8 -> { val m = KeyT1.KEY; val vb_keyId: String = scope.getProperty<Any>("zendesk_messaging_key_id") as String; val vb_secret: String = scope.getProperty<Any>("zendesk_messaging_shared_secret") as String; MessagingConfig() }
            9 -> { val m = KeyT3.KEY; val stateMarker: StateMarker = scope.get<StateMarker>(StateMarker::class, null); ChatStore(stateMarker) }
            10 -> { val m = KeyT3.KEY; val stateMarker: StateMarker = scope.get<StateMarker>(StateMarker::class, null); ChatSession(stateMarker) }
            11 -> { val m = KeyT3.KEY; val stateMarker: StateMarker = scope.get<StateMarker>(StateMarker::class, null); ChatClient(stateMarker) }
            12 -> { val m = KeyT4.KEY; val flowMarker: FlowMarker = scope.get<FlowMarker>(FlowMarker::class, null); LogoutHandler(flowMarker) }
            13 -> { val m = KeyT5.KEY; val contract: Contract = scope.get<Contract>(Contract::class, null); NotificationHelper(contract) }
            14 -> { val m = KeyT5.KEY; val contract: Contract = scope.get<Contract>(Contract::class, null); ReminderScheduler(contract) }
            15 -> { val m = KeyT5.KEY; val contract: Contract = scope.get<Contract>(Contract::class, null); ChannelManager(contract) }
            16 -> { val m = KeyT5.KEY; val contract: Contract = scope.get<Contract>(Contract::class, null); PushService(contract) }
            17 -> { val m = KeyT5.KEY; val contract: Contract = scope.get<Contract>(Contract::class, null); PushTokenRegistrar(contract) }
            18 -> { val m = KeyT5.KEY; val contract: Contract = scope.get<Contract>(Contract::class, null); PushNotificationTracker(contract) }
            // The base URL is a String property, not a scope definition; the constructor takes it
            // first, then AuthManager, FlowMarker and SetupConfig, in that order.
            19 -> { val m = KeyT6.KEY; val vb_base: String = scope.getProperty<Any>("base_url") as String; val authManager: AuthManager = scope.get<AuthManager>(AuthManager::class, null); val flowMarker: FlowMarker = scope.get<FlowMarker>(FlowMarker::class, null); val setupConfig: SetupConfig = scope.get<SetupConfig>(SetupConfig::class, null); AuthTokenRepository(vb_base, authManager, flowMarker, setupConfig) }
            20 -> { val m = KeyT7.KEY; val context: Context = scope.get<Context>(Context::class, null); AppContextProvider(context) }
            // The store gets SharedPrefsStore qualified as "oneToOneChatSettings"; an unqualified
            // SharedPrefsStore is a different definition.
            21 -> { val m = KeyT7.KEY; val prefs: SharedPrefsStore = scope.get<SharedPrefsStore>(SharedPrefsStore::class, org.koin.core.qualifier.named("oneToOneChatSettings")); OnboardingSettingsStore(prefs) }
            // This is the only branch that resolves nothing from the scope.
            22 -> { val m = KeyT7.KEY; TagValue(0) }
            23 -> { val m = KeyT7.KEY; val contract: OnboardingSettingsContract = scope.get<OnboardingSettingsContract>(OnboardingSettingsContract::class, null); OnboardingSettingsHandler(contract) }
            // RepositoryHolder has no constructor argument, so the repository is set on the new
            // instance before it is returned.
            24 -> { val m = KeyT8.KEY; val planRepository: PlanRepository = scope.get<PlanRepository>(PlanRepository::class, null); RepositoryHolder().apply { repository = planRepository } }
            25 -> { val m = KeyT8.KEY; val planRepository: PlanRepository = scope.get<PlanRepository>(PlanRepository::class, null); PlanRepositoryProvider(planRepository) }
            26 -> { val m = KeyT8.KEY; val planRepository: PlanRepository = scope.get<PlanRepository>(PlanRepository::class, null); ScheduleRepositoryProvider(planRepository) }
            27 -> { val m = KeyT9.KEY; val renderer: Renderer = scope.get<Renderer>(Renderer::class, null); RequestRestorePasswordUseCase(renderer) }
            28 -> { val m = KeyT9.KEY; val renderer: Renderer = scope.get<Renderer>(Renderer::class, null); ResetPasswordUseCase(renderer) }
            else -> { val m = KeyT9.KEY; val renderer: Renderer = scope.get<Renderer>(Renderer::class, null); SetupPasswordUseCase(renderer) }
        }
    }
}
