/*
 * Maps an integer selector to one of many small functions of one argument. The branches wrap or
 * unwrap image load requests, pick a dispatcher or job out of a coroutine context element, look up
 * kotlinx.serialization serializers by class, build a JSON element descriptor or render one JSON
 * object entry, or fill a Koin module with definitions. Each instance fixes its behavior at
 * construction through caseIndex. invoke casts the untyped argument to the type that branch needs,
 * so a caller must pass the matching kind of value. The module branches take a Koin Module and
 * return Unit; the rest return the converted value or null.
 */
package data.cache

import analytics.api.Analytics
import analytics.api.AnalyticsLogger
import analytics.api.ApiClient
import analytics.tracking.AnalyticsTracker
import analytics.tracking.AnalyticsTrackerImpl
import analytics.usecase.ErrorMapper
import analytics.usecase.GetInstallAppDateTimeUseCase
import analytics.usecase.RequestHandler
import android.graphics.Bitmap
import app.analytics2.OnboardingTrackingLambda
import app.auth.user.UserAuthRepository
import app.auth.user.UserAuthService
import app.auth.user.UserAuthServiceImpl
import app.auth2.AuthGateway
import app.auth2.AuthSession
import app.auth2.AuthSessionImpl
import app.auth2.LoginRepository
import app.cleanup.PrefCleaner
import app.config.client.RemoteConfigClient
import settings.ConfigLocalDataSource
import app.config.remote.RemoteConfigSource
import app.config.remote.ConfigProvider
import app.config.remote.ConfigRepositoryImpl
import app.config.remote.RemoteConfigReader
import settings.SettingsWrapper
import app.config.update.UpdateSource
import app.config.usecase.FetchRemoteConfigUseCase
import app.config.usecase.GetMinimumSupportedVersionUseCase
import app.context.ContextHolder
import app.context.ContextProvider
import app.core.DispatchHelper
import app.core.QualityPointsViewModelFactory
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
import app.data.room.CollectAction
import app.database.DatabaseDao
import app.database.dao.PhaseDao
import app.database.dao.RoomCurrentPhaseRepository
import app.di.DatabaseDefinitions
import app.di.DefinitionDispatcher2
import app.di.DefinitionFactory2
import app.di.afterSynoRaDataModule
import app.di.cycleUseCaseModule
import app.di.eventsDataModule
import app.di.loginDataModule
import app.di.logoutDataModule
import app.di.phaseStateModule
import app.error.Marker
import app.error.MarkerImpl
import app.event.EventMarker
import app.event.emit.EventEmitter
import app.belrebex.BelreBexFetcher
import app.belrebex.SyncStep
import app.flow.emit2.CurrentCycleStartDateUseCase
import app.flow.emit2.CycleDateUseCase
import app.flow.emit2.CycleUseCase
import app.flow.emit2.EventTracker
import app.flow.emit2.FlowEmitterHelper
import app.flow.emit2.ReviewRepository
import app.flow.emit2.TaskResultHolder
import app.flow.feed.MessageSource
import app.flow.observe.FlowSink
import app.flow.sink.SinkCollector
import app.flow.sink.SinkEmitter
import app.flow.sink.SinkMarker
import app.flow.states.NotificationSource
import app.flow5.FlowBuffer
import app.graphics.Painter
import app.sylalio.dao.CardStore
import app.sylalio.dao.PaymentApi
import app.sylalio.dao.PaymentMapper
import app.sylalio.dao.PaymentValidator
import app.sylalio.dao.ReceiptBuilder
import app.sylalio.database.RoomAppDatabase
import app.sylalio.user.ReportApi
import app.json.BuilderBlock
import app.json.JsonNode
import app.json.JsonStringWriter
import app.loading.BitmapRequest
import app.loading.ClearRequest
import app.loading.DrawableRequest
import app.loading.PainterRequest
import app.login.api.LoginApi
import app.login.api.LoginApiClient
import app.mealplan.store.MealPlanDao
import app.navigation.deeplink.DeepLinkRouter
import app.observer.Observer
import app.phase.callbacks.PhaseListener
import app.phase.data.CurrentPhaseRepository
import app.phase.domain.PhaseLoader
import app.phase.domain.PhaseSource
import app.phase.listener.PhaseListenerImpl
import app.phase.loader.PhaseLoaderImpl
import app.phase.source.PhaseSourceImpl
import phase.state.CurrentPhaseHolder
import phase.state.CurrentPhaseRelay
import app.plan.usecase.PlanQualityPointsDependencies
import app.plan.usecase.PlanQualityPointsLoader
import app.plan.usecase.PlanQualityPointsUpdater
import app.plan.usecase.PlanQualityPointsWidgetFetcher
import app.prefs.PreferenceStore
import app.prefs.SharedPrefsStore
import quizresult.QuizResultDao
import app.session.SessionLogout
import app.session.logout.LogoutHandler
import app.session.source.SessionSource
import app.state.StateMarker
import app.state.source.StateSource
import app.storage2.DatabaseCleaner
import app.storage2.RoomDatabaseHolder
import app.storage2.SettingsClearer
import app.store.AuthManager
import app.store.StoreRepository
import app.subscriptions4.SubscriptionStore
import app.tracker.TrackerStore
import app.workout.screens.DescriptorLambda
import app.workout.screens.DrawableHolder
import app.workout3.SearchIndex
import app.workout3.SearchQueryBuilder
import continuation.ContinuationProvider
import deeplink.DeepLinkResolver
import deeplink.resolver.DeepLinkResolverImpl
import flow.FlowMarker
import focus.FocusParser
import goals.GoalParser
import index.IndexKey
import io.sentry.hints.ModuleInstance
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull
import migration.MigrationRange
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import quality.points.QualityPointsStore
import app.subscription2.SubscriptionDependencies
import app.home2.ModuleLambda
import synora.flow.AfterSynoRaFlowHolder
import synora.flow.AfterSynoRaFlowRelay
import synora.flow.AfterSynoRaFlowSource
import synora.source.AnalyticsSource
import app.context.TagMarker
import synora.tags.TagSource
import synora.tracking.AfterSynoRaFlowTracker
import synora.usecase.AfterSynoRaFlowFactory
import synora.usecase.AfterSynoRaFlowUseCase
import table.TableKey

/**
 * Any index outside 0..28, including negatives, falls into the else branch and is treated as the
 * logout module body, so a wrong index fails only when its argument is not a Module.
 */
class DiModuleBuilder(
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * A null or wrong-typed argument throws from the as cast in the chosen branch rather than
     * returning null. For example, DiModuleBuilder(3) given a DrawableRequest returns its holder,
     * and given any other ClearRequest it returns null.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> wrapBitmap(input)
            1 -> extractSource(input)
            2 -> wrapSource(input)
            3 -> extractValue(input)
            4 -> wrapValue(input)
            5 -> asServiceElement(input)
            6 -> asFeatureElement(input)
            // Identity: hands the argument back unchanged, including null.
            7 -> input
            8 -> resolveBinding(input)
            9 -> resolveWrappedBinding(input)
            10 -> {
                // The cast only rejects an argument that is not a builder; this branch adds no
                // elements to it.
                input as ClassSerialDescriptorBuilder
                Unit
            }
            11 -> {
                // Behaves exactly like case 10.
                input as ClassSerialDescriptorBuilder
                Unit
            }
            12 -> buildJsonElementDescriptor(input)
            13 -> {
                // Expects a map entry with a String key and a JsonNode value; either cast throws
                // for other types, and a null value fails the JsonNode cast.
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonNode
                val builder = StringBuilder()
                // The key goes through JsonStringWriter.appendEscaped, while the value is appended
                // with its own toString. For key k and a node that prints as 1, the result is the
                // escaped k, then a colon, then 1. No separator or braces are added here, so
                // joining entries is left to the caller.
                JsonStringWriter.appendEscaped(builder, key)
                builder.append(':').append(value).toString()
            }
            14 -> coreModule(input)
            15 -> dataModule(input)
            16 -> analyticsModule(input)
            17 -> {
                val m = input as Module
                val parser = GoalParser()
                // The qualifier keeps this PreferenceStore apart from the other qualified
                // PreferenceStore singles in the config, deeplink and analytics branches, since
                // Koin keys definitions by type plus qualifier; injecting it needs the same
                // qualifier.
                m.single<PreferenceStore>(StringQualifier("userAuthSettings"), definition = OnboardingTrackingLambda(17, parser)) bind PreferenceStore::class
                // single: one instance per Koin container, also resolvable as ContextProvider, so
                // both types share that instance.
                m.single<ContextHolder>(definition = DefinitionDispatcher2(9)) bind ContextProvider::class
                m.single<StoreRepository>(definition = DefinitionDispatcher2(10)) bind AuthManager::class
                // factory: a new UserAuthServiceImpl is created on each request, whether it is
                // asked for by its class or through UserAuthService.
                m.factory<UserAuthServiceImpl>(definition = DefinitionDispatcher2(11)) bind UserAuthService::class
                // No bind, so only the UserAuthRepository type itself resolves to this definition.
                m.factory<UserAuthRepository>(definition = DefinitionDispatcher2(12))
                Unit
            }
            18 -> {
                val m = input as Module
                // A fresh MarkerImpl is created on each resolution and is reachable through
                // Marker.
                m.factory<MarkerImpl>(definition = DefinitionDispatcher2(13)) bind Marker::class
                Unit
            }
            19 -> {
                val m = input as Module
                // binds registers both extra types on the one single, so UpdateSource,
                // ConfigProvider and SettingsWrapper all resolve to the same object.
                m.single<SettingsWrapper>(definition = DefinitionDispatcher2(14)) binds arrayOf<KClass<*>>(UpdateSource::class, ConfigProvider::class)
                m.single<ConfigLocalDataSource>(definition = DefinitionDispatcher2(15)) bind RemoteConfigSource::class
                m.factory<ConfigRepositoryImpl>(definition = DefinitionDispatcher2(16)) bind RemoteConfigReader::class
                // The use cases are factories, so each injection site gets its own object.
                m.factory<FetchRemoteConfigUseCase>(definition = DefinitionDispatcher2(17))
                m.factory<GetMinimumSupportedVersionUseCase>(definition = DefinitionDispatcher2(18))
                // Qualified with config; resolving PreferenceStore without this qualifier does not
                // pick it up.
                m.single<PreferenceStore>(StringQualifier("config"), definition = DefinitionDispatcher2(19)) bind PreferenceStore::class
                m.single<RemoteConfigClient>(definition = DefinitionDispatcher2(20)) bind RemoteConfigClient::class
                Unit
            }
            20 -> {
                val m = input as Module
                // All six are factories with no secondary types, so each is looked up by its exact
                // class and created anew on every lookup.
                m.factory<PlanQualityPointsDependencies>(definition = DefinitionDispatcher2(21))
                m.factory<PlanQualityPointsLoader>(definition = DefinitionDispatcher2(22))
                m.factory<PlanQualityPointsUpdater>(definition = DefinitionDispatcher2(23))
                m.factory<PlanQualityPointsWidgetFetcher>(definition = DefinitionDispatcher2(24))
                m.factory<QualityPointsViewModelFactory>(definition = DefinitionDispatcher2(25))
                m.factory<DispatchHelper>(definition = DefinitionDispatcher2(26))
                Unit
            }
            21 -> {
                val m = input as Module
                // Both are factories, so a consumer that needs the same holder across calls must
                // keep its own reference, since Koin hands out a new one each time.
                m.factory<CurrentPhaseHolder>(definition = DefinitionDispatcher2(27))
                m.factory<CurrentPhaseRelay>(definition = DefinitionDispatcher2(28))
                Unit
            }
            22 -> {
                val m = input as Module
                // The DefinitionDispatcher2 indices used in this class end at 29 here; the
                // following definitions use DefinitionFactory2 starting at 0.
                m.factory<CurrentCycleStartDateUseCase>(definition = DefinitionDispatcher2(29))
                m.factory<CycleDateUseCase>(definition = DefinitionFactory2(0))
                m.factory<CycleUseCase>(definition = DefinitionFactory2(1))
                m.factory<EventTracker>(definition = DefinitionFactory2(2))
                m.factory<ReviewRepository>(definition = DefinitionFactory2(3))
                m.factory<TaskResultHolder>(definition = DefinitionFactory2(4))
                m.factory<FlowEmitterHelper>(definition = DefinitionFactory2(5))
                Unit
            }
            23 -> {
                val m = input as Module
                // One ModuleInstance is passed to every DatabaseDefinitions in this branch, so all
                // database definitions share it.
                val x = ModuleInstance()
                // The database is a single and is built once per container, while each DAO and
                // store below is a factory whose definition runs again on every lookup.
                m.single<RoomAppDatabase>(definition = DatabaseDefinitions(x, 0)) bind RoomAppDatabase::class
                // The index given to DatabaseDefinitions selects the definition and does not
                // follow registration order here: 11 comes after 0, and 1 comes after 24.
                m.factory<DatabaseDao>(definition = DatabaseDefinitions(x, 11)) bind DatabaseDao::class
                m.factory<SinkCollector>(definition = DatabaseDefinitions(x, 17)) bind SinkCollector::class
                m.factory<CardStore>(definition = DatabaseDefinitions(x, 18)) bind CardStore::class
                m.factory<PaymentApi>(definition = DatabaseDefinitions(x, 19)) bind PaymentApi::class
                m.factory<PaymentMapper>(definition = DatabaseDefinitions(x, 20)) bind PaymentMapper::class
                m.factory<ReportApi>(definition = DatabaseDefinitions(x, 21)) bind ReportApi::class
                m.factory<ReceiptBuilder>(definition = DatabaseDefinitions(x, 22)) bind ReceiptBuilder::class
                m.factory<CycleInfoDao>(definition = DatabaseDefinitions(x, 23)) bind CycleInfoDao::class
                m.factory<MessageSource>(definition = DatabaseDefinitions(x, 24)) bind MessageSource::class
                m.factory<PhaseDao>(definition = DatabaseDefinitions(x, 1)) bind PhaseDao::class
                m.factory<SearchQueryBuilder>(definition = DatabaseDefinitions(x, 2)) bind SearchQueryBuilder::class
                m.factory<SearchIndex>(definition = DatabaseDefinitions(x, 3)) bind SearchIndex::class
                m.factory<QuizResultDao>(definition = DatabaseDefinitions(x, 4)) bind QuizResultDao::class
                m.factory<NotificationSource>(definition = DatabaseDefinitions(x, 5)) bind NotificationSource::class
                m.factory<SubscriptionStore>(definition = DatabaseDefinitions(x, 6)) bind SubscriptionStore::class
                m.factory<QualityPointsStore>(definition = DatabaseDefinitions(x, 7)) bind QualityPointsStore::class
                m.factory<TrackerStore>(definition = DatabaseDefinitions(x, 8)) bind TrackerStore::class
                m.factory<CollectAction>(definition = DatabaseDefinitions(x, 9)) bind CollectAction::class
                m.factory<MealPlanDao>(definition = DatabaseDefinitions(x, 10)) bind MealPlanDao::class
                m.factory<FlowBuffer>(definition = DatabaseDefinitions(x, 12)) bind FlowBuffer::class
                m.factory<FlowMarker>(definition = DatabaseDefinitions(x, 13)) bind FlowMarker::class
                m.factory<ContinuationProvider>(definition = DatabaseDefinitions(x, 14)) bind ContinuationProvider::class
                m.factory<SessionSource>(definition = DatabaseDefinitions(x, 15)) bind SessionSource::class
                m.factory<PaymentValidator>(definition = DatabaseDefinitions(x, 16)) bind PaymentValidator::class
                Unit
            }
            24 -> {
                val m = input as Module
                val parser = GoalParser()
                // A second GoalParser, separate from the one in case 17, backs this
                // deeplink-qualified store.
                m.single<PreferenceStore>(StringQualifier("deeplink"), definition = OnboardingTrackingLambda(18, parser)) bind PreferenceStore::class
                // The resolver is a single, so every DeepLinkResolver lookup returns the same
                // object, while DeepLinkRouter below is a factory rebuilt on each lookup.
                m.single<DeepLinkResolverImpl>(definition = DefinitionFactory2(6)) bind DeepLinkResolver::class
                m.factory<DeepLinkRouter>(definition = DefinitionFactory2(7))
                Unit
            }
            25 -> {
                val m = input as Module
                // Only the receiver of the included module's accessor.
                ModuleInstance()
                // includes makes phaseStateModule load whenever this module is loaded, so its
                // definitions are available together with the factories registered below.
                m.includes(phaseStateModule)
                // Requests for CurrentPhaseRepository get a RoomCurrentPhaseRepository.
                m.factory<RoomCurrentPhaseRepository>(definition = DefinitionFactory2(8)) bind CurrentPhaseRepository::class
                // BelreBexFetcher is reachable as SyncStep.
                m.factory<BelreBexFetcher>(definition = DefinitionFactory2(9)) bind SyncStep::class
                m.factory<PhaseSourceImpl>(definition = DefinitionFactory2(10)) bind PhaseSource::class
                m.factory<PhaseLoaderImpl>(definition = DefinitionFactory2(11)) bind PhaseLoader::class
                m.factory<PhaseListenerImpl>(definition = DefinitionFactory2(12)) bind PhaseListener::class
                Unit
            }
            26 -> {
                val m = input as Module
                // Only the receiver of the included module's accessor.
                FocusParser()
                // Pulls in cycleUseCaseModule the same way; each of the five cycle definitions
                // below binds an implementation to an interface.
                m.includes(cycleUseCaseModule)
                m.factory<CycleInfoLocalSource>(definition = DefinitionFactory2(13)) bind CycleInfoSource::class
                m.factory<CycleApiClient>(definition = DefinitionFactory2(14)) bind CycleApi::class
                m.factory<LocalDatabase>(definition = DefinitionFactory2(15)) bind LocalDataSource::class
                m.factory<RemoteApi>(definition = DefinitionFactory2(16)) bind RemoteDataSource::class
                m.factory<CycleRepositoryImpl>(definition = DefinitionFactory2(17)) bind CycleRepository::class
                Unit
            }
            27 -> {
                val m = input as Module
                // Only the receiver of the included module's accessor.
                TableKey(0)
                // eventsDataModule is loaded along with this module.
                m.includes(eventsDataModule)
                m.factory<SinkEmitter>(definition = DefinitionFactory2(18)) bind SinkMarker::class
                m.factory<FlowSink>(definition = DefinitionFactory2(19)) bind Observer::class
                m.factory<EventEmitter>(definition = DefinitionFactory2(20)) bind EventMarker::class
                Unit
            }
            28 -> {
                val m = input as Module
                // Only the receiver of the included module's accessor.
                MigrationRange(1)
                // loginDataModule is loaded along with the login definitions below.
                m.includes(loginDataModule)
                m.factory<LoginApiClient>(definition = DefinitionFactory2(21)) bind LoginApi::class
                m.factory<LoginRepository>(definition = DefinitionFactory2(22)) bind AuthGateway::class
                m.factory<AuthSessionImpl>(definition = DefinitionFactory2(23)) bind AuthSession::class
                // StateSource is registered here among the login types and resolves as
                // StateMarker.
                m.factory<StateSource>(definition = DefinitionFactory2(24)) bind StateMarker::class
                Unit
            }
            else -> {
                // Default branch, reached by 29 and by any index not listed above; it registers
                // the logout definitions.
                val m = input as Module
                // Only the receiver of the included module's accessor.
                IndexKey(2)
                m.includes(logoutDataModule)
                // RoomDatabaseHolder and LogoutHandler are singles, so every caller sees the same
                // DatabaseCleaner and SessionLogout objects, while SettingsClearer is rebuilt on
                // each lookup.
                m.single<RoomDatabaseHolder>(definition = DefinitionFactory2(25)) bind DatabaseCleaner::class
                m.single<LogoutHandler>(definition = DefinitionFactory2(26)) bind SessionLogout::class
                m.factory<SettingsClearer>(definition = DefinitionFactory2(27)) bind PrefCleaner::class
                Unit
            }
        }
    }

    /**
     * Case 0: wraps a non-null Bitmap in a new BitmapRequest.
     */
    private fun wrapBitmap(input: Any?): BitmapRequest {
        val bitmap = input as Bitmap
        return BitmapRequest(bitmap)
    }

    /**
     * Case 1: accepts any ClearRequest, but only a PainterRequest yields its painter; every other
     * request type gives null.
     */
    private fun extractSource(input: Any?): Painter? {
        val request = input as ClearRequest
        return (request as? PainterRequest)?.painter
    }

    /**
     * Case 2: the inverse of extractSource, wrapping a Painter in a PainterRequest.
     */
    private fun wrapSource(input: Any?): PainterRequest {
        val painter = input as Painter
        return PainterRequest(painter)
    }

    /**
     * Case 3: like extractSource, but for DrawableRequest and its holder.
     */
    private fun extractValue(input: Any?): DrawableHolder? {
        val request = input as ClearRequest
        return (request as? DrawableRequest)?.holder
    }

    /**
     * Case 4: the inverse of extractValue.
     */
    private fun wrapValue(input: Any?): DrawableRequest {
        val drawable = input as DrawableHolder
        return DrawableRequest(drawable)
    }

    /**
     * Case 5: returns the element when it is a CoroutineDispatcher and null otherwise, so a Job
     * element gives null.
     */
    private fun asServiceElement(input: Any?): CoroutineDispatcher? {
        val element = input as CoroutineContext.Element
        return element as? CoroutineDispatcher
    }

    /**
     * Case 6: the mirror of case 5 for Job; a dispatcher element gives null.
     */
    private fun asFeatureElement(input: Any?): Job? {
        val element = input as CoroutineContext.Element
        return element as? Job
    }

    /**
     * Case 8: serializerOrNull gives the serializer known for the class. If there is none and the
     * class is a Java interface, a PolymorphicSerializer for it is returned; otherwise the result
     * is null. So an interface without its own serializer still resolves, while an abstract or
     * plain class without one gives null.
     */
    @OptIn(InternalSerializationApi::class)
    private fun resolveBinding(input: Any?): KSerializer<Any>? {
        // The cast to KClass<Any> is unchecked; the argument must be a KClass.
        @Suppress("UNCHECKED_CAST")
        val type = input as KClass<Any>
        return type.serializerOrNull() ?: if (type.java.isInterface) PolymorphicSerializer(type) else null
    }

    /**
     * Case 9: the same lookup as resolveBinding, then wrapped with nullable so the serializer also
     * accepts null. When no serializer is found the result stays null rather than becoming a
     * nullable wrapper.
     */
    @OptIn(InternalSerializationApi::class)
    private fun resolveWrappedBinding(input: Any?): KSerializer<Any?>? {
        @Suppress("UNCHECKED_CAST")
        val type = input as KClass<Any>
        val serializer = type.serializerOrNull() ?: if (type.java.isInterface) PolymorphicSerializer(type) else null
        return serializer?.nullable
    }

    /**
     * Case 12: the element order sets indices 0 to 4, JsonPrimitive first and JsonArray last, so
     * reordering changes the indices the descriptor reports.
     */
    private fun buildJsonElementDescriptor(input: Any?) {
        val builder = input as ClassSerialDescriptorBuilder
        // One empty annotation list is shared by all five elements.
        val annotations = emptyList<Annotation>()
        // Each child descriptor is wrapped in a BuilderBlock around a DescriptorLambda rather than
        // built here; false marks the element as not optional.
        builder.element("JsonPrimitive", BuilderBlock(DescriptorLambda(11)), annotations, false)
        builder.element("JsonNull", BuilderBlock(DescriptorLambda(12)), annotations, false)
        builder.element("JsonLiteral", BuilderBlock(DescriptorLambda(13)), annotations, false)
        builder.element("JsonObject", BuilderBlock(DescriptorLambda(14)), annotations, false)
        builder.element("JsonArray", BuilderBlock(DescriptorLambda(15)), annotations, false)
    }

    /**
     * Case 14: loads afterSynoRaDataModule and adds a qualified SharedPrefsStore plus two
     * factories that expose TagMarker as TagSource and SubscriptionDependencies as
     * AnalyticsSource.
     */
    private fun coreModule(input: Any?) {
        val m = input as Module
        // Only the receiver of the included module's accessor.
        FocusParser()
        m.includes(afterSynoRaDataModule)
        val x = ModuleInstance()
        // The afterSynoRaFlowSettings qualifier is needed to inject this store, and the
        // ModuleInstance created just above is handed only to it.
        m.single<SharedPrefsStore>(StringQualifier("afterSynoRaFlowSettings"), definition = OnboardingTrackingLambda(15, x)) bind SharedPrefsStore::class
        m.factory<TagMarker>(definition = ModuleLambda(26)) bind TagSource::class
        m.factory<SubscriptionDependencies>(definition = ModuleLambda(27)) bind AnalyticsSource::class
    }

    /**
     * Case 15: six unbound factories, each found only by its own class and rebuilt on every
     * lookup.
     */
    private fun dataModule(input: Any?) {
        val m = input as Module
        m.factory<AfterSynoRaFlowFactory>(definition = ModuleLambda(28))
        m.factory<AfterSynoRaFlowUseCase>(definition = ModuleLambda(29))
        m.factory<AfterSynoRaFlowHolder>(definition = DefinitionDispatcher2(0))
        m.factory<AfterSynoRaFlowRelay>(definition = DefinitionDispatcher2(1))
        m.factory<AfterSynoRaFlowSource>(definition = DefinitionDispatcher2(2))
        m.factory<AfterSynoRaFlowTracker>(definition = DefinitionDispatcher2(3))
    }

    /**
     * Case 16: registers the analytics-qualified store, two singles and three unbound factories.
     */
    private fun analyticsModule(input: Any?) {
        val m = input as Module
        val x = ModuleInstance()
        m.single<PreferenceStore>(StringQualifier("analytics"), definition = OnboardingTrackingLambda(16, x)) bind PreferenceStore::class
        // One AnalyticsTracker single also answers for Analytics and AnalyticsLogger, so all three
        // types share that instance.
        m.single<AnalyticsTracker>(definition = DefinitionDispatcher2(4)) binds arrayOf<KClass<*>>(Analytics::class, AnalyticsLogger::class)
        // A separate single definition, keyed by AnalyticsTrackerImpl and ApiClient.
        m.single<AnalyticsTrackerImpl>(definition = DefinitionDispatcher2(5)) bind ApiClient::class
        // This factory and the two below have no secondary types and are rebuilt on each lookup.
        m.factory<RequestHandler>(definition = DefinitionDispatcher2(6))
        m.factory<GetInstallAppDateTimeUseCase>(definition = DefinitionDispatcher2(7))
        m.factory<ErrorMapper>(definition = DefinitionDispatcher2(8))
    }
}
