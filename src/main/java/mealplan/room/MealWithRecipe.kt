/*
 * Joins a meals row to the recipes row whose id equals its recipe_id, along with that recipe's
 * details.
 */
package mealplan.room

import androidx.room.Embedded
import androidx.room.Relation

class MealWithRecipe(@Embedded val entity: MealEntity, @Relation(
    parentColumn = "recipe_id",
    entityColumn = "id",
    entity = RecipeEntity::class,
)val recipeEntity: RecipeWithDetails)
