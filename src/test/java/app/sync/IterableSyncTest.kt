package app.sync

import analytics.SendSavedIterableAnalyticsUseCase
import com.iterable.iterableapi.IterableApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * Job 8, Iterable sync, from the app's start: an event and a user property tracked while pushes are
 * off are saved on the device; the use case the push subscription sync runs sends them to Iterable's
 * SDK (the stand-in keeps what reaches it) and forgets them.
 */
@RunWith(RobolectricTestRunner::class)
class IterableSyncTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedEventsAndPropertiesAreSentOnceLater() {
        AppDriver()
        val koin = GlobalContext.get()
        val iterable = IterableApi.getInstance()
        iterable.trackedEvents.clear()
        runBlocking {
            koin.get<EventTracker>().trackEvent(false, "QuizDoYouWantMealPlanSelected", mapOf("answer" to "yes", "step" to 7))
            koin.get<CustomEventTracker>().trackCustomEvent(false, "goal", "lose_weight")
        }
        assertEquals(0, iterable.trackedEvents.size)
        assertEquals(false, iterable.userDataFields.has("goal"))

        val sendSaved = koin.get<SendSavedIterableAnalyticsUseCase>()
        runBlocking { sendSaved() }
        assertEquals(listOf("QuizDoYouWantMealPlanSelected"), iterable.trackedEvents.map { it.key })
        val fields = iterable.trackedEvents.single().value
        assertEquals("yes" to "7", fields.getString("answer") to fields.getString("step"))
        assertEquals("lose_weight", iterable.userDataFields.getString("goal"))

        // Sent and forgotten: a second run sends nothing more.
        runBlocking { sendSaved() }
        assertEquals(1, iterable.trackedEvents.size)
    }
}
