/*
 * Room mapping onto a table named recipes. It has a string id primary key, a required name and
 * image, and nullable rating, protein, carbs and fat columns.
 */
package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "recipes",
)
class RecipeSummaryEntity(
    @PrimaryKey @ColumnInfo("id") val id: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("image") val image: String,
    @ColumnInfo("rating") val rating: Float?,
    @ColumnInfo("protein") val protein: Float?,
    @ColumnInfo("carbs") val carbs: Float?,
    @ColumnInfo("fat") val fat: Float?,
)
