package app.billing

import app.billing.api.PurchaseClient
import app.state2.UserCanceled
import app.store.StoreClient
import backend.BackendServer
import com.android.billingclient.api.PlayStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import testing.AppDriver

/**
 * Purchases from the app's start, through the app's Koin-built purchase client over the Play
 * Billing library, whose Play Store is the stand-in: unpaid unless the test makes it pay.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
        driver = AppDriver(BackendServer.start())
    }

    @After
    fun tearDown() {
        PlayStoreStandIn.reset()
        BackendServer.stop()
        stopKoin()
    }

    /** Runs [block] off the main thread while the main looper (the store's callbacks, Dispatchers.Main) runs on. */
    private fun <T> run(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        driver.waitUntil("the store") { job.isCompleted }
        return runBlocking { job.await() }
    }

    @Test
    fun unpaidPurchaseEndsCancelledAndAccessStaysClosed() {
        val koin = GlobalContext.get()
        val result = run { koin.get<PurchaseClient>().purchase(driver.activity, "fitness_plan_1_month", true) }
        assertEquals(UserCanceled.INSTANCE, result)
        assertTrue(run { koin.get<StoreClient>().getPurchasesInfo() }.isEmpty())
        assertTrue(run { koin.get<ProductAccessDataSource>().observeProductAccess().first() }.isEmpty())
    }
}
