package app.mealplan.store

import androidx.room.withTransaction
import app.mealplan.mapping.toMealPlanDay
import app.mealplan.mapping.toMealPlanSegments
import app.mealplan.model.MealPlanDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import mealplan2.MealPlanApiClient

/** Fetches the whole meal plan (meal-plan v2) and stores it in place of the plan stored before. */
internal suspend fun MealPlanLocalDataSource.refreshMealPlan(api: MealPlanApiClient) {
    val segments = api.fetchMealPlan().toMealPlanSegments()
    database.withTransaction { replaceMealPlanSegments(segments) }
}

/** Fetches the plan's day [date] (meal-plan/{day}) and stores it; the whole plan must be stored first. */
internal suspend fun MealPlanLocalDataSource.refreshMealPlanDay(api: MealPlanApiClient, date: LocalDate) {
    val day = api.fetchMealPlanDay(date).toMealPlanDay()
    database.withTransaction { insertMealPlanTransaction(day) }
}

/** The stored plan of [date], its meals in meal time order; null while none is stored. */
fun MealPlanLocalDataSource.observeMealPlanDay(date: LocalDate): Flow<MealPlanDay?> =
    roomMealPlanDao.observeMealPlanForDay(date.toString()).map { it?.toMealPlanDay() }
