package home

import backend.BackendPlans
import backend.BackendServer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The home screen from the start, against the backend stand-in: a signed-in user whose fitness plan
 * the stand-in made from her profile (essential workouts, a beginner, a weekly plan) opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * The today tab shows today's workout of her plan (fitness-plan/{day}); a tap on another day
     * of the week strip that the plan holds shows that day, an active rest.
     */
    @Test
    fun homeShowsTheDaysOfThePlan() {
        val url = BackendServer.start()
        val today = java.time.LocalDate.now()
        val user = userWithPlan(listOf(today.dayOfWeek))
        val plan = BackendPlans.currentPlan(user)!!
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("plan_day")
        app.waitFor(plan.slotOn(today)!!.workout!!.name)
        // The plan starts today: on a Sunday no other day of the strip is in it.
        val other = (0L..6L).map { today.with(java.time.DayOfWeek.MONDAY).plusDays(it) }
            .firstOrNull { it != today && plan.slotOn(it) != null } ?: return
        app.click("day_$other")
        app.waitFor(plan.slotOn(other)!!.rest!!.second)
    }

    /**
     * One workout of her plan done, the home's 4Q widget shows the plan's points per quality,
     * earned of possible, as the backend counts them (user/4q/widget).
     */
    @Test
    fun homeShowsThePlansQualityPoints() {
        val url = BackendServer.start()
        val user = userWithPlan()
        val plan = BackendPlans.currentPlan(user)!!
        user.completed.add(plan.workouts.first().id.toString() to java.time.LocalDate.now().toString())
        val points = BackendPlans.planPointsJson(user, plan)
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("quality_widget")
        for (quality in listOf("strength", "flexibility", "endurance", "coordination")) {
            val earned = (points["earned"] as JsonObject)[quality]!!.jsonPrimitive.int
            val possible = points["possible"]!!.jsonObject[quality]!!.jsonPrimitive.int
            app.waitFor("${quality.replaceFirstChar { it.uppercase() }} $earned/$possible")
        }
    }

    /** Without quiz data the backend has no plan for her (404): the home shows no widget. */
    @Test
    fun homeWithoutAPlanShowsNoWidget() {
        val url = BackendServer.start()
        signIn(BackendServer.store.createUser("bea@example.com", "Bea", "email").also { BackendServer.store.grant(it, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30) })
        val app = AppDriver(url)
        // Her plan lacks its registration data: the launch opens the complete-profile questions first.
        app.waitFor("When did your last period start?")
        app.back()
        app.waitFor("today_section")
        // The widget's fetch runs off the main thread: give it real time to fail.
        repeat(30) { app.idle(100); Thread.sleep(100) }
        assertFalse(app.shown("quality_widget"))
    }

    /**
     * With meal settings she has a meal plan too: the today tab lists the day's meals, and a tap on
     * her lunch opens that recipe (meal-plan/recipe/{id}).
     */
    @Test
    fun aMealOfTheDayOpensItsRecipe() {
        val url = BackendServer.start()
        val user = userWithPlan()
        user.profile["mealSettings"] = buildJsonObject { put("mealStyle", "VEGAN"); put("mealTimesPerDay", "THREE") }
        val meals = BackendPlans.currentMealPlan(user)!!
        val today = java.time.temporal.ChronoUnit.DAYS.between(meals.start, java.time.LocalDate.now()).toInt()
        val lunch = meals.days[today].second.first { it.first == "LUNCH" }.second
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("Lunch: ${lunch.name}")
        app.click("meal_Lunch")
        app.waitFor("meal_detail")
        app.waitFor(lunch.name)
    }
}
