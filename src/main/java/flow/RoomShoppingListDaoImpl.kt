package flow

import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import shoppinglist.ShoppingCategory as IngredientType
import mealplan.room.MeasureUnit
import app.dao.RoomEntityInsertionAdapter as ShoppingListIngredientInsertAdapter
import continuation.RoomEntityInsertAdapter

internal class RoomShoppingListDaoImpl(
  __db: RoomAppDatabase_Impl,
) : RoomShoppingListDao {
  /**
   * Exposed so callers outside the class can run statements on the same database.
   */
  val __db: RoomDatabase = __db

  val __insertAdapterOfShoppingListIngredientEntity: ShoppingListIngredientInsertAdapter =
      ShoppingListIngredientInsertAdapter(2, this)

  val __insertAdapterOfShoppingListEntity: RoomEntityInsertAdapter = RoomEntityInsertAdapter(15)

  val __insertAdapterOfShoppingListSelectedRangeEntity: RoomEntityInsertAdapter =
      RoomEntityInsertAdapter(16)

  val __updateAdapterOfShoppingListIngredientEntity: ShoppingListIngredientUpdateAdapter =
      ShoppingListIngredientUpdateAdapter(this)

  /**
   * Must stay the exact inverse of categoryToString; a stored name with no branch here throws
   * IllegalArgumentException when read.
   */
  fun stringToCategory(value: String): IngredientType = when (value) {
    "FishSeafood" -> IngredientType.FishSeafood
    "CannedDriedGoods" -> IngredientType.CannedDriedGoods
    "Meat" -> IngredientType.Meat
    "Vegetables" -> IngredientType.Vegetables
    "FatsVinegars" -> IngredientType.FatsVinegars
    "DairyEggs" -> IngredientType.DairyEggs
    "CondimentsSpices" -> IngredientType.CondimentsSpices
    "GrainsBread" -> IngredientType.GrainsBread
    "Fruits" -> IngredientType.Fruits
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Must stay the exact inverse of unitToString; renaming an enum constant without a migration
   * makes old rows unreadable, since any other string throws.
   */
  fun stringToUnit(value: String): MeasureUnit = when (value) {
    "IntegerPiece" -> MeasureUnit.IntegerPiece
    "Ml" -> MeasureUnit.Ml
    "Bar" -> MeasureUnit.Bar
    "Cup" -> MeasureUnit.Cup
    "Gram" -> MeasureUnit.Gram
    "Piece" -> MeasureUnit.Piece
    "Slice" -> MeasureUnit.Slice
    "Spoon" -> MeasureUnit.Spoon
    "TableSpoon" -> MeasureUnit.TableSpoon
    "Portion" -> MeasureUnit.Portion
    "Unknown" -> MeasureUnit.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * The text written here is what the database holds, so these strings must not change once rows
   * exist; the when lists every constant with no else, so a new one needs a branch.
   */
  fun categoryToString(value: IngredientType): String = when (value) {
    IngredientType.Meat -> "Meat"
    IngredientType.CannedDriedGoods -> "CannedDriedGoods"
    IngredientType.Fruits -> "Fruits"
    IngredientType.DairyEggs -> "DairyEggs"
    IngredientType.CondimentsSpices -> "CondimentsSpices"
    IngredientType.FishSeafood -> "FishSeafood"
    IngredientType.GrainsBread -> "GrainsBread"
    IngredientType.Vegetables -> "Vegetables"
    IngredientType.FatsVinegars -> "FatsVinegars"
  }

  /**
   * Same rule as categoryToString: each stored string must match a branch in stringToUnit.
   */
  fun unitToString(value: MeasureUnit): String = when (value) {
    MeasureUnit.Unknown -> "Unknown"
    MeasureUnit.Gram -> "Gram"
    MeasureUnit.Piece -> "Piece"
    MeasureUnit.Cup -> "Cup"
    MeasureUnit.Spoon -> "Spoon"
    MeasureUnit.Slice -> "Slice"
    MeasureUnit.Bar -> "Bar"
    MeasureUnit.TableSpoon -> "TableSpoon"
    MeasureUnit.IntegerPiece -> "IntegerPiece"
    MeasureUnit.Portion -> "Portion"
    MeasureUnit.Ml -> "Ml"
  }

  companion object
}
