/*
 * Holds the DAO that the store's extension functions write through, plus the Room database.
 */
package app.mealplan.store

import androidx.room.RoomDatabase as p0_2
import app.datasource.MealPlanDataSource

class MealPlanLocalDataSource(
    val roomMealPlanDao: MealPlanDao,
    val database: p0_2
) : MealPlanDataSource
