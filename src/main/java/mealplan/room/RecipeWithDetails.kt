/*
 * Loads a recipe with its cooking steps, tags and ingredients. Each list holds the rows whose
 * recipeId column equals the recipe's id, and Room takes the target table from the list's element
 * type.
 */
package mealplan.room

import androidx.room.Embedded
import androidx.room.Relation

class RecipeWithDetails(@Embedded val recipeEntity: RecipeEntity, @Relation(
    parentColumn = "id",
    entityColumn = "recipeId"
)val cookingSteps: List<RoomMealPlanRecipeCookingStep>, @Relation(
    parentColumn = "id",
    entityColumn = "recipeId"
)val tags: List<RoomMealPlanRecipeTag>, @Relation(
    parentColumn = "id",
    entityColumn = "recipeId"
)val ingredients: List<RoomMealPlanRecipeIngredient>)
