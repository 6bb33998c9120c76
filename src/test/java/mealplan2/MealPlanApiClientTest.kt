package mealplan2

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import ok.MealTimeApiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.signIn
import testing.startBackend

/**
 * The meal plan and its recipes at the backend: the meal plan of a day and the description of a recipe it holds,
 * read through the app's Koin-built API client and models for a signed-in user with meal settings.
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanApiClientTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun dayPlanHoldsAMealPerMealTimeAndItsRecipesDescribeThemselves() = runBlocking {
        startBackend()
        signIn("meals@example.org", """{"mealSettings":{"mealStyle":"VEGAN","mealTimesPerDay":"THREE","restrictions":[]}}""")
        val api = GlobalContext.get().get<MealPlanApiClient>()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())

        val day = api.fetchMealPlanDay(today)
        assertEquals(today.toString(), day.date)
        assertEquals(listOf(MealTimeApiModel.Breakfast, MealTimeApiModel.Lunch, MealTimeApiModel.Dinner), day.meals.map { it.mealTime })

        val chosen = day.meals[1].recipe
        val recipe = api.fetchRecipeDescription(chosen.id)
        assertEquals(chosen.id to chosen.name, recipe.id to recipe.name)
        assertTrue(recipe.ingredients.isNotEmpty() && recipe.ingredients.all { it.amount.primary != null })
        assertEquals((1..recipe.cookingSteps.size).toList(), recipe.cookingSteps.map { it.stepNumber })
        assertTrue(recipe.tags.any { it.text == "vegan" })
    }
}
