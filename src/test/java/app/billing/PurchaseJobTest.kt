package app.billing

import app.billing.api.PurchaseClient
import app.purchases.PurchasesSync
import app.purchases.SuspendProvider
import app.purchases.UpsellsProvider
import app.state2.Product
import app.state2.PurchaseFailure
import app.state2.PurchaseSuccess
import app.state2.UserCanceled
import app.store.AuthManager
import app.store.StoreClient
import app.subscriptions3.GetSubscriptionsUpdatesUseCase
import store.GetStoreProductParams
import store.ProductType
import backend.BackendServer
import com.android.billingclient.api.PlayStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus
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
import productaccess.GetProductAccessesUseCase
import app.model3.PlanType
import app.model3.ProductAccessType
import testing.AppDriver
import java.net.HttpURLConnection
import java.net.URL

/**
 * Purchases from the app's start, through the app's Koin-built purchase client over the Play
 * Billing library, whose Play Store is the stand-in: unpaid unless the test makes it pay.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobTest {
    private lateinit var driver: AppDriver
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
        baseUrl = BackendServer.start()
        driver = AppDriver(baseUrl)
    }

    /** An account on the backend, then signed in from the welcome screen's Log in. */
    private fun signIn() {
        (URL("$baseUrl/api/v3/registration").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"credentials":{"email":"ann@example.org","password":"secret1"},"settings":{},"name":"Ann"}""".toByteArray())
            assertEquals(200, responseCode)
        }
        driver.waitFor("Log in")
        driver.click("Log in")
        driver.waitFor("login_email")
        driver.type("login_email", "ann@example.org")
        driver.type("login_password", "secret1")
        driver.click("login_submit")
        driver.waitUntil("the sign-in") { GlobalContext.get().get<AuthManager>().isLoggedIn }
        // Without access, the main container's launch opens its paywall once its access sync is done.
        driver.waitFor("1 month")
    }

    private fun accesses() = run { GlobalContext.get().get<ProductAccessDataSource>().observeProductAccess().first() }.map { it.productId }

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

    /** The test makes the store pay: the purchase is validated by the backend and opens the fitness plan. */
    @Test
    fun paidPurchaseIsValidatedAndOpensAccess() {
        signIn()
        PlayStoreStandIn.setPaying(true)
        val result = run { GlobalContext.get().get<PurchaseClient>().purchase(driver.activity, "fitness_plan_1_month", true) }
        assertTrue(result is PurchaseSuccess)
        assertEquals(listOf("BelreBex"), accesses())
        // Acknowledged at the store once validated.
        assertEquals(false, run { GlobalContext.get().get<StoreClient>().getPurchasesInfo() }.single().isNeedAcknowledge)
        // With the fitness plan bought, the upsell is the meal plan, a one-time product at the store's price.
        val upsell = run { GlobalContext.get().get<UpsellsProvider>().fetch(null) }!!.single()
        assertEquals(Triple("meal_plan_lifetime", 29.99, false), Triple(upsell.id, upsell.price, upsell.isSubscription))
        // A restore fetches the user's subscriptions and leaves the store's purchase of an active one alone.
        assertEquals(false, run { GlobalContext.get().get<PurchasesSync>().syncPurchases() })
        val subscription = run { GlobalContext.get().get<GetSubscriptionsUpdatesUseCase>().execute().first() }.single()
        assertEquals(listOf("fitness_plan_1_month", "PlayMarket", "GooglePlay", "Active"), with(subscription) { listOf(productId, paymentProvider.name, paymentMethod?.name, status.name) })
        // A month's subscription: it runs out some four weeks after it began.
        assertTrue(subscription.expiredAt!!.date > subscription.createdAt.date.plus(DatePeriod(days = 27)))
        // Manage subscription (the profile's entry) opens Play's page of this subscription.
        // The hub's view model refreshes the subscriptions as it starts (the table emptied, then filled
        // again): a press that finds none meanwhile opens nothing, and is made again.
        val action = app.profile.tracking.ManageSubscriptionAction(GlobalContext.get().get(), driver.activity)
        val shadow = org.robolectric.Shadows.shadowOf(driver.activity)
        driver.waitUntil("Play's page") { shadow.peekNextStartedActivity() != null || run { action.run() }.let { shadow.peekNextStartedActivity() != null } }
        val opened = shadow.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/account/subscriptions?sku=fitness_plan_1_month&package=app.sylalio.android", opened.dataString)
    }

    /** Restore: a purchase the store holds but the backend never saw is validated again and opens access. */
    @Test
    fun restoreValidatesTheStoresPurchases() {
        signIn()
        val koin = GlobalContext.get()
        assertEquals(false, run { koin.get<PurchasesSync>().syncPurchases() })
        PlayStoreStandIn.setPaying(true)
        run { koin.get<app.billing.client.StoreClient>().launchBillingFlow(driver.activity, GetStoreProductParams("meal_plan_lifetime", ProductType.INAPP)) }
        driver.idle()
        assertTrue(accesses().isEmpty())
        assertEquals(true, run { koin.get<PurchasesSync>().syncPurchases() })
        assertEquals(listOf("MealPlan"), accesses())
    }

    /** Access sync at start: a signed-in user's access the backend holds reaches product_access when the app starts again. */
    @Test
    fun accessIsSyncedAtStart() {
        signIn()
        assertTrue(accesses().isEmpty())
        val user = BackendServer.store.userByEmail("ann@example.org")!!
        BackendServer.store.grant(user, listOf("MEAL_PLAN"), "PROMO", 30)
        val restarted = AppDriver(baseUrl)
        // The start syncs twice (the splash, then the main container's launch), and each sync empties
        // the table before it fills it again: the reads wait for the filled table.
        restarted.waitUntil("the access sync") { accesses() == listOf("MealPlan") }
        // The access as the premium gates read it.
        val accessesUseCase = GlobalContext.get().get<GetProductAccessesUseCase>()
        restarted.waitUntil("the access as the premium gates read it") {
            run { accessesUseCase.getProductAccesses() }.map { it.productType to it.source } == listOf(PlanType.MealPlan to ProductAccessType.Promo)
        }
    }

    /** The paywall's products: the backend's product group, in its order, at the store's prices. */
    @Test
    fun productsComeFromTheGroupAtStorePrices() {
        @Suppress("UNCHECKED_CAST")
        val provider = GlobalContext.get().get<SuspendProvider<*>>() as SuspendProvider<List<Product>?>
        val products = run { provider.fetch(null) }!!
        assertEquals(listOf("fitness_plan_1_week", "fitness_plan_1_month", "fitness_plan_3_months"), products.map { it.id })
        assertTrue(products.all { it.price == 9.99 && it.currency == "USD" && it.isSubscription })
        assertEquals(listOf("1 week", "1 month", "3 months"), products.map { it.name })
    }

    /**
     * A bought purchase the backend refuses (nobody is signed in) fails and is not acknowledged, so the
     * store keeps it for a later restore, which validates it once signed in.
     */
    @Test
    fun refusedPurchaseStaysUnacknowledgedUntilRestored() {
        val koin = GlobalContext.get()
        PlayStoreStandIn.setPaying(true)
        val result = run { koin.get<PurchaseClient>().purchase(driver.activity, "fitness_plan_1_month", true) }
        assertTrue(result is PurchaseFailure)
        assertEquals(true, run { koin.get<StoreClient>().getPurchasesInfo() }.single().isNeedAcknowledge)
        assertTrue(accesses().isEmpty())
        signIn()
        assertEquals(true, run { koin.get<PurchasesSync>().syncPurchases() })
        assertEquals(listOf("BelreBex"), accesses())
        assertEquals(false, run { koin.get<StoreClient>().getPurchasesInfo() }.single().isNeedAcknowledge)
    }
}
