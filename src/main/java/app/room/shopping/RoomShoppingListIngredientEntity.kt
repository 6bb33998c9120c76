/*
 * Room entity for table shoppingListIngredients, keyed by a String id, holding one ingredient's
 * display data, check state and two optional amount-and-unit pairs.
 */
package app.room.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mealplan.room.MeasureUnit
import shoppinglist.ShoppingCategory as IngredientType

/**
 * Property shoppingCategory is stored in column type, so raw queries must use that name. Each
 * amount and unit is nullable on its own, so a row may hold an amount without a unit.
 */
@Entity(tableName = "shoppingListIngredients")
data class RoomShoppingListIngredientEntity(
  @PrimaryKey @ColumnInfo(name = "id") val id: String,
  @ColumnInfo(name = "name") val name: String,
  @ColumnInfo(name = "image") val image: String,
  @ColumnInfo(name = "isEssential") val isEssential: Boolean,
  @ColumnInfo(name = "isChecked") val isChecked: Boolean,
  @ColumnInfo(name = "type") val shoppingCategory: IngredientType,
  @ColumnInfo(name = "primaryAmount") val primaryAmount: Float?,
  @ColumnInfo(name = "primaryUnit") val primaryUnit: MeasureUnit?,
  @ColumnInfo(name = "alternativeAmount") val alternativeAmount: Float?,
  @ColumnInfo(name = "alternativeUnit") val alternativeUnit: MeasureUnit?
)
