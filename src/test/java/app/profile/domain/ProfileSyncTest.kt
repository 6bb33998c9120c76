/*
 * Registers an account at BackendServer with a raw JSON post, signs in through the login use
 * case's repository, then loads, updates and reloads the profile through Koin's RemoteDataSource.
 * The URL that BackendServer.start returns becomes Koin's base_url before anything is resolved,
 * and tearDown stops the server and Koin so the next test starts from scratch. The order of steps
 * matters: the account must exist before the login, and the login comes before the profile calls,
 * which go through the authenticated client.
 */
package app.profile.domain

import app.auth.LoginWithEmailUseCase
import backend.BackendServer
import `in`.PersonalDetailsModel
import `in`.WeightSettings
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import login.model.EmailLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import personaldetails.MeasurementSystemApiModel
import profile.api.UpdateProfileApiModel

/**
 * A signed-in user's profile against the backend stand-in, through the app's Koin-built
 * RemoteDataSource (ProfileLoader on the authenticated client): what registration stored is read
 * back, and changed personal details are sent to user/profile, stored there and read back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSyncTest {
    @Before
    fun setUp() {
        GlobalContext.get().setProperty("base_url", BackendServer.start())
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun signedInUsersPersonalDetailsAreSentAndStored() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<HttpClient>().post("/api/v3/registration") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                putJsonObject("credentials") { put("email", "ann@example.org"); put("password", "secret1") }
                putJsonObject("settings") {
                    // The plan category given here matches the RegularCycle passed with the update
                    // below.
                    put("planCategory", "REGULAR_CYCLE_BASED")
                    putJsonObject("belreBexPreferences") {
                        // Registration sends fitnessInvolved as MONTH, and the loaded profile is
                        // checked to carry fitnessLevel INTERMEDIATE, so the level is derived from
                        // this answer.
                        put("goal", "LOSE_WEIGHT"); put("fitnessInvolved", "MONTH"); put("belreBexType", "ESSENTIAL")
                        putJsonArray("workoutTypes") { add("CARDIO") }
                        putJsonArray("workoutDays") { add("MONDAY"); add("THURSDAY") }
                    }
                    putJsonObject("personalDetails") {
                        // The weights go in flat here, but the loaded profile returns them nested
                        // under weightSettings, e.g. currentWeight 70500.0.
                        put("age", 31); put("height", 165.0); put("currentWeight", 70500.0); put("targetWeight", 62000.0)
                        put("measurementSystem", "METRIC")
                    }
                    putJsonObject("mealSettings") {
                        // The restrictions list is sent empty, not left out.
                        put("mealStyle", "VEGAN"); putJsonArray("restrictions") {}; put("mealTimesPerDay", "THREE")
                    }
                }
                put("name", "Ann")
            })
        }
        // Signs in through the repository directly so that the later profile calls are made as
        // this account.
        koin.get<LoginWithEmailUseCase>().repository.loginWithEmail(EmailLogin("ann@example.org", "secret1"))
        val remote = koin.get<RemoteDataSource>()

        val stored = remote.loadProfile()
        assertEquals("Ann", stored.name)
        assertEquals("ann@example.org", stored.email)
        assertEquals(165.0f, stored.personalDetails.height)
        assertEquals(70500.0f, stored.personalDetails.weightSettings?.currentWeight)
        assertEquals("INTERMEDIATE", stored.belreBexPreferences.fitnessLevel?.name)

        // Height moves from 165 to 170, the weights from 70500 and 62000 to 68000 and 60000, and
        // the measurement system from METRIC to IMPERIAL.
        val details = PersonalDetailsModel(31, 170.0f, WeightSettings(68000.0f, 60000.0f), MeasurementSystemApiModel.IMPERIAL)
        // Reuses the stored preferences, cycle tracking and meal settings, so only the personal
        // details differ from what registration stored.
        val answer = remote.updateProfile(
            UpdateProfileApiModel(stored.belreBexPreferences, stored.cycleTrackingSettings, details, stored.mealSettings),
            user.PlanCategory.RegularCycle,
        )
        // The update's own answer already carries the new height.
        assertEquals(170.0f, answer.personalDetails.height)

        // A fresh load shows the backend stored the change, and the workout days, left untouched,
        // survive it.
        val reloaded = remote.loadProfile()
        assertEquals(170.0f, reloaded.personalDetails.height)
        assertEquals(68000.0f, reloaded.personalDetails.weightSettings?.currentWeight)
        assertEquals(60000.0f, reloaded.personalDetails.weightSettings?.targetWeight)
        assertEquals(MeasurementSystemApiModel.IMPERIAL, reloaded.personalDetails.measurementSystem)
        assertEquals(listOf("MONDAY", "THURSDAY"), reloaded.belreBexPreferences.workoutDays)
    }
}
