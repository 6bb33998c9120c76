package profile

import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * The profile tab of a user just registered (her settings as her sign-up sent them), from the app's
 * start: the hub titles her plan's and meal plan's settings, and her personal details refuse what
 * the profile's wheels don't offer.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileValuesTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun openProfile(): AppDriver {
        val url = startBackend()
        signIn(
            "bea@example.org",
            """{"planCategory":"REGULAR_CYCLE_BASED",
            "cycleDetails":{"cycleStart":"${java.time.LocalDate.now().minusDays(6)}","cycleDurationDays":30,"periodsDurationDays":4},
            "belreBexPreferences":{"goal":"BUILD_MUSCLES","fitnessInvolved":"YEAR","belreBexType":"ESSENTIAL",
                "workoutTypes":["STRENGTH","HIIT"],"workoutDays":["TUESDAY","SATURDAY"]},
            "personalDetails":{"age":42,"height":158.0,"currentWeight":64000.0,"targetWeight":59000.0,"measurementSystem":"METRIC"},
            "mealSettings":{"mealStyle":"VEGETARIAN","mealTimesPerDay":"FIVE","restrictions":[]}}""",
        )
        val app = AppDriver(url)
        app.waitFor("today_section")
        app.waitFor("A")
        app.click("A")
        app.waitFor("profile_hub")
        return app
    }

    /** Her plan type, goal, workout types, meal style and meals a day by their titles, not their codes. */
    @Test
    fun hubTitlesHerPlanSettings() {
        val app = openProfile()
        for (title in listOf("Workout plan: Essential", "Essential", "Build muscles", "Strength, HIIT", "Vegetarian", "5 meals")) {
            app.waitFor(title)
        }
        for (code in listOf("ESSENTIAL", "BUILD_MUSCLES", "STRENGTH, HIIT", "Five")) assertFalse(code, app.shown(code))
    }

    private fun refused(app: AppDriver, tag: String) = app.find(tag)!!.config.contains(SemanticsProperties.Error)

    private fun saveEnabled(app: AppDriver) = !app.find("save_settings")!!.config.contains(SemanticsProperties.Disabled)

    /**
     * A 12 cm height and a 30 kg weight are refused (the wheels start at 90 cm and 35 kg): Save stays
     * disabled. 163 cm and 61.5 kg are taken, sent and shown.
     */
    @Test
    fun personalDetailsBelowTheWheelsAreRefused() {
        val app = openProfile()
        app.click("Height")
        app.type("height_cm", "12")
        assertTrue(refused(app, "height_cm"))
        assertFalse(saveEnabled(app))
        app.type("height_cm", "163")
        assertFalse(refused(app, "height_cm"))
        app.click("save_settings")
        app.waitFor("163 cm")

        app.click("Current weight")
        app.type("weight_input", "30")
        assertTrue(refused(app, "weight_input"))
        assertFalse(saveEnabled(app))
        app.type("weight_input", "61.5")
        app.click("save_settings")
        app.waitFor("61.5 kg")
        fun details() = BackendServer.store.userByEmail("bea@example.org")!!.profile["personalDetails"]!!.jsonObject
        app.waitUntil("weight sent") { details()["weightSettings"]!!.jsonObject["currentWeight"]!!.jsonPrimitive.float == 61500f }
        assertEquals(163f, details()["height"]!!.jsonPrimitive.float)
    }
}
