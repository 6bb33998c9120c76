package app.sync

import analytics.SendSavedIterableAnalyticsUseCase
import com.iterable.iterableapi.IterableApi
import dh.IterableRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import serializers.SendAnalyticsEventsRequestApiModel
import serializers.SendUserPropertiesRequestApiModel
import testing.AppDriver
import testing.signIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import android.content.Intent
import app.sylalio.android.tools.push.SylalioFirebaseMessagingService
import backend.BackendServer
import com.google.firebase.messaging.ServiceStarter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Iterable sync, from the app's start: an event and a user property tracked while pushes are
 * off are saved on the device; the push subscription sync sends them to Iterable's SDK (the
 * stand-in keeps what reaches it) and forgets them.
 */
@RunWith(RobolectricTestRunner::class)
class IterableSyncTest {
    private lateinit var koin: Koin
    private lateinit var start: AppDriver
    private val iterable = IterableApi.getInstance()

    /** The app started, with the backend stand-in; its first launch's event (launchFirstTime) is the only one saved yet. */
    @Before
    fun setUp() {
        start = AppDriver(BackendServer.start()).also { it.waitFor("welcome") }
        koin = GlobalContext.get()
        iterable.trackedEvents.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Later, as the app schedules it: a signed-in user's device gets its push token (delivered as
     * Firebase delivers it), and the push subscription sync sends what was saved, once.
     */
    @Test
    fun savedEventsAndPropertiesAreSentOnceThePushSubscriptionSyncs() {
        runBlocking {
            koin.get<EventTracker>().trackEvent(false, "QuizDoYouWantMealPlanSelected", mapOf("answer" to "yes", "step" to 7))
            koin.get<CustomEventTracker>().trackCustomEvent(false, "mediaSource", "organic")
        }
        assertEquals(0, iterable.trackedEvents.size)
        assertEquals(false, iterable.userDataFields.has("mediaSource"))

        // Her profile as registration leaves it, which the profile sync stores her from.
        val ann = BackendServer.store.createUser("ann@example.org", "Ann", "email")
        ann.profile.putAll(Json.parseToJsonElement(
            """{"belreBexPreferences": {"goal": "LOSE_WEIGHT", "fitnessLevel": "BEGINNER", "belreBexType": "ESSENTIAL",
            "workoutTypes": ["YOGA"], "workoutDays": ["FRIDAY"]}, "personalDetails": {"age": 40, "height": 170.0,
            "weightSettings": {"currentWeight": 60000.0, "targetWeight": 58000.0}, "measurementSystem": "METRIC"},
            "cycleTrackingSettings": {"cycleStart": "${java.time.LocalDate.now()}", "cycleDurationDays": 30, "periodsDurationDays": 4},
            "mealSettings": {"mealStyle": "OMNIVORE", "restrictions": [], "mealTimesPerDay": "THREE"}}""",
        ).jsonObject)
        signIn(ann)
        start.controller.pause().stop().destroy()
        val app = AppDriver()
        app.waitFor("main_container")
        val context = RuntimeEnvironment.getApplication()
        val starter = ServiceStarter::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null) as ServiceStarter
        starter.startMessagingService(context, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        Robolectric.buildService(SylalioFirebaseMessagingService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)
        app.waitUntil("the saved events and properties sent") { iterable.trackedEvents.size >= 2 && iterable.userDataFields.has("mediaSource") }
        assertEquals(listOf("launchFirstTime", "QuizDoYouWantMealPlanSelected"), iterable.trackedEvents.map { it.key })
        val fields = iterable.trackedEvents.last().value
        assertEquals("yes" to "7", fields.getString("answer") to fields.getString("step"))
        assertEquals("organic", iterable.userDataFields.getString("mediaSource"))

        // Sent and forgotten: a second run sends nothing more.
        runBlocking { koin.get<SendSavedIterableAnalyticsUseCase>()() }
        assertEquals(2, iterable.trackedEvents.size)
    }

    /** A send that fails (no connection to Iterable) keeps what was saved, and a later sync sends it. */
    @Test
    fun failedSendKeepsTheSavedEvents() {
        runBlocking { koin.get<EventTracker>().trackEvent(false, "SignUpButtonPressed", emptyMap()) }
        val working = koin.get<IterableRemoteDataSource>()
        koin.loadModules(listOf(module {
            single<IterableRemoteDataSource> {
                object : IterableRemoteDataSource() {
                    override suspend fun sendEvents(request: SendAnalyticsEventsRequestApiModel) = throw IOException("offline")
                    override suspend fun updateMobileProperties(request: SendUserPropertiesRequestApiModel) = throw IOException("offline")
                }
            }
        }), allowOverride = true)
        assertTrue(runCatching { runBlocking { koin.get<EventSyncer>().syncEvents() } }.isFailure)

        koin.loadModules(listOf(module { single { working } }), allowOverride = true)
        runBlocking { koin.get<EventSyncer>().syncEvents() }
        assertEquals(listOf("launchFirstTime", "SignUpButtonPressed"), iterable.trackedEvents.map { it.key })
    }
}
