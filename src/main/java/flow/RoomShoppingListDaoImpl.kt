/*
 * Reads and writes the shopping list tables in a Room database by hand: the ingredient rows, the
 * list's range hash and the one selected date range. Writes go through performSuspending as
 * writable transactions and one-shot reads as read-only ones. The observe methods wrap the same
 * SQL in createFlow, so they query again when their table changes. Categories and units are stored
 * as their enum names, so the to-string functions and the companion parsers must stay in step, or
 * rows written by one cannot be read by the other.
 */
package flow

import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import shoppinglist.ShoppingCategory as IngredientType
import mealplan.room.MeasureUnit
import app.dao.RoomEntityInsertionAdapter as ShoppingListIngredientInsertAdapter
import continuation.RoomEntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import app.room.shopping.RoomShoppingListEntity
import app.room.shopping.RoomShoppingListIngredientEntity
import app.shoppinglist.entity.ShoppingListEntity
import app.shoppinglist.entity.ShoppingListItemEntity
import app.shoppinglist.entity.ShoppingListMeasureEntity
import app.shoppinglist.entity.ShoppingListSelectedRangeEntity
import app.room.shopping.RoomShoppingListSelectedRangeEntity
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.flow.Flow

internal class RoomShoppingListDaoImpl(
  __db: RoomAppDatabase_Impl,
) : RoomShoppingListDao {
  /**
   * Used by the adapters and by callers outside this class, which reach it after casting the DAO.
   */
  val __db: RoomDatabase = __db

  /**
   * Inserts ingredient rows; clearAndStoreShoppingList passes it the whole mapped list in one
   * call.
   */
  val __insertAdapterOfShoppingListIngredientEntity: ShoppingListIngredientInsertAdapter =
      ShoppingListIngredientInsertAdapter(2, this)

  val __insertAdapterOfShoppingListEntity: RoomEntityInsertAdapter = RoomEntityInsertAdapter(15)

  val __insertAdapterOfShoppingListSelectedRangeEntity: RoomEntityInsertAdapter =
      RoomEntityInsertAdapter(16)

  /**
   * Backs updateIngredient, and holds this DAO so it can reach the enum-to-string functions when
   * binding.
   */
  val __updateAdapterOfShoppingListIngredientEntity: ShoppingListIngredientUpdateAdapter =
      ShoppingListIngredientUpdateAdapter(this)

  /**
   * Writes each category as its enum name, and stringToCategory must map the same text back.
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
   * Follows the same naming rule as categoryToString; stringToUnit is the reverse.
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

  /**
   * Returns the range_hash of one row, or null when shopping_list has no rows.
   */
  override suspend fun getFirstShoppingList(): String? = performSuspending(__db, true, false) { connection ->
    val statement = connection.prepare("SELECT range_hash FROM shopping_list LIMIT 1")
    // The statement is closed in finally, so a failing read still releases it.
    try {
      if (statement.step()) statement.getText(0) else null
    } finally {
      statement.close()
    }
  }

  /** One transaction: the old list and its ingredients go, the new ones (unticked as sent) come in. */
  override suspend fun clearAndStoreShoppingList(shoppingList: ShoppingListEntity) {
    // Both deletes and both inserts share one transaction, so a failed insert leaves the old list
    // in place instead of an empty one.
    performSuspending(__db, false, true) { connection ->
      connection.execSQL("DELETE FROM shopping_list")
      connection.execSQL("DELETE FROM shopping_list_ingredient")
      __insertAdapterOfShoppingListEntity.insert(connection, RoomShoppingListEntity(0, shoppingList.hash))
      __insertAdapterOfShoppingListIngredientEntity.insert(connection, shoppingList.ingredients.map { it.toRoom() })
    }
  }

  /**
   * createFlow watches shopping_list_ingredient, so each write to that table, including
   * updateIngredient, runs the query again and emits a fresh list.
   */
  override fun observeShoppingList(): Flow<List<ShoppingListItemEntity>> =
      createFlow(__db, false, arrayOf("shopping_list_ingredient")) { connection ->
        val row = connection.prepare("SELECT * FROM shopping_list_ingredient")
        try {
          // The four measure indices are looked up once before the loop, since each one is used
          // twice per row.
          val primaryAmount = getColumnIndexOrThrow(row, "primary_amount")
          val primaryUnit = getColumnIndexOrThrow(row, "primary_unit")
          val alternativeAmount = getColumnIndexOrThrow(row, "alternative_amount")
          val alternativeUnit = getColumnIndexOrThrow(row, "alternative_unit")
          val items = mutableListOf<ShoppingListItemEntity>()
          while (row.step()) {
            items.add(
              ShoppingListItemEntity(
                id = row.getText(getColumnIndexOrThrow(row, "id")),
                name = row.getText(getColumnIndexOrThrow(row, "name")),
                image = row.getText(getColumnIndexOrThrow(row, "image")),
                shoppingCategory = stringToCategory(row.getText(getColumnIndexOrThrow(row, "shopping_category"))),
                quantity = if (row.isNull(primaryAmount) || row.isNull(primaryUnit)) null else
                  ShoppingListMeasureEntity(row.getFloat(primaryAmount), stringToUnit(row.getText(primaryUnit))),
                alternativeQuantity = if (row.isNull(alternativeAmount) || row.isNull(alternativeUnit)) null else
                  ShoppingListMeasureEntity(row.getFloat(alternativeAmount), stringToUnit(row.getText(alternativeUnit))),
                isChecked = row.getBoolean(getColumnIndexOrThrow(row, "checked")),
                isOptional = row.getBoolean(getColumnIndexOrThrow(row, "essential")),
              )
            )
          }
          // An empty table yields an empty list, not null.
          items
        } finally {
          row.close()
        }
      }

  /**
   * The adapter's UPDATE matches on id, so an ingredient with no stored row changes nothing.
   */
  override suspend fun updateIngredient(ingredient: ShoppingListItemEntity) {
    performSuspending(__db, false, true) { connection ->
      __updateAdapterOfShoppingListIngredientEntity.handle(connection, ingredient.toRoom())
    }
  }

  override suspend fun getSelectedRange(): ShoppingListSelectedRangeEntity? = performSuspending(__db, true, false, ::readSelectedRange)

  /**
   * Shared by getSelectedRange and observeSelectedRange, and returns null when the table is empty.
   * Dates are stored as text and parsed with LocalDate.parse, which throws on text it cannot read.
   */
  private fun readSelectedRange(connection: SQLiteConnection): ShoppingListSelectedRangeEntity? {
    val statement = connection.prepare("SELECT start_range, end_range FROM shopping_list_selected_range LIMIT 1")
    try {
      return if (statement.step()) ShoppingListSelectedRangeEntity(LocalDate.parse(statement.getText(0)), LocalDate.parse(statement.getText(1))) else null
    } finally {
      statement.close()
    }
  }

  /**
   * Emits null while the range table is empty, and reads it again whenever that table changes.
   */
  override fun observeSelectedRange(): Flow<ShoppingListSelectedRangeEntity?> =
      createFlow(__db, false, arrayOf("shopping_list_selected_range"), ::readSelectedRange)

  /** The range is kept as the table's one row (id 1). */
  override suspend fun saveSelectedRange(range: ShoppingListSelectedRangeEntity) {
    // Dates are written with toString, the ISO form that LocalDate.parse reads back in
    // readSelectedRange.
    performSuspending(__db, false, true) { connection ->
      __insertAdapterOfShoppingListSelectedRangeEntity.insert(
        connection, RoomShoppingListSelectedRangeEntity(1, range.startRange.toString(), range.endRange.toString()),
      )
    }
  }

  /** The stored row of an ingredient; isOptional is kept in the essential column, as FlowMapper reads it. */
  private fun ShoppingListItemEntity.toRoom() = RoomShoppingListIngredientEntity(
    id = id,
    name = name,
    image = image,
    isEssential = isOptional,
    isChecked = isChecked,
    shoppingCategory = shoppingCategory,
    primaryAmount = quantity?.amount,
    primaryUnit = quantity?.unit,
    alternativeAmount = alternativeQuantity?.amount,
    alternativeUnit = alternativeQuantity?.unit,
  )

  /**
   * The parsers are the reverse of categoryToString and unitToString. Matching is exact, so for
   * example "meat" throws while "Meat" gives Meat.
   */
  companion object {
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

    // Throws IllegalArgumentException for any text outside the eleven unit names, and
    // observeShoppingList lets that error escape.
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
  }
}
