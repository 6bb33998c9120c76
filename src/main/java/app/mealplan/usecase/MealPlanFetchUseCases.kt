package app.mealplan.usecase

import kotlinx.datetime.LocalDate

/** Fetches the meal plan anew (app.home.HomeViewModel's fetchMealPlan). */
suspend operator fun ReminderScheduler.invoke() = mealPlanRepository.fetchMealPlan()

/** Fetches the meal plan's day [day] anew (app.home.HomeViewModel's fetchMealPlanDay). */
suspend operator fun NotificationHelper.invoke(day: LocalDate) = mealPlanRepository.fetchMealPlanDay(day)
