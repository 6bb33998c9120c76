/*
 * Pairs a MealPlanSegmentEntity with the meal plan whose date equals its meal_plan_date, including
 * that plan's meals.
 */
package mealplan.room

import androidx.room.Embedded
import androidx.room.Relation

class MealSegmentWithPlan(@Embedded val entity: MealPlanSegmentEntity, @Relation(
    parentColumn = "meal_plan_date",
    entityColumn = "date",
    entity = MealPlanEntity::class,
)val mealPlan: MealPlanWithMeals)
