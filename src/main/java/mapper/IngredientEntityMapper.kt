package mapper

import mealplan.room.RoomMealPlanRecipeIngredient
import ok.MealPlanRecipeIngredient

/** The ingredient's row of meal_plan_recipe_ingredient for [recipeId] (its id left to the database). */
fun MealPlanRecipeIngredient.toIngredientEntity(recipeId: String) = RoomMealPlanRecipeIngredient(
    0,
    recipeId,
    name,
    order,
    isOptional,
    primary.amount,
    primary.unit,
    alternative?.amount,
    alternative?.unit,
)
