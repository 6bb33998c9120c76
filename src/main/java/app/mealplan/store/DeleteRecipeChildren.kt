package app.mealplan.store

import app.mealplan.model.MealPlanRecipe
import mapper.toIngredientEntity
import mealplan.room.RecipeSummaryEntity
import mealplan.room.RoomMealPlanRecipeCookingStep
import mealplan.room.RoomMealPlanRecipeTag

suspend fun MealPlanLocalDataSource.deleteRecipeChildren(
    recipeSummary: RecipeSummaryEntity,
    recipe: MealPlanRecipe
) {
    // The summary is written over its row, and all its tags, cooking steps and ingredients are
    // deleted before the new children are inserted, so stale children never mix with the new ones.
    roomMealPlanDao.upsertRecipe(recipeSummary)
    roomMealPlanDao.deleteTagsForRecipe(recipeSummary.id)
    roomMealPlanDao.deleteRecipeCookingSteps(recipeSummary.id)
    roomMealPlanDao.deleteIngredientForRecipeId(recipeSummary.id)

    // Every child row is keyed by recipeSummary.id, not by any id inside recipe.
    roomMealPlanDao.insertMealPlanRecipeTags(recipe.tags.map {
        RoomMealPlanRecipeTag(
            id = 0,
            recipeId = recipeSummary.id,
            text = it.text,
            icon = it.icon,
            order = it.order
        )
    })

    roomMealPlanDao.insertMealPlanRecipeCookingSteps(recipe.cookingSteps.map {
        RoomMealPlanRecipeCookingStep(
            id = 0,
            step = it.step,
            recipeId = recipeSummary.id,
            content = it.content
        )
    })

    roomMealPlanDao.insertMealPlanIngredients(recipe.ingredients.map {
        it.toIngredientEntity(recipeSummary.id)
    })
    // Optional ingredients use the same entity mapping as required ones and go through their own
    // insert call.
    roomMealPlanDao.insertMealPlanOptionalIngredients(recipe.optionalIngredients.map {
        it.toIngredientEntity(recipeSummary.id)
    })
}
