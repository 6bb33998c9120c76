package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "recipes",
)
/**
 * Rows keyed by string id; carbs, fats and proteins may be null, while calories must be present.
 */
class RecipeEntity(
    @PrimaryKey @ColumnInfo("id") val id: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("image") val image: String,
    @ColumnInfo("calories") val calories: Float,
    @ColumnInfo("carbs") val carbs: Float?,
    @ColumnInfo("fats") val fats: Float?,
    @ColumnInfo("proteins") val proteins: Float?,
)
