package app.paywall

import app.callbacks2.IdleState
import app.layout3.BillingTextStyle
import app.layout3.HorizontalAlignment
import app.layout3.Orientation
import app.layout3.Paddings
import app.layout3.ScreenProperties
import app.layout3.WrapContentSize
import app.model.element.ButtonType
import app.paywall.screen.PaywallScreenData
import backend.BackendServer
import billing.ui.BillingContainer
import billing.ui.BillingElement
import billing.ui.BillingFieldType
import billing.ui.BillingPartElement
import billing.ui.FooterElement
import billing.ui.TextElement
import billing.ui.TextFieldElement
import billing3.SubscriptionProductDetails
import com.android.billingclient.api.PlayStoreStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dw.WorkoutPlayInfoParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * The server-driven paywall's view model, as Koin builds it: the config under its remote config key,
 * the backend's product group at the store's prices, fitted into the screen's billing container.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    private lateinit var driver: AppDriver

    /** A config parser for the test: a JSON object's group ids, over one billing element with a price field. */
    private object GroupsParser : WorkoutPlayInfoParser {
        override fun toWorkoutPlayInfo(json: String): PaywallScreenData {
            val config = Json.parseToJsonElement(json).jsonObject
            val price = TextFieldElement("", "#000000", null, null, BillingTextStyle.BodyMBold, WrapContentSize.instance,
                false, false, HorizontalAlignment.End, null, BillingFieldType.PRICE, null)
            val plan = BillingElement(null, null, null, null,
                BillingPartElement(null, Paddings(0, 0, 0, 0), HorizontalAlignment.Start, listOf(TextElement(price))), null, null)
            return PaywallScreenData(1, false, false, null, config["productGroupId"]?.jsonPrimitive?.content,
                config["fallbackProductGroupId"]?.jsonPrimitive?.content, null, ScreenProperties(null, null, null, null, Paddings(0, 0, 0, 0)),
                listOf(BillingContainer(Orientation.Vertical, 8, false, true, listOf(plan))), null,
                FooterElement(price, null, ButtonType.Primary, null, null, Paddings(0, 0, 0, 0), null, null))
        }
    }

    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
        FirebaseRemoteConfig.getInstance().publish(mapOf("PAYWALL" to """{"productGroupId":"1"}""", "BROKEN" to "{"))
        driver = AppDriver(BackendServer.start())
        driver.waitFor("Log in")
        loadKoinModules(module { single<WorkoutPlayInfoParser> { GroupsParser } })
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().publish(emptyMap())
        BackendServer.stop()
        stopKoin()
    }

    private fun viewModel(key: String) = GlobalContext.get().get<PaywallViewModel> {
        parametersOf(key, null, flowOf("""{"fallbackProductGroupId":"2"}"""))
    }.also { vm -> driver.waitUntil("the paywall's products") { vm.status.value == IdleState.INSTANCE && vm.billingItemsStates.value.isNotEmpty() } }

    /** Each plan of the group gets a billing element whose price field names it; the store prices it at $9.99. */
    @Test
    fun configsGroupIsFittedIntoTheBillingContainer() {
        val vm = viewModel("PAYWALL")
        val plans = (vm.paywallState.value!!.elements.single() as BillingContainer).elements.map { it as BillingElement }
        val priced = plans.map { ((it.firstPart.items.single() as TextElement).textField.billingProductId!!) }
        assertEquals(listOf("fitness_plan_1_week", "fitness_plan_1_month", "fitness_plan_3_months"), priced)
        assertEquals(priced, plans.map { it.billingProductId })
        val price = vm.billingItemsStates.value.getValue("fitness_plan_1_month").productDetails as SubscriptionProductDetails
        assertEquals(billing3.ProductPriceDetails(9.99f, "USD"), price.priceDetails)
    }

    /** A config that doesn't parse asks for a retry and sells the fallback screen's fallback group. */
    @Test
    fun brokenConfigFallsBack() {
        val vm = viewModel("BROKEN")
        runBlocking { vm.retryRequests.first() }
        assertEquals(setOf("meal_plan_lifetime"), vm.billingItemsStates.value.keys)
    }
}
