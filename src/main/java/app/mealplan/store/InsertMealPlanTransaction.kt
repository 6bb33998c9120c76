/*
 * Writes one meal plan day: its day entity, then one meal time relation per meal keyed by the
 * day's date, then one recipe row per meal built from that meal's recipe fields.
 */
package app.mealplan.store

import app.mealplan.model.MealPlanDay
import mapper.toMealPlanEntity
import mapper.toMealTimeRelation
import mealplan.room.RecipeEntity

/**
 * Inserts a meal plan day together with its meal time relations and recipes.
 */
suspend fun MealPlanLocalDataSource.insertMealPlanTransaction(mealPlan: MealPlanDay) {
    val entity = mealPlan.toMealPlanEntity()
    roomMealPlanDao.insertMealPlanEntity(entity)
    roomMealPlanDao.insertMealTimeRelations(mealPlan.meals.map { it.toMealTimeRelation(mealPlan.date) })
    // Recipe rows are built per meal, so a recipe served at two meals yields two identical
    // entities here.
    roomMealPlanDao.insertRecipes(mealPlan.meals.map { mealTime ->
        mealTime.recipe.run {
            RecipeEntity(
                id = recipeId,
                name = recipeName,
                image = imageUrl,
                calories = calories,
                carbs = carbs,
                fats = fats,
                proteins = proteins
            )
        }
    })
}
