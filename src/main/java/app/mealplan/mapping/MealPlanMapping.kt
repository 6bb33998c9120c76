/*
 * Turns the meal plan from two sources into the same MealPlanDay model: the API's models (the
 * whole plan by segments, or a single day) and a stored row with its meals. Segments always come
 * out as four lists in segment order. API days keep their meals in the order received and give
 * each recipe only its calories, with carbs, fats and proteins left null. Stored days carry the
 * recipe's macronutrients and sort their meals by MealTime ordinal. Meal times are matched by name
 * through valueOf, which throws on a name MealTime lacks.
 */
package app.mealplan.mapping

import app.mealplan.model.MealPlanDay
import app.mealplan.model.MealPlanMeal
import app.mealplan.model.MealPlanMealRecipe
import app.mealplan.model.MealPlanSegment
import app.mealplan.model.SegmentType
import kotlinx.datetime.LocalDate
import mealplan.MealStyleApiModel
import mealplan.room.Diet
import mealplan.room.MealPlanWithMeals
import ok.MealPlanApiModel
import ok.MealPlanDayApiModel
import ok.MealTime

/** The plan's four segments as meal-plan v2 sends them. */
fun MealPlanApiModel.toMealPlanSegments(): List<MealPlanSegment> = listOf(
    MealPlanSegment(SegmentType.SEGMENT1, segments.segment1.map { it.toMealPlanDay() }),
    MealPlanSegment(SegmentType.SEGMENT2, segments.segment2.map { it.toMealPlanDay() }),
    MealPlanSegment(SegmentType.SEGMENT3, segments.segment3.map { it.toMealPlanDay() }),
    MealPlanSegment(SegmentType.SEGMENT4, segments.segment4.map { it.toMealPlanDay() }),
)

/** A day as meal-plan/{day} sends it. */
fun MealPlanDayApiModel.toMealPlanDay() = MealPlanDay(
    LocalDate.parse(date),
    when (mealStyle) {
        // Every MealStyleApiModel constant is listed with no else branch, so an added API style
        // fails compilation here. UNKNOWN is kept as Diet.Unknown rather than rejected.
        MealStyleApiModel.OMNIVORE -> Diet.Omnivore
        MealStyleApiModel.VEGETARIAN -> Diet.Vegetarian
        MealStyleApiModel.VEGAN -> Diet.Vegan
        MealStyleApiModel.UNKNOWN -> Diet.Unknown
    },
    description, calories, macronutrients.carbs, macronutrients.fats, macronutrients.proteins,
    meals.map { meal ->
        MealPlanMeal(
            MealTime.valueOf(meal.mealTime.name),
            meal.recipe.run { MealPlanMealRecipe(id, name, image, calories, null, null, null) },
        )
    },
)

/** A stored day, its meals in meal time order. */
fun MealPlanWithMeals.toMealPlanDay() = MealPlanDay(
    LocalDate.parse(mealPlan.date), mealPlan.mealStyle, mealPlan.description, mealPlan.calories,
    mealPlan.carbs, mealPlan.fat, mealPlan.protein,
    meals.sortedBy { it.entity.mealTime.ordinal }.map { meal ->
        MealPlanMeal(
            meal.entity.mealTime,
            meal.recipeEntity.recipeEntity.run { MealPlanMealRecipe(id, name, image, calories, carbs, fats, proteins) },
        )
    },
)
