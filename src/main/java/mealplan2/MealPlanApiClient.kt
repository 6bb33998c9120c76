/*
 * Fetches meal-plan data with the injected Ktor client, deserializing each response body into the
 * API model the function returns. The paths are relative, so they resolve against the client's
 * configured base URL.
 */
package mealplan2

import kotlinx.datetime.LocalDate as w_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import ok.MealPlanApiModel
import ok.MealPlanDayApiModel
import ok.RecipeDescriptionApiModel
import mealplanremote.ThemeSource

internal class MealPlanApiClient constructor(
    private val httpClient: HttpClient,
) : ThemeSource {

    suspend fun fetchMealPlan(): MealPlanApiModel {
        return httpClient.get("/api/v2/meal-plan").body()
    }

    suspend fun fetchMealPlanDay(day: w_2): MealPlanDayApiModel {
        // The date's ISO text form (year-month-day) becomes the last path segment.
        return httpClient.get("/api/v2/meal-plan/$day").body()
    }

    suspend fun fetchRecipeDescription(recipeId: String): RecipeDescriptionApiModel {
        // This call uses the v3 path, while the other two use v2.
        return httpClient.get("/api/v3/meal-plan/recipe/$recipeId").body()
    }
}
