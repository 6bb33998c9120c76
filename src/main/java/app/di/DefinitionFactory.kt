/*
 * Maps an integer index to one newly built object, so a single function class can act as the
 * factory for many definitions. Each call to invoke uses the fixed index to pick a branch. That
 * branch makes calls on scope to get each constructor argument, then returns the new object typed
 * as Any. Instances hold no state except the index, so one instance can be invoked again and
 * again, and each call builds a fresh object. Callers must cast the result to the type that
 * belongs to their index.
 */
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
import app.connectivity.check.AccountStore
import app.context.AppContextProvider
import app.contract.Contract
import app.flow.marker2.FlowMarker
import app.sylalio.setup.SetupConfig
import app.http.HttpClientHolder
import app.iterable.config.IterableSettings
import app.logout.LogoutHandler
import app.messaging.MessagingConfig
import app.mutex.SyncMutex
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
import continuation.IterableApi
import iterable.data.IterableRepository
import galririo.MarkerImpl

// Builds the dependency of the definition selected by index.
class DefinitionFactory(val index: Int) : Function2<yf0.a, vf0.a, Any> {
    /**
     * Within a branch, scope is queried in the order the arguments are declared. If any of these
     * calls throws, or a cast fails, the exception leaves invoke and no object is returned.
     */
    override fun invoke(scope: yf0.a, parameters: vf0.a): Any {
        // Indices 0 through 28 each have their own branch. Every other Int, including negatives
        // and values above 28, falls through to else, so index 29 and index -1 both yield a
        // SetupPasswordUseCase.
        return when (index) {
            0 -> { val api: IterableApi = scope.a(null, IterableApi::class, null); IterableAnalyticsRepository(api) }
            1 -> { val accountStore: AccountStore = scope.a(null, AccountStore::class, null); HttpClientHolder(accountStore) }
            2 -> { val clientHolder: HttpClientHolder = scope.a(null, HttpClientHolder::class, null); AnalyticsHttpClient(clientHolder) }
            3 -> { val eventSource: IterableEventSource = scope.a(null, IterableEventSource::class, null); val config: IterableConfig = scope.a(null, IterableConfig::class, null); IterableRepository(eventSource, config) }
            // Branches 4, 5 and 6 pass the same qualifier string along with SyncMutex. All three
            // trackers therefore get whatever scope returns for that one qualifier, not an
            // unqualified SyncMutex.
            4 -> { val settings: IterableSettings = scope.a(null, IterableSettings::class, null); val mutex: SyncMutex = scope.a(null, SyncMutex::class, wf0.a("iterable_analytics_mutex")); EventTracker(settings, mutex) }
            5 -> { val settings: IterableSettings = scope.a(null, IterableSettings::class, null); val mutex: SyncMutex = scope.a(null, SyncMutex::class, wf0.a("iterable_analytics_mutex")); CustomEventTracker(settings, mutex) }
            6 -> { val settings: IterableSettings = scope.a(null, IterableSettings::class, null); val mutex: SyncMutex = scope.a(null, SyncMutex::class, wf0.a("iterable_analytics_mutex")); EventSyncer(settings, mutex) }
            7 -> { val config: MessagingConfig = scope.a(null, MessagingConfig::class, null); MarkerImpl() }
            8 -> { val vb_keyId: String = scope.d("zendesk_messaging_key_id") as String; val vb_secret: String = scope.d("zendesk_messaging_shared_secret") as String; MessagingConfig() }
            // Branches 9 to 11 each build a different chat type from the same unqualified
            // StateMarker request.
            9 -> { val stateMarker: StateMarker = scope.a(null, StateMarker::class, null); ChatStore(stateMarker) }
            10 -> { val stateMarker: StateMarker = scope.a(null, StateMarker::class, null); ChatSession(stateMarker) }
            11 -> { val stateMarker: StateMarker = scope.a(null, StateMarker::class, null); ChatClient(stateMarker) }
            // The requested type is account.Logout, which is referenced by its full name rather
            // than imported, and it is asked for without a qualifier.
            12 -> { val flowMarker: account.Logout = scope.a(null, account.Logout::class, null); LogoutHandler(flowMarker) }
            // Branches 13 to 18 differ only in which notification class they build; each takes a
            // single unqualified Contract.
            13 -> { val contract: Contract = scope.a(null, Contract::class, null); NotificationHelper(contract) }
            14 -> { val contract: Contract = scope.a(null, Contract::class, null); ReminderScheduler(contract) }
            15 -> { val contract: Contract = scope.a(null, Contract::class, null); ChannelManager(contract) }
            16 -> { val contract: Contract = scope.a(null, Contract::class, null); PushService(contract) }
            17 -> { val contract: Contract = scope.a(null, Contract::class, null); PushTokenRegistrar(contract) }
            18 -> { val contract: Contract = scope.a(null, Contract::class, null); PushNotificationTracker(contract) }
            // The base value must be a String or the cast throws. AuthTokenRepository receives the
            // base string, then AuthManager, then app.session.SessionLogout, then SetupConfig.
            19 -> { val vb_base: String = scope.d("base_url") as String; val authManager: AuthManager = scope.a(null, AuthManager::class, null); val flowMarker: app.session.SessionLogout = scope.a(null, app.session.SessionLogout::class, null); val setupConfig: SetupConfig = scope.a(null, SetupConfig::class, null); AuthTokenRepository(vb_base, authManager, flowMarker, setupConfig) }
            20 -> { val context: Context = scope.a(null, Context::class, null); AppContextProvider(context) }
            // SharedPrefsStore is requested with the "oneToOneChatSettings" qualifier, so the
            // store passed in may differ from an unqualified one.
            21 -> { val prefs: SharedPrefsStore = scope.a(null, SharedPrefsStore::class, wf0.a("oneToOneChatSettings")); OnboardingSettingsStore(prefs) }
            // This branch asks nothing of scope and always returns a TagValue built with 0.
            22 -> { TagValue(0) }
            23 -> { val contract: OnboardingSettingsContract = scope.a(null, OnboardingSettingsContract::class, null); OnboardingSettingsHandler(contract) }
            // RepositoryHolder takes no constructor argument, so apply sets repository before the
            // holder is returned. Callers never receive it with that property unset.
            24 -> { val planRepository: PlanRepository = scope.a(null, PlanRepository::class, null); RepositoryHolder().apply { repository = planRepository } }
            25 -> { val planRepository: PlanRepository = scope.a(null, PlanRepository::class, null); PlanRepositoryProvider(planRepository) }
            // This branch uses plans.PlanRepository, which is a different type from the imported
            // app.plan.PlanRepository used by branches 24 and 25.
            26 -> { val planRepository: plans.PlanRepository = scope.a(null, plans.PlanRepository::class, null); ScheduleRepositoryProvider(planRepository) }
            27 -> { val renderer: app.dispatch.GetCompletedWorkoutsCountForReviewUseCase = scope.a(null, app.dispatch.GetCompletedWorkoutsCountForReviewUseCase::class, null); RequestRestorePasswordUseCase(renderer) }
            // Branch 28 and the else branch both request a Renderer and differ only in which
            // password use case they build.
            28 -> { val renderer: Renderer = scope.a(null, Renderer::class, null); ResetPasswordUseCase(renderer) }
            else -> { val renderer: Renderer = scope.a(null, Renderer::class, null); SetupPasswordUseCase(renderer) }
        }
    }
}
