/*
 * Builds the objects a dependency-injection scope asks for, choosing which one by the integer `id`
 * each dispatcher instance is created with. Each branch resolves its constructor arguments through
 * `Scope2.get` with a class key and an optional `StringValue` qualifier, casts them, and returns
 * the new object as `Any`. Most branches are plain constructor calls. Branch 20 does more: it
 * fetches a remote-config instance, applies settings to it, and loads default values from a
 * bundled XML resource before returning it. Branches 26 and 19 differ in that one fills its fields
 * after construction and the other returns the result of a factory call.
 */
package app.di

import analytics.AnalyticsSource
import android.content.Context
import android.content.res.Resources
import android.util.Log
import api.ApiClient
import app.sylalio.android.R
import appcontext.ContextHolder
import appcontext.ContextProvider
import appinfo.ErrorMapper
import appinfo.GetInstallAppDateTimeUseCase
import appinfo.RequestHandler
import auth.StorageAccess
import auth.UserAuthRepository
import callables.TaskCallable
import configclient.ConfigService
import configclient.ConfigSettingsBuilder
import configclient.RemoteConfigClient
import qg.ConfigFileReader
import configsettings.ConfigSettings
import configsetup.SettingsInitializer
import configusecases.FetchRemoteConfigUseCase
import configusecases.GetMinimumSupportedVersionUseCase
import configvalues.ConfigValuesBuilder
import continuations.ResultContinuation
import app.flow.emit2.CycleDateUseCase
import app.flow.emit2.CycleUseCase
import cycle.SubscribeCurrentCycleStartDateUseCase
import cyclehistory.CycleHistoryRepository
import cyclerepo.CycleRepository
import app.core.DispatchHelper
import app.core.QualityPointsViewModelFactory
import app.quality2.QualityPointsDiagramHolder
import diagramdata.SubscribeQualityPointsDiagramUseCase
import executors.DirectExecutor
import injection.Scope2
import app.ui.listeners.Listener
import network.NetworkMonitor
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.params.ParameterHolder
import phase.state.CurrentPhaseHolder
import phase.state.CurrentPhaseRelay
import app.plan.usecase.PlanQualityPointsDependencies
import app.plan.usecase.PlanQualityPointsLoader
import app.plan.usecase.PlanQualityPointsUpdater
import app.plan.usecase.PlanQualityPointsWidgetFetcher
import platform.AppInstance
import app.prefs.PreferenceStore
import app.error.TimedProgressSource
import app.stringvalue.StringValue
import app.quality.points2.QualityPointsCache
import app.quality.points2.QualityPointsProvider
import app.quality.points2.QualityPointsStore
import app.config.remote.ConfigProvider
import app.config.remote.ConfigRepositoryImpl
import app.config.remote.RemoteConfigReader
import app.config.remote.RemoteConfigSource
import reporting.AnalyticsRepository
import settings.ConfigLocalDataSource
import settings.SettingsWrapper
import app.store.StoreRepository
import synora.flow.AfterSynoRaFlowHolder
import synora.flow.AfterSynoRaFlowRelay
import synora.flow.AfterSynoRaFlowSource
import tasks.TaskUtils
import tracker.AnalyticsTracker
import tracker.AnalyticsTrackerImpl
import updates.UpdateSource
import java.io.IOException

/**
 * One instance of this function type is needed per binding, since `id` is fixed at construction
 * and alone decides what `invoke` builds.
 */
class DefinitionDispatcher2(val id: Int) : Function2<Scope2, ParameterHolder, Any> {
    /**
     * `p2` is never read by any branch, so parameters passed with a definition have no effect on
     * what gets built here.
     */
    override fun invoke(p1: Scope2, p2: ParameterHolder): Any {
        // Ids 0 to 28 each have their own branch. Any other value, including negatives, falls
        // through to the `else` branch and yields a `CycleUseCase`.
        return when(id) {
            // Branches 0 to 3 each resolve the unqualified `AnalyticsSource` binding and pass it
            // to a different class.
            0 -> {
                val scope = p1

                AfterSynoRaFlowHolder(
                    scope.get(null,
                        AnalyticsSource::class,
                        null) as AnalyticsSource
                )

            }
            1 -> {
                val scope = p1

                AfterSynoRaFlowRelay(
                    scope.get(null,
                        AnalyticsSource::class,
                        null) as AnalyticsSource
                )

            }
            2 -> {
                val scope = p1

                AfterSynoRaFlowSource(
                    scope.get(null,
                        AnalyticsSource::class,
                        null) as AnalyticsSource
                )

            }
            3 -> {
                val scope = p1

                AnalyticsRepository(
                    scope.get(null,
                        AnalyticsSource::class,
                        null) as AnalyticsSource
                )

            }
            // No dependencies are resolved here, and a new object is constructed every time this
            // branch runs.
            4 -> {
                AnalyticsTracker()

            }
            5 -> {
                val scope = p1

                // The `StringValue("analytics")` qualifier picks one named `PreferenceStore`
                // binding. Branches 12 and 15 pick others with "userAuthSettings" and "config".
                AnalyticsTrackerImpl(
                    scope.get(null,
                        PreferenceStore::class,
                        StringValue("analytics")) as PreferenceStore
                )

            }
            6 -> {
                val scope = p1

                RequestHandler(
                    scope.get(null,
                        ApiClient::class,
                        null) as ApiClient
                )

            }
            7 -> {
                val scope = p1

                // Branches 6 to 8 all share the unqualified `ApiClient` binding.
                GetInstallAppDateTimeUseCase(
                    scope.get(null,
                        ApiClient::class,
                        null) as ApiClient
                )

            }
            8 -> {
                val scope = p1

                ErrorMapper(
                    scope.get(null,
                        ApiClient::class,
                        null) as ApiClient
                )

            }
            9 -> {
                val scope = p1

                ContextHolder(
                    scope.get(null,
                        Context::class,
                        null) as Context
                )

            }
            10 -> {
                val scope = p1

                StoreRepository(
                    scope.get(null,
                        ContextProvider::class,
                        null) as ContextProvider
                )

            }
            11 -> {
                val scope = p1

                StorageAccess(
                    scope.get(null,
                        Context::class,
                        null) as Context
                )

            }
            12 -> {
                val scope = p1

                UserAuthRepository(
                    scope.get(null,
                        PreferenceStore::class,
                        StringValue("userAuthSettings")) as PreferenceStore
                )

            }
            13 -> {
                // Like branch 4, this branch needs nothing from the scope.
                TimedProgressSource()

            }
            14 -> {
                val scope = p1

                // The three dependencies are resolved in argument order. If the scope returns an
                // object of another type, the cast throws `ClassCastException` before
                // construction.
                ConfigRepositoryImpl(
                    scope.get(null,
                        RemoteConfigSource::class,
                        null) as RemoteConfigSource,
                    scope.get(null,
                        ConfigLocalDataSource::class,
                        null) as ConfigLocalDataSource,
                    scope.get(null,
                        NetworkMonitor::class,
                        null) as NetworkMonitor
                )

            }
            15 -> {
                val scope = p1

                SettingsWrapper(
                    scope.get(null,
                        PreferenceStore::class,
                        StringValue("config")) as PreferenceStore
                )

            }
            16 -> {
                val scope = p1

                RemoteConfigReader(
                    scope.get(null,
                        RemoteConfigClient::class,
                        null) as RemoteConfigClient
                )

            }
            17 -> {
                val scope = p1

                FetchRemoteConfigUseCase(
                    scope.get(null,
                        UpdateSource::class,
                        null) as UpdateSource
                )

            }
            18 -> {
                val scope = p1

                GetMinimumSupportedVersionUseCase(
                    scope.get(null,
                        ConfigProvider::class,
                        null) as ConfigProvider
                )

            }
            19 -> {
                val scope = p1

                // The value returned is the result of `create("config")`, not the
                // `ConfigFileReader` itself. The `1` is passed through unchanged.
                ConfigFileReader(
                    scope.get(
                        null,
                        Context::class,
                        null
                    ) as Context,
                    1
                ).create("config")

            }
            20 -> {
                val scope = p1
                // The context is only used to build the `SettingsInitializer`. The XML below is
                // read through the remote-config instance's own context instead.
                val context = scope.get(null, Context::class, null) as Context
                // The remote-config object comes from the global `AppInstance` component registry
                // rather than from `scope`, looked up under the name "firebase".
                val remoteConfig = (AppInstance.instance().component(ConfigService::class.java) as ConfigService).get("firebase")
                val settingsInitializer = SettingsInitializer(context, 1)
                val settingsBuilder = ConfigSettingsBuilder()
                // The initializer fills the builder, and only its `timeout` and `interval` are
                // then copied into a fresh `ConfigSettings`.
                settingsInitializer.invoke(settingsBuilder)
                val settings = ConfigSettings(0, 0)
                settings.timeout = settingsBuilder.timeout
                settings.interval = settingsBuilder.interval
                // The callable is submitted to the instance's executor and the returned value is
                // discarded, so this branch does not wait for the settings to be applied.
                TaskUtils.call(remoteConfig.executor, TaskCallable(5, remoteConfig, settings))

                // Collect the <entry><key/><value/></entry> pairs of the bundled defaults XML
                val resourcesContext = remoteConfig.context
                // Stays empty if resources are missing. A parse error leaves in it whatever
                // entries were completed before the failure.
                val defaults = HashMap<String, String>()
                try {
                    val resources: Resources? = resourcesContext.resources
                    // With no resources, the error is logged and no defaults are parsed, but the
                    // flow still continues to the JSON step with an empty map.
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.")
                    } else {
                        val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                        // The parser is walked one event at a time until `END_DOCUMENT`, with
                        // `tagName`, `key` and `value` carrying state between events.
                        var eventType = xml.eventType
                        var tagName: String? = null
                        var key: String? = null
                        var value: String? = null
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                // Remembers the innermost open tag so the next TEXT event knows
                                // whether it belongs to a key or a value.
                                tagName = xml.name
                            } else if (eventType == XmlPullParser.END_TAG) {
                                // Closing an `entry` commits the pair. For example,
                                // `<entry><key>a</key><value>1</value></entry>` stores
                                // `defaults["a"] = "1"`. A repeated key overwrites the earlier
                                // value.
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.")
                                    }
                                    // Resetting here keeps a half-filled entry from lending its
                                    // key or value to the next entry.
                                    key = null
                                    value = null
                                }
                                // Clearing on every end tag means text that follows a closing tag
                                // is ignored by the TEXT branch.
                                tagName = null
                            } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                                // Text inside any open tag other than `key` or `value` only
                                // produces a warning and is otherwise dropped.
                                when (tagName) {
                                    "key" -> key = xml.text
                                    "value" -> value = xml.text
                                    else -> Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.")
                                }
                            }
                            // `next()` may throw `XmlPullParserException` or `IOException`, which
                            // end the loop through the catches below.
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    // Both parse failures are logged and swallowed, so a malformed XML still
                    // returns a usable remote-config instance.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: IOException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }

                // The string map is turned into a `JSONObject` and built into the value set that
                // the defaults store accepts.
                val defaultValues = try {
                    val builder = ConfigValuesBuilder(0)
                    builder.json = JSONObject(defaults)
                    builder.build()
                } catch (e: JSONException) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                    // The completed task created here is discarded and does not affect the
                    // outcome.
                    TaskUtils.completed(null)
                    // On a JSON failure the instance is returned early from `invoke`, with no
                    // defaults stored.
                    return remoteConfig
                }
                // The put and its continuation are chained on `DirectExecutor`, but nothing waits
                // on them. The instance is handed back regardless of whether storing has finished.
                remoteConfig.defaultsStore.put(defaultValues)
                    .continueOnSuccess(DirectExecutor.INSTANCE, ResultContinuation(29))
                remoteConfig
            }
            21 -> {
                val scope = p1

                // Branches 21, 22, 24 and 25 each pair the unqualified `CycleDateUseCase` binding
                // with a different quality-points dependency.
                PlanQualityPointsWidgetFetcher(
                    scope.get(null,
                        QualityPointsProvider::class,
                        null) as QualityPointsProvider,
                    scope.get(null,
                        CycleDateUseCase::class,
                        null) as CycleDateUseCase
                )

            }
            22 -> {
                val scope = p1

                PlanQualityPointsLoader(
                    scope.get(null,
                        CycleDateUseCase::class,
                        null) as CycleDateUseCase,
                    scope.get(null,
                        QualityPointsStore::class,
                        null) as QualityPointsStore
                )

            }
            23 -> {
                val scope = p1

                PlanQualityPointsDependencies(
                    scope.get(null,
                        CycleHistoryRepository::class,
                        null) as CycleHistoryRepository,
                    scope.get(null,
                        SubscribeCurrentCycleStartDateUseCase::class,
                        null) as SubscribeCurrentCycleStartDateUseCase
                )

            }
            24 -> {
                val scope = p1

                PlanQualityPointsUpdater(
                    scope.get(null,
                        QualityPointsCache::class,
                        null) as QualityPointsCache,
                    scope.get(null,
                        CycleDateUseCase::class,
                        null) as CycleDateUseCase
                )

            }
            25 -> {
                val scope = p1

                QualityPointsViewModelFactory(
                    scope.get(null,
                        CycleDateUseCase::class,
                        null) as CycleDateUseCase,
                    scope.get(null,
                        QualityPointsDiagramHolder::class,
                        null) as QualityPointsDiagramHolder
                )

            }
            26 -> {
                val scope = p1

                // Both use cases are resolved before the helper exists, so a resolution failure
                // leaves no partly built helper.
                val subscribeQualityPointsDiagramUseCase = scope.get(null,
                    SubscribeQualityPointsDiagramUseCase::class,
                    null) as SubscribeQualityPointsDiagramUseCase
                val subscribeCurrentCycleStartDateUseCase = scope.get(null,
                    SubscribeCurrentCycleStartDateUseCase::class,
                    null) as SubscribeCurrentCycleStartDateUseCase
                // `DispatchHelper` takes no constructor arguments. Its two use cases are injected
                // as properties right after construction, inside `apply`, which returns the helper
                // itself.
                DispatchHelper().apply {
                    this.subscribeQualityPointsDiagramUseCase = subscribeQualityPointsDiagramUseCase
                    this.subscribeCurrentCycleStartDateUseCase = subscribeCurrentCycleStartDateUseCase
                }

            }
            27 -> {
                val scope = p1

                // Branches 27 and 28 share the unqualified `Listener` binding.
                CurrentPhaseHolder(
                    scope.get(null,
                        Listener::class,
                        null) as Listener
                )

            }
            28 -> {
                val scope = p1

                CurrentPhaseRelay(
                    scope.get(null,
                        Listener::class,
                        null) as Listener
                )

            }
            else -> {
                // Default branch reached by every id outside 0 to 28, so a wrong id silently
                // produces a `CycleUseCase` rather than failing.
                val scope = p1

                CycleUseCase(
                    scope.get(null,
                        CycleRepository::class,
                        null) as CycleRepository
                )
            }
        }
    }
}
