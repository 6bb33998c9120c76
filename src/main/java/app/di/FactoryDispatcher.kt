/*
 * Builds dependency instances for Koin: each FactoryDispatcher carries an integer kind, and Koin
 * calls invoke with the resolving scope whenever it needs that definition's instance. The when
 * expression maps kind to one constructor call and fetches that constructor's dependencies from
 * the scope by type, by a string qualifier, or from Koin properties. Several products feed others
 * through the same scope: kind 26 yields Credentials, and kinds 27, 28 and the default branch
 * yield the three Intercom providers that kind 21 resolves when it builds IntercomManager.
 */
package app.di

import android.app.Application
import android.content.Context
import app.android.context.AndroidContextHolder
import app.api.marker.PlansApi
import app.api.promo.PromoApi
import app.markers.PromoRemoteApi
import app.archive.ClockProvider
import app.config.remote.ConfigProvider
import app.connectivity.check.AccountStore
import app.data.continuation.MealPlanRepositoryImpl
import app.event.EventMarker
import app.flow.replay.WorkoutRepository
import app.focus.FocusParser
import app.insight.InsightPresenter
import app.insight.InsightUseCase
import app.intercom.IntercomChatProvider
import app.intercom.IntercomTicketProvider
import app.intercom.IntercomUserProvider
import app.intercom2.IntercomManager
import app.promo.FreePromoAccessRepository as InterfaceMarker
import app.mealplan.MealPlanRemoteSource
import app.plan.preferences.PlanPreferencesBinder
import app.plan.preferences.PlanPreferencesHolder
import app.plan.preferences.PlanPreferencesWrapper
import app.prefs.PreferenceStore
import app.promo.PromoAccessRepository
import app.promo2.GetFreePromoAccessCodeUseCase
import app.promo2.GetPromoProductIdUseCase
import app.promo2.HasFreePromoAccessUseCase
import app.promo2.PromoAccessCache
import app.promo2.PromoAccessHolder
import app.promo2.PromoAccessSnapshot
import app.settings.source.SettingsSource
import app.storage.KeyValueStore
import config.keys.Credentials
import config.provider.ConfigProviderHolder
import fitness.collect.CollectListener
import fitness.collect.WorkoutApiClient
import intercom.api.IntercomRepository
import intercom.client.IntercomApi
import intercom.IntercomApiClient
import intercom.data.IntercomDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import payload.markers.DefaultMarker
import app.client.IntercomClient as Marker
import productaccess.GetProductAccessesUseCase
import app.repo.CacheStore
import app.repo.FeatureRepository
import app.repo.RemoteSource
import app.repo.SettingsRepository

// Koin definitions of several modules in one class; [kind] selects which instance is built.
class FactoryDispatcher(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Each scope.get call infers its type argument from the annotated local it is assigned to, so
     * those annotations are what pick the binding; dropping one leaves the call without an
     * inferable type and it no longer compiles.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        0 -> {
            // Kinds 0 and 22 both resolve AccountStore from the scope but hand it to different
            // clients, WorkoutApiClient here and IntercomApiClient there.
            val accountStore: AccountStore = scope.get()
            WorkoutApiClient(accountStore)
        }
        1 -> {
            val settingsSource: SettingsSource = scope.get()
            SettingsRepository(settingsSource)
        }
        2 -> {
            val collectListener: CollectListener = scope.get()
            FeatureRepository(collectListener)
        }
        3 -> {
            val cacheStore: CacheStore = scope.get()
            val remoteSource: RemoteSource = scope.get()
            WorkoutRepository(cacheStore, remoteSource)
        }
        // Kinds 4, 20 and 23 take no dependencies, so these branches never touch the scope.
        4 -> ClockProvider()
        5 -> {
            // Kinds 5, 6 and 7 each resolve PlansApi separately; whether they share one instance
            // depends on how the PlansApi definition is registered, not on this class.
            val plansService: PlansApi = scope.get()
            PlanPreferencesHolder(plansService)
        }
        6 -> {
            val plansService: PlansApi = scope.get()
            PlanPreferencesWrapper(plansService)
        }
        7 -> {
            val plansService: PlansApi = scope.get()
            PlanPreferencesBinder(plansService)
        }
        8 -> {
            val context: Context = scope.get()
            AndroidContextHolder(context = context)
        }
        9 -> {
            // The qualifier selects the PreferenceStore bound under the name
            // freePromoAccessSettings; an unqualified get would ask for a different, unnamed
            // binding.
            val keyValue: PreferenceStore = scope.get(StringQualifier("freePromoAccessSettings"))
            KeyValueStore(keyValue = keyValue)
        }
        10 -> {
            val configProvider: ConfigProvider = scope.get()
            ConfigProviderHolder(configProvider = configProvider)
        }
        11 -> {
            val promoApi: PromoApi = scope.get()
            val promoRemoteApi: PromoRemoteApi = scope.get()
            PromoAccessRepository(promoApi, promoRemoteApi)
        }
        12 -> {
            val getProductAccessesUseCase: GetProductAccessesUseCase = scope.get()
            GetPromoProductIdUseCase(getProductAccessesUseCase = getProductAccessesUseCase)
        }
        13 -> {
            // InterfaceMarker is the import alias for FreePromoAccessRepository, so kinds 13, 15,
            // 16 and 17 all resolve that repository type.
            val promoRepo: InterfaceMarker = scope.get()
            // HasFreePromoAccessUseCase is also a product of this dispatcher under kind 14.
            val hasFreePromo: HasFreePromoAccessUseCase = scope.get()
            GetFreePromoAccessCodeUseCase(promoRepo, hasFreePromo)
        }
        14 -> {
            val getProductAccessesUseCase: GetProductAccessesUseCase = scope.get()
            HasFreePromoAccessUseCase(getProductAccessesUseCase = getProductAccessesUseCase)
        }
        15 -> {
            val remoteConfig: InterfaceMarker = scope.get()
            PromoAccessCache(remoteConfig)
        }
        16 -> {
            val remoteConfig: InterfaceMarker = scope.get()
            PromoAccessSnapshot(remoteConfig)
        }
        17 -> {
            val remoteConfig: InterfaceMarker = scope.get()
            PromoAccessHolder(remoteConfig)
        }
        18 -> {
            val eventMarker: EventMarker = scope.get()
            // The EventMarker from the scope is passed in as the presenter's insightRepository
            // argument, the same type kind 19 gives to InsightUseCase.
            InsightPresenter(insightRepository = eventMarker)
        }
        19 -> {
            val insightRepository: EventMarker = scope.get()
            InsightUseCase(insightRepository = insightRepository)
        }
        20 -> DefaultMarker()
        21 -> {
            val application: Application = scope.get()
            val credentials: Credentials = scope.get()
            val ticketProvider: IntercomTicketProvider = scope.get()
            val userProvider: IntercomUserProvider = scope.get()
            val chatProvider: IntercomChatProvider = scope.get()
            val logger: Marker = scope.get()
            // Only application is passed by name; the remaining arguments are positional, so they
            // must stay in the constructor's parameter order, and application must stay in first
            // position for this mix of named and positional arguments to compile.
            IntercomManager(
                application = application,
                credentials,
                ticketProvider,
                userProvider,
                chatProvider,
                logger,
            )
        }
        22 -> {
            val accountStore: AccountStore = scope.get()
            // IntercomApiClient is built from the same AccountStore type as the workout client in
            // kind 0.
            IntercomApiClient(accountStore)
        }
        23 -> FocusParser()
        24 -> {
            val intercomApi: IntercomApi = scope.get()
            IntercomRepository(intercomApi = intercomApi)
        }
        25 -> {
            val remoteSource: MealPlanRemoteSource = scope.get()
            MealPlanRepositoryImpl(remoteSource = remoteSource)
        }
        26 -> {
            // Both values come from Koin properties rather than definitions; getProperty without a
            // default throws when the key has not been set.
            val apiKey: String = scope.getProperty("intercom_api_key")
            val appId: String = scope.getProperty("intercom_app_id")
            Credentials(apiKey = apiKey, appId = appId)
        }
        27 -> {
            val dataSource: IntercomDataSource = scope.get()
            IntercomUserProvider(dataSource)
        }
        28 -> {
            val dataSource: IntercomDataSource = scope.get()
            IntercomTicketProvider(dataSource)
        }
        else -> {
            // Any kind not matched above, for example 29 or -1, falls through to this branch and
            // yields an IntercomChatProvider.
            val dataSource: IntercomDataSource = scope.get()
            IntercomChatProvider(dataSource)
        }
    }
}
