package app.mealplan.screen

import analytics.EventProvider
import analytics.events.AnalyticsEvent
import analytics.events.TrackedEvent
import backend.BackendServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import mealplan2.MealPlanApiClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * The meal plan on screen: a vegetarian user with three meals a day opens the home's Meals
 * tab and sees today's breakfast, lunch and dinner recipes of her plan; picking another day of
 * the week shows that day's meals, and its dinner opens its recipe; the plan is stored, so with the
 * backend gone the tab still shows that day.
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanSectionTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun selectedDaysMealsAreShownByMealTime() {
        val base = startBackend()
        signIn("meals@example.org", """{"belreBexPreferences":{"belreBexType":"ESSENTIAL","fitnessLevel":"BEGINNER","workoutDays":["MONDAY","WEDNESDAY","FRIDAY"]},"mealSettings":{"mealStyle":"VEGETARIAN","mealTimesPerDay":"THREE","restrictions":[]}}""")
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        fun plan(day: LocalDate) = runBlocking { GlobalContext.get().get<MealPlanApiClient>().fetchMealPlanDay(day) }

        val app = AppDriver(base)
        app.waitFor("today_section")
        app.click("tab_meal_plan_section")
        // The tab's list starts with its cycle header; the meal plan is further down.
        app.scrollToEnd("plan_list")
        plan(today).meals.forEach { meal ->
            app.waitFor("plan_meal_${meal.mealTime}")
            app.waitFor(meal.recipe.name)
        }

        // Another day of the shown week: the day before or after today.
        val other = if (app.shown("meal_day_${today.plus(1, DateTimeUnit.DAY)}")) today.plus(1, DateTimeUnit.DAY) else today.plus(-1, DateTimeUnit.DAY)
        app.click("meal_day_$other")
        val plan = plan(other)
        val dinner = plan.meals.onEach { app.waitFor(it.recipe.name) }.last()
        // The tab is the plan route content: its home view model logs the recipe's opening.
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { GlobalContext.get().get<EventProvider>().events.collect { events += it } }
        app.click("plan_meal_${dinner.mealTime}")
        app.waitFor("meal_detail")
        app.waitUntil("the recipe's opening logged") {
            events.any { it.eventName == "openRecipePressed" && (it as TrackedEvent).getParams()["recipeId"] == dinner.recipe.id }
        }
        app.waitFor("1. " + runBlocking { GlobalContext.get().get<MealPlanApiClient>().fetchRecipeDescription(dinner.recipe.id) }.cookingSteps.minBy { it.stepNumber }.content)
        // The home's own fetch for the picked day is let finish before the backend stops.
        repeat(20) { app.idle(100); Thread.sleep(50) }

        // Stored: with the backend gone, the tab opened again shows the picked day's meals as stored.
        app.back()
        app.scrollToEnd("plan_list")
        app.waitFor("meal_plan_section")
        BackendServer.stop()
        app.click("tab_today_section")
        app.waitFor("today_section")
        app.click("tab_meal_plan_section")
        app.scrollToEnd("plan_list")
        plan.meals.forEach { app.waitFor("plan_meal_${it.mealTime}"); app.waitFor(it.recipe.name) }
    }
}
