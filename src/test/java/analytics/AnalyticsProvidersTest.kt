package analytics

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import tracking.EventTracker
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AnalyticsProvidersTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private class BannerPressed : TrackedEvent("bannerPressed") {
        override val parameters: Map<String, Any?> = paramsOf("productType" to "consultations")
    }

    /** Records what reaches the served Amplitude client, as its own plugins see the events. */
    private class AmplitudeRecorder : Plugin {
        override val type = Plugin.Type.Before
        override lateinit var amplitude: Amplitude
        val events = CopyOnWriteArrayList<BaseEvent>()
        override fun execute(event: BaseEvent): BaseEvent { events += event; return event }
    }

    /** The Amplitude client the app registered in SylalioApp (the tracker's providers are private). */
    private fun registeredAmplitude(tracker: EventTracker): Amplitude {
        val providers = EventTracker::class.java.getDeclaredField("providers").apply { isAccessible = true }.get(tracker) as List<*>
        val provider = providers.filterIsInstance<AmplitudeProvider>().single()
        val client = AmplitudeProvider::class.java.getDeclaredField("amplitude\$delegate").apply { isAccessible = true }.get(provider) as Lazy<*>
        return client.value as Amplitude
    }

    /**
     * After the start, an event a screen tracks with its parameters reaches each provider SylalioApp
     * registered: Amplitude (served) with the parameters as properties, the in-app event stream, and
     * the session.
     */
    @Test
    fun trackedEventReachesEveryRegisteredProviderWithItsParameters() {
        val app = AppDriver()
        app.waitFor("welcome")
        val koin = GlobalContext.get()
        val amplitude = AmplitudeRecorder().also { registeredAmplitude(koin.get()).add(it) }
        val session = koin.get<SessionProvider>()
        val before = session.eventCount
        val inApp = CoroutineScope(Dispatchers.Unconfined).async { koin.get<EventProvider>().events.first() }

        koin.get<Analytics>().track(BannerPressed()) { put("source", "banner") }

        val expected = mapOf("productType" to "consultations", "source" to "banner")
        assertEquals(expected, (inApp.getCompleted() as analytics.events.TrackedEvent).getParams())
        assertEquals(before + 1, session.eventCount)
        app.waitUntil("Amplitude's event") { amplitude.events.any { it.eventType == "bannerPressed" } }
        assertEquals(expected, amplitude.events.first { it.eventType == "bannerPressed" }.eventProperties)
    }
}
