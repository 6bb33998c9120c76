package analytics

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import app.analytics.events.SignUpButtonPressed
import app.appsflyer.AppsFlyerConversionDataHandler
import app.appsflyer.AppsFlyerResult
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import dh.IterableLocalDataSource
import kotlinx.coroutines.runBlocking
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
     * registered: Amplitude (served) with the parameters as properties, the in-app event stream, the
     * session, and Iterable's provider, which keeps the events on its list on the device while
     * pushes are off.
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

        koin.get<Analytics>().track(SignUpButtonPressed.signUpButtonPressed) { put("productType", "consultations"); put("source", "banner") }

        val expected = mapOf("productType" to "consultations", "source" to "banner")
        assertEquals(expected, (inApp.getCompleted() as analytics.events.TrackedEvent).getParams())
        assertEquals(before + 1, session.eventCount)
        app.waitUntil("Amplitude's event") { amplitude.events.any { it.eventType == "signUpButtonPressed" } }
        assertEquals(expected, amplitude.events.first { it.eventType == "signUpButtonPressed" }.eventProperties)
        val iterable = koin.get<IterableLocalDataSource>()
        app.waitUntil("Iterable's event") { runBlocking { iterable.getAnalyticsEvents() }.any { it.eventName == "signUpButtonPressed" } }
        assertEquals(expected, runBlocking { iterable.getAnalyticsEvents() }.single { it.eventName == "signUpButtonPressed" }.dataFields)
    }

    /**
     * The splash's view model builds the app's conversion data handler, which registers with
     * AppsFlyer's SDK; the install conversion data the SDK hands its listener is what the splash's
     * free-promo quiz check gets from the handler.
     */
    @Test
    fun appsFlyerConversionDataReachesItsHandler() {
        AppDriver().waitFor("welcome")
        val handler = GlobalContext.get().get<AppsFlyerConversionDataHandler>()
        val sdk = AppsFlyerLib.getInstance()
        val listener = sdk.javaClass.fields.single { it.type == AppsFlyerConversionListener::class.java }.get(sdk) as AppsFlyerConversionListener
        assertEquals(handler, listener)

        val data = mutableMapOf<String, Any>("quiz_id" to "summer", "af_status" to "Non-organic")
        listener.onConversionDataSuccess(data)

        assertEquals(AppsFlyerResult.Success(data), runBlocking { handler.getConversionDataCoroutine() })
    }
}
