package app.cancellation

import analytics.EventProvider
import analytics.events.AnalyticsEvent
import analytics.events.TrackedEvent
import androidx.compose.ui.semantics.SemanticsProperties
import android.content.SharedPreferences
import app.sylalio.android.R
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Intent
import app.sylalio.android.presentation.MainActivity
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableTrampolineActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import subscription.AfterSubCancellationFlowUseCase
import testing.AppDriver
import testing.signIn
import testing.userWithPlan
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The flow after a cancelled subscription: activated with the subscription's lifetime as a push
 * hands it on (CancellationFlowSaver), its reasons from the remote config's cancellation flow. A
 * reason must be picked before Submit; the submitted reasons go to analytics with the lifetime, the flow
 * counts as shown, and its offer, the lifetime discount paywall of the config's product group, follows.
 */
@RunWith(RobolectricTestRunner::class)
class CancellationFlowTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun tearDown() {
        remoteConfig.publish(emptyMap())
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun reasonsAreShownAndSubmittedWithTheLifetime() {
        remoteConfig.publish(mapOf("ANDROID_CANCELLATION_FLOW" to """{"productGroupId":2,"reasons":[
            {"stringResId":${R.string.got_bored_option_text},"analyticsValue":"bored"},
            {"stringResId":${R.string.super_long_option_text},"analyticsValue":"too_long"}]}"""))
        val url = BackendServer.start()
        signIn(userWithPlan())
        val app = AppDriver(url)
        val koin = GlobalContext.get()
        val context = RuntimeEnvironment.getApplication()
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { koin.get<EventProvider>().events.collect { events += it } }
        // The tap on an Iterable push with the cancellation flow's data (during the splash): the app's
        // URL handler keeps the data and opens MainActivity without the push's link.
        val push = Intent(context, IterableTrampolineActivity::class.java)
            .putExtra("itbl", """{"defaultAction":{"type":"openUrl","data":"sample-app://action/nowhere"}}""")
            .putExtra("sp-cancellation-flow", """{"days-from-sub-start":"12"}""")
        // Iterable's setup, which the start runs in the background, has set the app's URL handler.
        app.waitUntil("Iterable set up") { IterableApi.getInstance().config.urlHandler != null }
        Robolectric.buildActivity(IterableTrampolineActivity::class.java, push).setup()
        var opened: Intent? = null
        app.waitUntil("MainActivity opened") { opened = opened ?: shadowOf(context).nextStartedActivity; opened != null }
        assertEquals(MainActivity::class.java.name, opened!!.component!!.className)
        assertNull(opened!!.data)

        // The main container's launch opens the flow.
        app.waitFor("Why did you cancel your subscription?")
        assertTrue(app.shown("Got bored quickly") && app.shown("It is super long"))
        app.waitUntil("the reasons tracked as shown") { events.any { it.eventName == "cancelReasonsShown" } }
        // Nothing picked: Submit is disabled.
        assertTrue(SemanticsProperties.Disabled in app.find("Submit")!!.config)

        app.click("It is super long")
        app.idle()
        assertFalse(SemanticsProperties.Disabled in app.find("Submit")!!.config)
        app.click("Submit")
        // The offer follows: the lifetime product of the config's group, at the store's price.
        app.waitFor("Lifetime")
        app.waitFor("USD29.99")
        val submitted = events.single { it.eventName == "cancelReasonsSubmitted" } as TrackedEvent
        assertEquals(mapOf("cancelReasons" to "[too_long]", "daysFromSubStart" to "12"), submitted.getParams())
        assertTrue(koin.get<SharedPreferences>().getBoolean(AfterSubCancellationFlowUseCase.KEY_SHOWN, false))
        // The offer's start (app.billing.setSourceCoroutine) tracks it as shown, from the flow.
        val shown = events.single { it.eventName == "purchasePaywallScreenShown" } as TrackedEvent
        assertEquals(mapOf("productType" to "workoutPlan", "source" to "cancellationFlow"), shown.getParams())
        // Closed, the offer goes back home, not to the flow it replaced.
        app.click("CloseButton")
        app.waitUntil("the offer to close") { app.shown("today_section") && !app.shown("Lifetime") }
        val closed = events.single { it.eventName == "paywallPurchaseScreenClosed" } as TrackedEvent
        assertEquals("cancellationFlow", closed.getParams()["source"])
    }
}
