package app.billing

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.android.billingclient.api.PlayStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import productaccess.ProductAccessDataSource
import rating.RatingPrompt
import testing.AppDriver
import testing.signIn

/**
 * The paywall screen (app.billing2) at the graph's monetization route, reached the way the app's
 * own navigation reaches it (NavigationRouter): products at the store's prices, Continue buys.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenJobTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
        RatingPrompt.requested.value = false
        driver = AppDriver(BackendServer.start())
    }

    @After
    fun tearDown() {
        PlayStoreStandIn.reset()
        BackendServer.stop()
        stopKoin()
    }

    private fun accesses() = runBlocking { GlobalContext.get().get<ProductAccessDataSource>().observeProductAccess().first() }.map { it.productId }

    /** Unpaid, Continue ends cancelled and access stays closed; once the test makes the store pay, it opens. */
    @Test
    fun paywallSellsTheFitnessPlan() {
        driver.waitFor("Log in")
        signIn("ann@example.org", "{}")
        GlobalContext.get().get<NavigationRouter>().navigate("monetization")
        driver.waitFor("1 month")
        assertTrue(listOf("1 week", "3 months").all(driver::shown))
        assertEquals(3, driver.nodes().count { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "$9.99" } == true })

        driver.click("1 month")
        driver.click("Continue")
        driver.idle(1000)
        assertTrue(accesses().isEmpty())
        assertTrue(driver.shown("Continue"))

        PlayStoreStandIn.setPaying(true)
        driver.click("Continue")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        assertEquals(listOf("BelreBex"), accesses())
        // A hard paywall with access open asks for the app's rating.
        driver.waitUntil("the rating prompt") { RatingPrompt.requested.value }
    }
}
