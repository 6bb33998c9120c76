package app.mealplan.store

import kotlinx.coroutines.flow.Flow
import mealplan.room.MealEntity
import mealplan.room.MealPlanEntity
import mealplan.room.MealPlanSegmentEntity
import mealplan.room.MealPlanWithMeals
import mealplan.room.RecipeEntity
import mealplan.room.RecipeSummaryEntity
import mealplan.room.RoomMealPlanRecipeCookingStep
import mealplan.room.RoomMealPlanRecipeIngredient
import mealplan.room.RoomMealPlanRecipeTag

/**
 * The meal plan DAO (Room's MealPlanDaoImpl): the meal plans by day, their meals and recipes with
 * cooking steps, tags and ingredients.
 */
interface MealPlanDao {
    /** Removes every segment's days; the days, their meals go with them (ON DELETE CASCADE). */
    suspend fun deleteAllMealPlanSegments()

    suspend fun insertSegmentWithDate(segments: List<MealPlanSegmentEntity>)

    suspend fun insertMealPlanEntity(entity: MealPlanEntity)

    suspend fun insertMealPlanEntities(entities: List<MealPlanEntity>)

    suspend fun insertMealTimeRelations(mealTimeToRecipeRelationEntities: List<MealEntity>)

    suspend fun insertRecipes(recipeEntity: List<RecipeEntity>)

    /** The stored plan of the day [date] (yyyy-MM-dd) with its meals, again on each change; null while none. */
    fun observeMealPlanForDay(date: String): Flow<MealPlanWithMeals?>

    /** Inserts the recipe row of [recipeSummary], or updates it where its id is stored already. */
    suspend fun upsertRecipe(recipeSummary: RecipeSummaryEntity)

    /** Removes the recipe row of [recipeSummary]'s id; its children go with it (ON DELETE CASCADE). */
    suspend fun deleteRecipeById(recipeSummary: RecipeSummaryEntity)

    suspend fun deleteTagsForRecipe(recipeId: String)

    suspend fun deleteRecipeCookingSteps(recipeId: String)

    suspend fun deleteIngredientForRecipeId(recipeId: String)

    suspend fun insertMealPlanRecipeTags(tags: List<RoomMealPlanRecipeTag>)

    suspend fun insertMealPlanRecipeCookingSteps(cookingSteps: List<RoomMealPlanRecipeCookingStep>)

    suspend fun insertMealPlanIngredients(ingredients: List<RoomMealPlanRecipeIngredient>)

    suspend fun insertMealPlanOptionalIngredients(ingredients: List<RoomMealPlanRecipeIngredient>)
}
