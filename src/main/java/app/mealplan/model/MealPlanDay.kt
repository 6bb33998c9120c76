package app.mealplan.model

import kotlinx.datetime.LocalDate
import mealplan.room.Diet
import ok.MealTime

/** One day of the meal plan: its meals by meal time, its style, description and nutrients. */
data class MealPlanDay(
    val date: LocalDate,
    val mealStyle: Diet,
    val description: String,
    val calories: Float,
    val carbs: Float,
    val fats: Float,
    val proteins: Float,
    val meals: List<MealPlanMeal>,
)

/** A meal of a plan day: when it is eaten and its recipe. */
data class MealPlanMeal(val mealTime: MealTime, val recipe: MealPlanMealRecipe)

/** The recipe of a meal, as the plan names it. */
data class MealPlanMealRecipe(
    val recipeId: String,
    val recipeName: String,
    val imageUrl: String,
    val calories: Float,
    val carbs: Float?,
    val fats: Float?,
    val proteins: Float?,
)

/** The plan's days of one of its four segments (meal-plan v2's segment1 to segment4). */
data class MealPlanSegment(val segmentType: SegmentType, val mealPlanSegments: List<MealPlanDay>)

enum class SegmentType { SEGMENT1, SEGMENT2, SEGMENT3, SEGMENT4 }
