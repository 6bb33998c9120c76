/*
 * Loads a plan with every meals row whose plan_date equals the plan's date, each expanded into its
 * recipe.
 */
package mealplan.room

import androidx.room.Embedded
import androidx.room.Relation

class MealPlanWithMeals(@Embedded val mealPlan: MealPlanEntity, @Relation(
    parentColumn = "date",
    entityColumn = "plan_date",
    entity = MealEntity::class,
)val meals: List<MealWithRecipe>)
