package quiz

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dates.today
import fitness.FitnessPlanType
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.After
import app.quiz.result.QuizResultSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.koin.core.context.GlobalContext
import norlafen.QuizIdResolver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * The onboarding quiz from the welcome's Start, through the quiz file that ships with the app:
 * single and multiple choices, the info screens, the pickers, the date and the name, back to the
 * previous question, refused answers (nothing chosen, a weight, a height or a period length out of
 * its range or empty, an empty name), and the stored answers shown on the quiz result. Two answer
 * sets give two results.
 */
@RunWith(RobolectricTestRunner::class)
class QuizJobTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun AppDriver.nextEnabled(): Boolean {
        var node: SemanticsNode? = find("Next")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    private fun stored() = runBlocking { GlobalContext.get().get<QuizResultSource>().getLatestQuizResult()!! }

    /** The stored quiz result's unit system, height and weight. */
    private fun storedBody() = stored().let { Triple(it.measurementSystem, it.height, it.currentWeight) }

    private fun daysAgo(days: Int) = LocalDate.today().minus(DatePeriod(days = days)).toString()

    @Test
    fun theQuizStoresTheAnswersThatTheResultShows() {
        val app = AppDriver()
        app.waitFor("welcome")
        app.click("Start")

        // Nothing chosen: Next is refused.
        app.waitFor("quiz_goal")
        assertFalse(app.nextEnabled())
        app.click("Lose weight")
        assertTrue(app.nextEnabled())
        app.press("Next")
        app.waitFor("quiz_info_cycle")
        // Back goes to the previous question, with its answer kept.
        app.back()
        app.waitFor("quiz_goal")
        app.waitFor("✓ Lose weight")
        app.press("Next")
        app.waitFor("quiz_info_cycle")
        app.press("Continue")

        app.waitFor("quiz_workout_types")
        app.click("Pilates")
        app.press("Next")
        app.waitFor("quiz_workout_days")
        app.click("Monday")
        app.press("Next")
        app.waitFor("quiz_plan")
        assertFalse(app.nextEnabled())
        app.click("Yoga plan")
        app.press("Next")

        app.waitFor("quiz_body")
        // A weight or a height out of its range, or none, is refused.
        app.type("currentWeight", "500")
        assertFalse(app.nextEnabled())
        app.type("currentWeight", "62")
        assertTrue(app.nextEnabled())
        app.type("height", "300")
        assertFalse(app.nextEnabled())
        app.type("height", "")
        assertFalse(app.nextEnabled())
        app.type("height", "165")
        assertTrue(app.nextEnabled())
        app.press("Next")
        // A second tap within 500 ms of the last is dropped: the next screen is not passed over.
        app.click("Next")
        app.waitFor("quiz_cycle")
        app.idle(1000)
        assertTrue(app.shown("quiz_cycle"))
        // So is a period length out of its range (2 to 10 days), or none.
        app.type("periodsDurationDays", "12")
        assertFalse(app.nextEnabled())
        app.type("periodsDurationDays", "")
        assertFalse(app.nextEnabled())
        app.type("periodsDurationDays", "6")
        app.press("Next")
        app.waitFor("quiz_period_start")
        assertFalse(app.nextEnabled())
        app.type("cycleStart", daysAgo(3))
        app.press("Next")
        app.waitFor("quiz_name")
        app.type("name", " ")
        assertFalse(app.nextEnabled())
        app.type("name", "Ann")
        app.press("Next")

        app.waitFor("Your goal: LoseWeight")
        app.waitFor("Day 4 of your 28-day cycle")
        app.waitFor("Workouts: Pilates")
        app.waitFor("Workout days: MONDAY")
        assertEquals(Triple(personaldetails.MeasurementSystem.Metric, 165f, 62f), storedBody())
        assertEquals(listOf(FitnessPlanType.Yoga, "Ann", 6), stored().let { listOf(it.belreBexType, it.name, it.periodsDuration) })

        // Back through the quiz to its first question, and other answers. A field shows the answer it holds.
        val held = mapOf("quiz_name" to ("name" to "Ann"), "quiz_period_start" to ("cycleStart" to daysAgo(3)), "quiz_cycle" to ("periodsDurationDays" to "6"), "quiz_body" to ("height" to "165"))
        app.back()
        for (screen in listOf("quiz_name", "quiz_period_start", "quiz_cycle", "quiz_body", "quiz_plan", "quiz_workout_days", "quiz_workout_types", "quiz_info_cycle")) {
            app.waitFor(screen)
            held[screen]?.let { (field, answer) -> assertEquals(answer, app.find(field)!!.config[SemanticsProperties.EditableText].text) }
            app.back()
        }
        app.waitFor("quiz_goal")
        app.click("Build muscles")
        app.press("Next")
        // Building muscles leads to its own info screen.
        app.waitFor("quiz_info_strength")
        app.press("Continue")
        app.waitFor("quiz_workout_types")
        // The earlier choices are kept: a second tap takes one back.
        app.click("✓ Pilates")
        app.click("Strength")
        app.click("HIIT")
        app.press("Next")
        app.waitFor("quiz_workout_days")
        app.click("✓ Monday")
        app.click("Tuesday")
        app.click("Friday")
        app.press("Next")
        app.waitFor("✓ Yoga plan")
        app.click("Somatic plan")
        app.press("Next")
        app.waitFor("quiz_body")
        // In pounds and inches, a weight in kilograms' range is refused.
        app.click("in, lb")
        app.type("currentWeight", "50")
        assertFalse(app.nextEnabled())
        app.type("currentWeight", "156")
        app.type("height", "68")
        app.press("Next")
        app.waitFor("quiz_cycle")
        app.type("cycleDurationDays", "30")
        app.press("Next")
        app.waitFor("quiz_period_start")
        app.type("cycleStart", daysAgo(40))
        app.press("Next")
        app.waitFor("quiz_name")
        app.type("name", "Bea")
        app.press("Next")

        app.waitFor("Your goal: BuildMuscles")
        app.waitFor("Day 11 of your 30-day cycle")
        app.waitFor("Workouts: Strength, Hiit")
        app.waitFor("Workout days: TUESDAY, FRIDAY")
        assertEquals(Triple(personaldetails.MeasurementSystem.Imperial, 68f, 156f), storedBody())
        assertEquals(FitnessPlanType.Somatic to "Bea", stored().let { it.belreBexType to it.name })
    }

    @Test
    fun aStoredQuizThatCantBeOpenedFallsBackToTheDefaultOne() {
        val app = AppDriver()
        app.waitFor("welcome")
        // A quiz id from a campaign whose quiz file was never downloaded.
        GlobalContext.get().get<QuizIdResolver>().putString("spring_promo")
        app.click("Start")
        app.waitFor("quiz_goal")
        app.waitFor("What is your main goal?")
    }
}
