package mapper

import app.mealplan.model.MealPlanDay
import app.mealplan.model.MealPlanMeal
import kotlinx.datetime.LocalDate
import mealplan.room.MealEntity
import mealplan.room.MealPlanEntity

/** The day's row of meal_plan_for_day. */
fun MealPlanDay.toMealPlanEntity() = MealPlanEntity(date.toString(), mealStyle, description, calories, carbs = carbs, fat = fats, protein = proteins)

/** The meal's row of meal_time_to_recipe for [date] (its id left to the database). */
fun MealPlanMeal.toMealTimeRelation(date: LocalDate) = MealEntity(0, recipe.recipeId, mealTime, date.toString())
