package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "recipes",
)
/**
 * Rows keyed by string id; rating, protein and carbs may be null, while servings must be present.
 */
class RecipeEntity(
    @PrimaryKey @ColumnInfo("id") val id: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("image") val image: String,
    @ColumnInfo("servings") val servings: Float,
    @ColumnInfo("rating") val rating: Float?,
    @ColumnInfo("protein") val protein: Float?,
    @ColumnInfo("carbs") val carbs: Float?,
)
