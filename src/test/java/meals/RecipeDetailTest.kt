package meals

import app.navigation.NavCallbackAdapter
import ok.MealTime
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import mealplan2.MealPlanApiClient
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.mainGraphController
import testing.signIn
import testing.startBackend

/**
 * The recipe detail: a signed-in user with a meal plan starts the app and lands on the home;
 * the lunch recipe of her plan is opened on the main graph's route
 * "recipe?id={id}&meal_time={meal_time}" by the app's own recipe navigator (app.navigation's
 * NavCallbackAdapter kind 0, which the home's meal plan calls in the full graph); the screen shows
 * the recipe's name, ingredients with amounts and numbered steps from the backend stand-in, and
 * Back returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun chosenRecipeShowsItsIngredientsAndSteps() {
        val base = startBackend()
        signIn("recipe@example.org", """{"belreBexPreferences":{"belreBexType":"ESSENTIAL","fitnessLevel":"BEGINNER","workoutDays":["MONDAY","WEDNESDAY","FRIDAY"]},"mealSettings":{"mealStyle":"VEGAN","mealTimesPerDay":"THREE","restrictions":[]}}""")
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val lunch = runBlocking { GlobalContext.get().get<MealPlanApiClient>().fetchMealPlanDay(today).meals[1] }
        val recipe = runBlocking { GlobalContext.get().get<MealPlanApiClient>().fetchRecipeDescription(lunch.recipe.id) }

        val app = AppDriver(base)
        app.waitFor("today_section")
        // The home has no recipe entry yet: the main graph's own navigator for a recipe opens it.
        NavCallbackAdapter(app.mainGraphController(), 0).invoke(lunch.recipe.id, MealTime.Lunch)
        app.waitFor("meal_detail")
        app.waitFor(recipe.name)
        app.waitFor("Lunch")
        val texts = app.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        recipe.ingredients.forEach { ingredient ->
            val unit = ingredient.amount.primary!!.unit.name
            assertTrue(ingredient.name, texts.any { it.startsWith("${ingredient.name} ") && it.endsWith(" $unit") })
        }
        recipe.cookingSteps.forEach { app.waitFor("${it.stepNumber}. ${it.content}", 5_000) }
        app.click("Back")
        app.waitFor("today_section")
    }
}
