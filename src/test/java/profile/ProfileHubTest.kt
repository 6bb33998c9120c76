package profile

import backend.BackendServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/**
 * The profile tab from the start, against the backend stand-in: a signed-in user opens the main
 * container, taps her picture in the home's header, and the profile hub shows her and her settings.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileHubTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** Ann, on a regular cycle plan: 165 cm, 70.5 kg, aiming for 62 kg, metric. */
    private fun ann(): backend.BackendStore.User {
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "email")
        user.planCategory = JsonPrimitive("REGULAR_CYCLE_BASED")
        val parts = Json.parseToJsonElement(
            """{
            "belreBexPreferences": {"goal": "LOSE_WEIGHT", "fitnessLevel": "INTERMEDIATE", "belreBexType": "ESSENTIAL",
                "workoutTypes": ["CARDIO"], "focusWorkoutTypes": null, "workoutDays": ["MONDAY", "THURSDAY"]},
            "cycleTrackingSettings": {"cycleStart": "${java.time.LocalDate.now().minusDays(3)}", "cycleDurationDays": 28, "periodsDurationDays": 5},
            "personalDetails": {"age": 31, "height": 165.0, "weightSettings": {"currentWeight": 70500.0, "targetWeight": 62000.0}, "measurementSystem": "METRIC"},
            "mealSettings": {"mealStyle": "VEGAN", "restrictions": [], "mealTimesPerDay": "THREE"}
            }""",
        ).jsonObject
        user.profile.putAll(parts)
        return user
    }

    private fun openProfile(): Pair<AppDriver, backend.BackendStore.User> {
        val url = BackendServer.start()
        val user = ann()
        signIn(user)
        val app = AppDriver(url)
        app.waitFor("today_section")
        app.waitFor("A")
        app.click("A")
        app.waitFor("profile_hub")
        return app to user
    }

    private fun personalDetails(user: backend.BackendStore.User): JsonObject = user.profile["personalDetails"]!!.jsonObject

    /** Job 1: her name, email, plan and access, and the personal details in her units. */
    @Test
    fun profileHubShowsTheUserAndHerSettings() {
        val (app, _) = openProfile()
        app.waitFor("Ann")
        app.waitFor("ann@example.org")
        app.waitFor("Workout plan: ESSENTIAL")
        app.waitFor("No active access")
        app.waitFor("165 cm")
        app.waitFor("70.5 kg")
        app.waitFor("62.0 kg")
        app.waitFor("Intermediate")
    }
}
