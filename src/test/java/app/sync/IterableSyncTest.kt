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

/**
 * Job 8, Iterable sync, from the app's start: an event and a user property tracked while pushes are
 * off are saved on the device; the use case the push subscription sync runs sends them to Iterable's
 * SDK (the stand-in keeps what reaches it) and forgets them.
 */
@RunWith(RobolectricTestRunner::class)
class IterableSyncTest {
    private lateinit var koin: Koin
    private val iterable = IterableApi.getInstance()

    /** The app started; its first launch's event (launchFirstTime) is the only one saved yet. */
    @Before
    fun setUp() {
        AppDriver().waitFor("welcome")
        koin = GlobalContext.get()
        iterable.trackedEvents.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedEventsAndPropertiesAreSentOnceLater() {
        runBlocking {
            koin.get<EventTracker>().trackEvent(false, "QuizDoYouWantMealPlanSelected", mapOf("answer" to "yes", "step" to 7))
            koin.get<CustomEventTracker>().trackCustomEvent(false, "goal", "lose_weight")
        }
        assertEquals(0, iterable.trackedEvents.size)
        assertEquals(false, iterable.userDataFields.has("goal"))

        val sendSaved = koin.get<SendSavedIterableAnalyticsUseCase>()
        runBlocking { sendSaved() }
        assertEquals(listOf("launchFirstTime", "QuizDoYouWantMealPlanSelected"), iterable.trackedEvents.map { it.key })
        val fields = iterable.trackedEvents.last().value
        assertEquals("yes" to "7", fields.getString("answer") to fields.getString("step"))
        assertEquals("lose_weight", iterable.userDataFields.getString("goal"))

        // Sent and forgotten: a second run sends nothing more.
        runBlocking { sendSaved() }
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
