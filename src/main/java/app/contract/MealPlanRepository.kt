package app.contract

import kotlinx.datetime.LocalDate

/**
 * The meal plan repository's members, which Contract (the repository the meal plan use cases hold)
 * takes on: the plan and a day of it fetched from the backend and stored on the device.
 */
interface MealPlanRepository {
    /** Fetches the whole meal plan and stores it (app.mealplan.usecase.ReminderScheduler). */
    suspend fun fetchMealPlan()

    /** Fetches the plan's day [day] and stores it (app.mealplan.usecase.NotificationHelper). */
    suspend fun fetchMealPlanDay(day: LocalDate)
}
