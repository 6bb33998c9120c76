/*
 * Replaces the stored meal plan segments with the given list. It clears the segment rows first.
 * Then, for each segment, it writes one segment-to-date row per day and the day entities, and for
 * each day its meal time relations and recipe rows. Segment types map one to one onto the storage
 * enum, and dates are stored in their string form.
 */
package app.mealplan.store

import app.mealplan.model.MealPlanSegment
import app.mealplan.model.SegmentType
import mapper.toMealPlanEntity
import mapper.toMealTimeRelation
import mealplan.room.MealPlanSegmentEntity
import mealplan.room.MealSegment
import mealplan.room.RecipeEntity

suspend fun MealPlanLocalDataSource.replaceMealPlanSegments(mealPlanSegments: List<MealPlanSegment>) {
    // With an empty list, only this delete runs.
    roomMealPlanDao.deleteAllMealPlanSegments()
    mealPlanSegments.forEach { mealPlanSegment ->
        mealPlanSegment.mealPlanSegments.also { days ->
            roomMealPlanDao.insertSegmentWithDate(
                days.map { mealPlanDay ->
                    MealPlanSegmentEntity(
                        segment = when (mealPlanSegment.segmentType) {
                            // With no else branch this when must stay exhaustive, so a new
                            // SegmentType constant needs its own mapping here.
                            SegmentType.SEGMENT1 -> MealSegment.Segment1
                            SegmentType.SEGMENT2 -> MealSegment.Segment2
                            SegmentType.SEGMENT3 -> MealSegment.Segment3
                            SegmentType.SEGMENT4 -> MealSegment.Segment4
                        },
                        date = mealPlanDay.date.toString()
                    )
                }
            )
            roomMealPlanDao.insertMealPlanEntities(days.map { it.toMealPlanEntity() })
            days.forEach { mealPlanDay ->
                roomMealPlanDao.insertMealTimeRelations(mealTimeToRecipeRelationEntities = mealPlanDay.meals.map { it.toMealTimeRelation(mealPlanDay.date) })
                // Recipe rows are built per meal, so a recipe used at two meals produces two
                // identical entities in one insert.
                roomMealPlanDao.insertRecipes(
                    recipeEntity = mealPlanDay.meals.map {
                        RecipeEntity(
                            id = it.recipe.recipeId,
                            name = it.recipe.recipeName,
                            image = it.recipe.imageUrl,
                            calories = it.recipe.calories,
                            carbs = it.recipe.carbs,
                            fats = it.recipe.fats,
                            proteins = it.recipe.proteins
                        )
                    }
                )
            }
        }
    }
}
