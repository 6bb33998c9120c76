/*
 * Room row in table meals that links a recipe id to a meal time and a plan date. With
 * autoGenerate, an id of 0 lets Room assign one on insert.
 */
package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "meals",
)
class MealEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
                 @ColumnInfo("recipe_id") val recipeId: String,
                 @ColumnInfo("meal_time") val mealTime: MealTime,
                 @ColumnInfo("plan_date") val date: String
)
