/*
 * Serves canned profile JSON from a local JDK HttpServer, points Koin's base_url property at it,
 * and loads the profile through the Koin-resolved RemoteDataSource. Each request is recorded in
 * order as its method and path, so a test can check which endpoints the loader called and in what
 * sequence. setUp must start the server and set the property before load resolves anything, and
 * tearDown stops both the server and Koin so the next test starts with a new port and container.
 */
package app.profile.domain

import app.serial.extra.PlanCategory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import personaldetails.MeasurementSystemApiModel

/**
 * The profile as the app loads it from the backend's user/profile (ProfileLoader over
 * UserProfileApiClient, as Koin builds them): a weekly plan's profile is kept from /api/v4, any
 * other plan's is fetched again through /api/v2.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileLoaderTest {
    /**
     * Port 0 lets the system pick a free port; setUp reads the chosen one back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private val profiles = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path")
            // A path with no canned profile gets an empty body.
            val body = profiles[path]?.toByteArray() ?: ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The status follows the same lookup: 200 for a canned path, 404 otherwise, with the
            // body's byte count as the length.
            exchange.sendResponseHeaders(if (profiles[path] != null) 200 else 404, body.size.toLong())
            // Closing the response body through use ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        GlobalContext.get().setProperty("base_url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    /**
     * With a null planCategory the key is left out of the JSON entirely rather than written as
     * null.
     */
    private fun profileJson(name: String, planCategory: String?) = """
        {"id":"u1","name":"$name","email":"ann@example.com","avatar":null,
         "belreBexPreferences":{"goal":"LOSE_WEIGHT","fitnessLevel":"BEGINNER","belreBexType":"ESSENTIAL",
           "workoutTypes":["CARDIO"],"focusWorkoutTypes":null,"workoutDays":["MONDAY","THURSDAY"]},
         "cycleTrackingSettings":null,
         "personalDetails":{"age":31,"height":165.0,
           "weightSettings":{"currentWeight":70500.0,"targetWeight":62000.0},"measurementSystem":"IMPERIAL"},
         "mealSettings":{"mealStyle":"VEGAN","restrictions":["GLUTEN_FREE"],"mealTimesPerDay":"THREE"}
         ${if (planCategory != null) ",\"planCategory\":\"$planCategory\"" else ""}}
    """

    /**
     * RemoteDataSource is resolved from Koin on each call, after setUp has set base_url.
     */
    private fun load() = runBlocking { GlobalContext.get().get<RemoteDataSource>().loadProfile() }

    @Test
    fun weeklyPlanKeepsTheV4Profile() {
        // Only v4 is canned here, so a second request would hit a 404; the single recorded GET
        // shows WEEKLY_28_DAY ends the load at v4 as PlanCategory.Weekly.
        profiles["/api/v4/user/profile"] = profileJson("Ann", "WEEKLY_28_DAY")
        val profile = load()
        assertEquals(listOf("GET /api/v4/user/profile"), requests)
        assertEquals("Ann", profile.name)
        assertEquals("ann@example.com", profile.email)
        assertEquals(PlanCategory.Weekly, profile.planCategory)
        assertEquals(165.0f, profile.personalDetails.height)
        assertEquals(70500.0f, profile.personalDetails.weightSettings?.currentWeight)
        assertEquals(MeasurementSystemApiModel.IMPERIAL, profile.personalDetails.measurementSystem)
        assertEquals(listOf("MONDAY", "THURSDAY"), profile.belreBexPreferences.workoutDays)
    }

    @Test
    fun otherPlansAreFetchedAgainThroughV2() {
        // No planCategory in the v4 answer counts as the regular cycle-based plan.
        profiles["/api/v4/user/profile"] = profileJson("Ann v4", null)
        // The two bodies differ in name, so the returned name shows that the v2 answer replaces
        // the v4 one, and HIDDEN_CYCLE_BASED maps to PlanCategory.Hidden.
        profiles["/api/v2/user/profile"] = profileJson("Ann v2", "HIDDEN_CYCLE_BASED")
        val profile = load()
        assertEquals(listOf("GET /api/v4/user/profile", "GET /api/v2/user/profile"), requests)
        assertEquals("Ann v2", profile.name)
        assertEquals(PlanCategory.Hidden, profile.planCategory)
    }
}
