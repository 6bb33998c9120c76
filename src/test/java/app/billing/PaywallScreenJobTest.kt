package app.billing

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.android.billingclient.api.PlayStoreStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import productaccess.ProductAccessDataSource
import rating.RatingPrompt
import store.GetStoreProductParams
import store.ProductType
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The paywall screen (app.billing2) at the graph's monetization route, reached the way the app's
 * own navigation reaches it (NavigationRouter): products at the store's prices, Continue buys.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenJobTest {
    private lateinit var driver: AppDriver
    private lateinit var url: String

    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
        RatingPrompt.requested.value = false
        url = BackendServer.start()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().publish(emptyMap())
        PlayStoreStandIn.reset()
        BackendServer.stop()
        stopKoin()
    }

    /** Signed in without access: the main container opens at its paywall (LaunchViewModel). */
    private fun startAtTheLaunchPaywall() {
        signIn(userWithPlan().apply { productAccess.clear() })
        driver = AppDriver(url)
        driver.waitFor("1 month")
    }

    /** A month's plan bought in the store itself, past the app's paywall. */
    private fun buyInTheStore() {
        val store = GlobalContext.get().get<app.billing.client.StoreClient>()
        val bought = CoroutineScope(Dispatchers.IO).launch { store.launchBillingFlow(driver.activity, GetStoreProductParams("fitness_plan_1_month", ProductType.SUBS)) }
        driver.waitUntil("the store") { bought.isCompleted }
    }

    /**
     * Signs in once the signed-out start is over: it asks for the user's status, is refused a token refresh, and then
     * checks, on the main looper, for stored tokens to clear (a logout); tokens stored before that check are cleared.
     */
    private fun signInAfterTheSignedOutStart(email: String) {
        driver.waitUntil("the refused token refresh") { "/api/v2/token/refresh" in BackendServer.answered }
        repeat(10) { driver.idle(100); Thread.sleep(20) }
        signIn(email, "{}", access = false)
    }

    private fun accesses() = runBlocking { GlobalContext.get().get<ProductAccessDataSource>().observeProductAccess().first() }.map { it.productId }

    /** Unpaid, Continue ends cancelled and access stays closed; once the test makes the store pay, it opens. */
    @Test
    fun paywallSellsTheFitnessPlan() {
        driver = AppDriver(url)
        driver.waitFor("Log in")
        signInAfterTheSignedOutStart("ann@example.org")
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

    /**
     * The paywall built from its config: with a config under the paywall's key, monetization shows its texts,
     * its billing container holds the config group's products at the store's prices, and its footer's button buys the
     * selected one: unpaid, access stays closed; paid, it opens.
     */
    @Test
    fun paywallIsBuiltFromItsConfig() {
        fun field(type: String?, text: String = "") =
            """{"text":"$text","textColor":"#FFFFFF","textStyle":"BodyMRegular"""" + (type?.let { ""","billingFieldType":"$it"""" } ?: "") + "}"
        FirebaseRemoteConfig.getInstance().publish(mapOf("ANDROID_CUSTOM_PAYWALL_V2" to """{"version":2,"reversedLayout":false,
            "productGroupId":"1","restoreButtonText":"Restore my plan","properties":{"paddings":{"top":16}},"elements":[
            {"type":"TextField","textField":${field(null, "Your plan is ready")}},
            {"type":"TextField","textField":${field("PERIOD")}},
            {"type":"BillingContainer","orientation":"vertical","spacer":8,"elements":[{"firstPart":{"items":[
              {"type":"Badge","textField":${field("PERIOD")}},{"type":"Badge","textField":${field("PRICE")}}]}}]}],
            "footer":{"textField":${field(null, "Get my plan")},"buttonType":"Primary"}}"""))
        driver = AppDriver(url)
        driver.waitFor("Log in")
        signInAfterTheSignedOutStart("ann@example.org")
        GlobalContext.get().get<NavigationRouter>().navigate("monetization")
        driver.waitFor("1 month")
        assertTrue(listOf("Your plan is ready", "1 week", "3 months", "Restore my plan").all(driver::shown))
        assertEquals(3, driver.nodes().count { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "$9.99" } == true })

        // The picked product's name goes onto the screen's period text (the default's until then), and it is the one bought.
        fun count(text: String) = driver.nodes().count { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        assertEquals(2, count("1 month"))
        driver.click("3 months")
        driver.waitUntil("the picked product's text") { count("3 months") == 2 }
        driver.click("Get my plan")
        driver.idle(1000)
        assertTrue(accesses().isEmpty())
        PlayStoreStandIn.setPaying(true)
        driver.click("Get my plan")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        // The cancelled press and the paid one bought once.
        repeat(20) { driver.idle(100); Thread.sleep(50) }
        val subscriptions = BackendServer.store.userByEmail("ann@example.org")!!.subscriptions
        assertEquals(listOf("fitness_plan_3_months"), subscriptions.map { it["productId"].toString().trim('"') })
        assertEquals(listOf("BelreBex"), accesses())
    }

    /** Restore on the paywall: a purchase the store holds is validated again, access opens and the paywall goes back. */
    @Test
    fun restoreOnThePaywallOpensAccessAndGoesBack() {
        driver = AppDriver(url)
        driver.waitFor("Log in")
        signInAfterTheSignedOutStart("ann@example.org")
        PlayStoreStandIn.setPaying(true)
        GlobalContext.get().get<NavigationRouter>().navigate("monetization")
        driver.waitFor("1 month")
        buyInTheStore()
        assertTrue(accesses().isEmpty())
        driver.click("Restore purchases")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        assertEquals(listOf("BelreBex"), accesses())
        driver.waitUntil("the paywall to go back") { driver.shown("Log in") && !driver.shown("Continue") }
    }

    /**
     * Signed in without access, the main container opens at its paywall (LaunchViewModel), which has
     * no close the first time: unpaid, Continue leaves access closed; paid, access opens and the
     * paywall goes back home.
     */
    @Test
    fun launchPaywallBuysAndGoesBackHome() {
        startAtTheLaunchPaywall()
        driver.click("Continue")
        driver.idle(1000)
        assertTrue(accesses().isEmpty() && driver.shown("Continue"))
        PlayStoreStandIn.setPaying(true)
        driver.click("Continue")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        driver.waitUntil("the paywall to go back home") { driver.shown("today_section") && !driver.shown("Continue") }
    }

    /**
     * Signed in without access, the launch paywall has no close the first time; at the next
     * launch it has been shown, so Close leads home, where today's workout opens the paywall (the workout card's way);
     * paid there, access opens, the paywall goes back and the workout opens (through the 4Q onboarding).
     */
    @Test
    fun withoutThePlanTheWorkoutOpensThePaywall() {
        val user = userWithPlan().apply { productAccess.clear() }
        val workout = backend.BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!.workout!!.name
        signIn(user)
        driver = AppDriver(url)
        driver.waitFor("1 month")
        assertFalse(driver.shown("paywall_close"))
        driver.controller.pause().stop().destroy()
        driver = AppDriver(url)
        driver.waitFor("paywall_close")
        driver.click("paywall_close")
        driver.waitFor(workout)
        driver.click(workout)
        driver.waitFor("1 month")
        PlayStoreStandIn.setPaying(true)
        driver.click("Continue")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        driver.waitUntil("the paywall to go back home") { driver.shown(workout) && !driver.shown("Continue") }
        driver.click(workout)
        driver.waitFor("q4_onboarding")
    }

    /**
     * On the launch paywall, Restore with nothing bought puts up the general alert and the paywall
     * stays whole; once the store holds a purchase, the alert's Try again restores it, access opens and the paywall
     * goes back home.
     */
    @Test
    fun restoreWithNothingBoughtSaysSoAndKeepsThePaywall() {
        startAtTheLaunchPaywall()
        driver.click("Restore purchases")
        driver.waitFor("Something went wrong")
        assertTrue(accesses().isEmpty() && driver.shown("1 month") && !driver.shown("today_section"))
        PlayStoreStandIn.setPaying(true)
        buyInTheStore()
        driver.click("Try again")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        driver.waitUntil("the paywall to go back home") { driver.shown("today_section") && !driver.shown("Continue") }
    }

    /** On the launch paywall, Restore tapped again before the first ends: access opens and the paywall goes back home once. */
    @Test
    fun restoreTappedTwiceEndsOnTheHome() {
        startAtTheLaunchPaywall()
        PlayStoreStandIn.setPaying(true)
        buyInTheStore()
        driver.click("Restore purchases")
        driver.click("Restore purchases")
        driver.waitUntil("access to open") { accesses().isNotEmpty() }
        driver.waitUntil("the paywall to go back home") { driver.shown("today_section") && !driver.shown("PaywallContainerTestTag") }
    }

    /**
     * The consultation purchase: the home's consultation card opens the consultation paywall,
     * the consultation product of the config's group at the store's price. Unpaid, Continue leaves
     * access closed; paid, the backend validates it, CONSULTATIONS access opens and the purchase's success
     * screen takes the paywall's place; its Later goes back home.
     */
    @Test
    fun consultationCardBuysAConsultation() {
        FirebaseRemoteConfig.getInstance().publish(mapOf("ANDROID_CONSULTATION_PRODUCT_GROUP_ID" to "3"))
        signIn(userWithPlan())
        driver = AppDriver(url)
        driver.waitFor("consultation_card")
        driver.click("Consultation with a coach")
        buyUnpaidThenPaid("$29.99", "Consultations", "consultation_paywall", "consultation_purchase_success")
    }

    /**
     * On a paywall showing [price]: unpaid, Continue leaves [access] closed; paid, it opens and the
     * paywall ([paywallTag]) goes back home, through its success screen ([successTag]) where it has one.
     */
    private fun buyUnpaidThenPaid(price: String, access: String, paywallTag: String, successTag: String? = null) {
        driver.waitFor(price)
        driver.click("Continue")
        driver.idle(1000)
        assertTrue(access !in accesses() && driver.shown(price))
        PlayStoreStandIn.setPaying(true)
        driver.click("Continue")
        driver.waitUntil("$access access") { access in accesses() }
        if (successTag != null) {
            driver.waitFor(successTag)
            driver.click("Later")
        }
        driver.waitUntil("the paywall to go back home") { driver.shown("today_section") && !driver.shown(paywallTag) }
    }

    /**
     * The meal plan upsell: for a user with the fitness plan but not the meal plan, a meal of
     * the today tab opens the meal plan paywall, the backend's upsell at the store's price. Unpaid,
     * Continue leaves access closed; paid, the backend validates it, MEAL_PLAN access opens and the
     * paywall goes back home.
     */
    @Test
    fun todaysMealSellsTheMealPlan() {
        signIn(userWithPlan().apply {
            productAccess.remove("MEAL_PLAN")
            profile["mealSettings"] = kotlinx.serialization.json.Json.parseToJsonElement("""{"mealStyle":"OMNIVORE","mealTimesPerDay":"THREE","restrictions":[]}""")
        })
        driver = AppDriver(url)
        driver.waitFor("meal_Breakfast")
        driver.click("meal_Breakfast")
        buyUnpaidThenPaid("$29.99", "MealPlan", "meal_plan_paywall")
    }
}
