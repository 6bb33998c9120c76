/*
 * Builds PaywallViewModel through Koin once the app is up, with remote config holding an
 * unparsable value under BROKEN and a fallback screen. It then waits for a retry request and for
 * billing items.
 */
package app.paywall

import backend.BackendServer
import com.android.billingclient.api.PlayStoreStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** The server-driven paywall's view model, as Koin builds it, on a config that doesn't parse. */
@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {

    @After
    fun tearDown() {
        // Clears the published config so the broken value does not reach the next test.
        FirebaseRemoteConfig.getInstance().publish(emptyMap())
        BackendServer.stop()
        stopKoin()
    }

    /** A config that doesn't parse asks for a retry and sells the fallback screen's fallback group. */
    @Test
    fun brokenConfigFallsBack() {
        PlayStoreStandIn.reset()
        FirebaseRemoteConfig.getInstance().publish(mapOf("BROKEN" to "{"))
        val driver = AppDriver(BackendServer.start())
        // Waiting for the welcome's Log in ensures Koin has started before GlobalContext is read.
        driver.waitFor("Log in")
        val fallback = """{"version":1,"reversedLayout":false,"fallbackProductGroupId":"2","properties":{"paddings":{}},
            "elements":[],"footer":{"textField":{"text":"Continue","textColor":"#FFFFFF","textStyle":"H3"}}}"""
        // The fallback screen, passed as a one-value flow, names product group 2 and has no
        // elements.
        val vm = GlobalContext.get().get<PaywallViewModel> { parametersOf("BROKEN", null, flowOf(fallback)) }
        // Suspends until the view model first asks for a retry.
        runBlocking { vm.retryRequestsFlow.first() }
        driver.waitUntil("the fallback's products") { vm.billingItemsStates.value.isNotEmpty() }
        assertEquals(setOf("meal_plan_lifetime"), vm.billingItemsStates.value.keys)
    }
}
