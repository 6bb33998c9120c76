/*
 * Room row in table meal_plans keyed by its date string, so each date holds at most one plan. Each
 * row stores the meal style, a description, and calorie and macronutrient totals.
 */
package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "meal_plans",
)
class MealPlanEntity(@PrimaryKey @ColumnInfo("date") val date: String,
                     @ColumnInfo("meal_style") val mealStyle: Diet,
                     @ColumnInfo("description") val description: String,
                     @ColumnInfo("calories") val calories: Float,
                     @ColumnInfo("carbs") val carbs: Float,
                     @ColumnInfo("fats") val fat: Float,
                     @ColumnInfo("proteins") val protein: Float
)
