/*
 * Reads and writes the meal-plan tables through Room's connection API, implementing MealPlanDao.
 * Reading is a chain of batch loaders: loadMealPlans calls loadMealTimes for each day's meals,
 * loadMealTimes calls loadRecipes for the recipes those meals name, and loadRecipes calls
 * loadCookingSteps, loadTags and loadIngredients. Each loader takes a map keyed by parent id,
 * queries all keys with one IN list, and fills the map's values in place. Writes run each insert,
 * upsert or delete inside performSuspending, using adapters built once in init. The string-to-enum
 * helpers turn stored text back into Diet, MealTime, MeasureUnit and MealSegment values.
 */
package app.mealplan.store

import androidx.collection.ArrayMap
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import mealplan.room.MealPlanSegmentEntity
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.mealplan.store.MealPlanRecipeUpdateAdapter as MealPlanUpdateAdapter
import app.mealplan.store.RoomCallable as MealPlanInsertAdapter
import continuation.RoomEntityInsertAdapter as SharedInsertAdapter
import app.sylalio.database.RoomAppDatabase_Impl
import mealplan.room.Diet
import mealplan.room.MealPlanWithMeals
import mealplan.room.MealSegment
import mealplan.room.MealTime
import mealplan.room.MealEntity as MealToRecipe
import mealplan.room.MealWithRecipe
import mealplan.room.MeasureUnit
import mealplan.room.RecipeEntity
import mealplan.room.RecipeSummaryEntity
import mealplan.room.RecipeWithDetails
import mealplan.room.MealPlanEntity as RoomMealPlanEntity
import mealplan.room.RoomMealPlanRecipeCookingStep
import mealplan.room.RoomMealPlanRecipeIngredient
import mealplan.room.RoomMealPlanRecipeTag
import metadata.ColumnMetadata as TableKey

/**
 * No connection is held between calls; every method works on the connection Room passes into its
 * block, and the database is kept only to request those connections.
 */
public class MealPlanDaoImpl(__db: RoomAppDatabase_Impl) : MealPlanDao {
  /**
   * Set once in init and passed to performSuspending and createFlow on every call.
   */
  private val __db: RoomDatabase

  /**
   * Each insert adapter is created once in init and reused by every insert call for its table.
   */
  val mealPlanSegmentToDateInsertAdapter: MealPlanInsertAdapter

  val mealPlanForDayInsertAdapter: MealPlanInsertAdapter

  val mealTimeToRecipeRelationInsertAdapter: MealPlanInsertAdapter

  val recipeEntityInsertAdapter: SharedInsertAdapter

  val tagInsertAdapter: SharedInsertAdapter

  val cookingStepInsertAdapter: SharedInsertAdapter

  val ingredientInsertAdapter: MealPlanInsertAdapter

  /**
   * Used only by upsertRecipe. Room's EntityUpsertAdapter tries the insert adapter first and, when
   * the insert hits a unique-key conflict, runs the update adapter instead.
   */
  val __upsertAdapter: EntityUpsertAdapter<Any?>

  init {
    this.__db = __db
    this.mealPlanSegmentToDateInsertAdapter = MealPlanInsertAdapter(this, 0)
    this.mealPlanForDayInsertAdapter = MealPlanInsertAdapter(this, 1)
    this.mealTimeToRecipeRelationInsertAdapter = MealPlanInsertAdapter(this, 2)
    this.recipeEntityInsertAdapter = SharedInsertAdapter(4)
    this.tagInsertAdapter = SharedInsertAdapter(5)
    this.cookingStepInsertAdapter = SharedInsertAdapter(6)
    this.ingredientInsertAdapter = MealPlanInsertAdapter(this, 3)
    this.__upsertAdapter = EntityUpsertAdapter(SharedInsertAdapter(7), MealPlanUpdateAdapter())
  }

  /**
   * Maps stored meal_style text back to Diet by exact, case-sensitive match. For example, "Vegan"
   * gives Diet.Vegan, while "vegan" throws IllegalArgumentException, which aborts the whole
   * loadMealPlans pass.
   */
  private fun __MealPlanDao_StringToDiet(_value: String): Diet {
    val _result: Diet
    when (_value) {
      "Vegan" -> _result = Diet.Vegan
      "Vegetarian" -> _result = Diet.Vegetarian
      "Unknown" -> _result = Diet.Unknown
      "Omnivore" -> _result = Diet.Omnivore
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Same exact-match rule for the meal_time text read by loadMealTimes; any value outside the six
   * names throws.
   */
  private fun __MealPlanDao_StringToMealTimeKotlinxSerializationJson(_value: String): MealTime {
    val _result: MealTime
    when (_value) {
      "Lunch" -> _result = MealTime.Lunch
      "Breakfast" -> _result = MealTime.Breakfast
      "Unknown" -> _result = MealTime.Unknown
      "FirstSnack" -> _result = MealTime.FirstSnack
      "SecondSnack" -> _result = MealTime.SecondSnack
      "Dinner" -> _result = MealTime.Dinner
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Used for both primary_unit and alternative_unit in loadIngredients. The alternative unit
   * reaches this helper only when its column is not NULL.
   */
  private fun __MealPlanDao_StringToUnit(_value: String): MeasureUnit {
    val _result: MeasureUnit
    when (_value) {
      "IntegerPiece" -> _result = MeasureUnit.IntegerPiece
      "Ml" -> _result = MeasureUnit.Ml
      "Bar" -> _result = MeasureUnit.Bar
      "Cup" -> _result = MeasureUnit.Cup
      "Gram" -> _result = MeasureUnit.Gram
      "Piece" -> _result = MeasureUnit.Piece
      "Slice" -> _result = MeasureUnit.Slice
      "Spoon" -> _result = MeasureUnit.Spoon
      "TableSpoon" -> _result = MeasureUnit.TableSpoon
      "Portion" -> _result = MeasureUnit.Portion
      "Unknown" -> _result = MeasureUnit.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Public converter for MealSegment text. It accepts only Segment1 to Segment4 and throws on
   * anything else.
   */
  fun __MealPlanDao_StringToMealSegmentKotlinxSerializationJson(_value: String):
      MealSegment {
    val _result: MealSegment
    when (_value) {
      "Segment1" -> _result = MealSegment.Segment1
      "Segment2" -> _result = MealSegment.Segment2
      "Segment3" -> _result = MealSegment.Segment3
      "Segment4" -> _result = MealSegment.Segment4
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Reverse of __MealPlanDao_StringToUnit: each MeasureUnit maps to its exact name. So
   * unitToString(MeasureUnit.Cup) gives "Cup", and reading "Cup" back yields MeasureUnit.Cup. The
   * when has no else branch, so adding a MeasureUnit constant stops compilation until a case is
   * added here.
   */
  fun unitToString(__entity: MeasureUnit): String {
    val _result: String
    when (__entity) {
      MeasureUnit.Unknown -> _result = "Unknown"
      MeasureUnit.Gram -> _result = "Gram"
      MeasureUnit.Piece -> _result = "Piece"
      MeasureUnit.Cup -> _result = "Cup"
      MeasureUnit.Spoon -> _result = "Spoon"
      MeasureUnit.Slice -> _result = "Slice"
      MeasureUnit.Bar -> _result = "Bar"
      MeasureUnit.TableSpoon -> _result = "TableSpoon"
      MeasureUnit.IntegerPiece -> _result = "IntegerPiece"
      MeasureUnit.Portion -> _result = "Portion"
      MeasureUnit.Ml -> _result = "Ml"
    }
    return _result
  }

  /**
   * Fills each date key of _map with that day's row plus its meals; the map is both input and
   * output. A date with no meal_plan_for_day row keeps its existing value.
   */
  public fun loadMealPlans(_connection: SQLiteConnection, _map: ArrayMap<String, MealPlanWithMeals?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // With more than 999 keys, recursiveFetchArrayMap splits the map into smaller maps and calls
      // this method on each. 999 matches SQLite's long-standing default limit on bound parameters
      // per statement.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadMealPlans(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `date`,`meal_style`,`description`,`calories`,`carbs`,`fats`,`proteins` FROM `meal_plan_for_day` WHERE `date` IN (")
    // One ? per key, so the loop below binds exactly __mapKeySet.size texts, numbered from 1 as
    // SQLite parameters are.
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "date")
      // If the date column is missing from the result, nothing is filled; the finally block still
      // closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass: one empty list per returned date, so loadMealTimes can append meals to them by
      // date.
      val _collectionMeals: ArrayMap<String, MutableList<MealWithRecipe>> = ArrayMap(0)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionMeals.containsKey(_tmpKey)) {
          _collectionMeals.put(_tmpKey, ArrayList())
        }
      }
      // reset rewinds the statement for the second pass while keeping its bound dates, so the same
      // rows are read again after the child lists are filled.
      _stmt.reset()
      // Fills the per-date lists in place before the second pass wraps them into
      // MealPlanWithMeals.
      loadMealTimes(_connection, _collectionMeals)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Because of the IN filter, every returned date is one of the requested keys, so this
        // check passes for each row.
        if (_map.containsKey(_tmpKey)) {
          val _tmpDate: String = _stmt.getText(0)
          val _tmpMealStyle: Diet = __MealPlanDao_StringToDiet(_stmt.getText(1))
          val _tmpDescription: String = _stmt.getText(2)
          // Columns are read by position, matching the SELECT list: 0 is date, 1 is meal_style, 2
          // is description, and 3 to 6 are nutrients narrowed from Double to Float.
          val _tmpCalories: Float = _stmt.getDouble(3).toFloat()
          val _tmpCarbs: Float = _stmt.getDouble(4).toFloat()
          val _tmpFats: Float = _stmt.getDouble(5).toFloat()
          val _tmpProteins: Float = _stmt.getDouble(6).toFloat()
          val _tmpMealPlan: RoomMealPlanEntity = RoomMealPlanEntity(_tmpDate, _tmpMealStyle,
              _tmpDescription, _tmpCalories, carbs = _tmpCarbs, fat = _tmpFats, protein = _tmpProteins)
          // getValue cannot miss here, because the first pass put a list under every date the
          // query returns.
          val _tmpMeals: MutableList<MealWithRecipe> = _collectionMeals.getValue(_stmt.getText(0))
          _map.put(_tmpKey, MealPlanWithMeals(_tmpMealPlan, _tmpMeals))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same two-pass scheme as loadMealPlans, keyed by recipe id, with three child maps filled by the
   * steps, tags and ingredients loaders.
   */
  public fun loadRecipes(_connection: SQLiteConnection, _map: ArrayMap<String, RecipeWithDetails?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadRecipes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `id`,`name`,`image`,`calories`,`carbs`,`fats`,`proteins` FROM `meal_plan_recipe` WHERE `id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionCookingSteps: ArrayMap<String, MutableList<RoomMealPlanRecipeCookingStep>> =
          ArrayMap()
      val _collectionTags: ArrayMap<String, MutableList<RoomMealPlanRecipeTag>> = ArrayMap()
      val _collectionIngredients: ArrayMap<String, MutableList<RoomMealPlanRecipeIngredient>> =
          ArrayMap()
      // Each recipe id gets its own empty list in all three child maps. getText(0) is read three
      // times but returns the same id each time.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionCookingSteps.containsKey(_tmpKey)) {
          _collectionCookingSteps.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionTags.containsKey(_tmpKey_1)) {
          _collectionTags.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_collectionIngredients.containsKey(_tmpKey_2)) {
          _collectionIngredients.put(_tmpKey_2, ArrayList())
        }
      }
      _stmt.reset()
      // The three child loads do not depend on each other; each runs its own IN query on recipe_id
      // against the ids collected above.
      loadCookingSteps(_connection, _collectionCookingSteps)
      loadTags(_connection, _collectionTags)
      loadIngredients(_connection, _collectionIngredients)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpImage: String = _stmt.getText(2)
          // calories is read as non-null, while carbs, fats and proteins below become null when
          // their column is NULL.
          val _tmpCalories: Float = _stmt.getDouble(3).toFloat()
          val _tmpCarbs: Float?
          if (_stmt.isNull(4)) {
            _tmpCarbs = null
          } else {
            _tmpCarbs = _stmt.getDouble(4).toFloat()
          }
          val _tmpFats: Float?
          if (_stmt.isNull(5)) {
            _tmpFats = null
          } else {
            _tmpFats = _stmt.getDouble(5).toFloat()
          }
          val _tmpProteins: Float? = if (_stmt.isNull(6)) null else _stmt.getDouble(6).toFloat()
          val _tmpRecipe: RecipeEntity = RecipeEntity(_tmpId, _tmpName, _tmpImage, _tmpCalories,
              _tmpCarbs, _tmpFats, _tmpProteins)
          // As in loadMealPlans, getValue finds a list for every id, since the first pass created
          // one.
          val _tmpCookingSteps: MutableList<RoomMealPlanRecipeCookingStep> =
              _collectionCookingSteps.getValue(_stmt.getText(0))
          val _tmpTags: MutableList<RoomMealPlanRecipeTag> = _collectionTags.getValue(_stmt.getText(0))
          val _tmpIngredients: MutableList<RoomMealPlanRecipeIngredient> =
              _collectionIngredients.getValue(_stmt.getText(0))
          _map.put(_tmpKey,
              RecipeWithDetails(_tmpRecipe, _tmpCookingSteps, _tmpTags, _tmpIngredients))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each cooking-step row to the list stored under its recipe_id. The lists are not
   * cleared first, and with no ORDER BY the rows arrive in whatever order SQLite returns them.
   */
  public fun loadCookingSteps(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RoomMealPlanRecipeCookingStep>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadCookingSteps(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `id`,`recipe_id`,`step`,`content` FROM `meal_plan_recipe_cooking_steps` WHERE `recipe_id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipe_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Rows whose recipe_id is not a key are skipped; with the IN filter this does not occur.
        val _tmpRelation: MutableList<RoomMealPlanRecipeCookingStep>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpRecipeId: String = _stmt.getText(1)
          // step is narrowed from Long with toInt, which keeps only the low 32 bits of a larger
          // value.
          val _tmpStep: Int = _stmt.getLong(2).toInt()
          val _tmpContent: String = _stmt.getText(3)
          _tmpRelation.add(RoomMealPlanRecipeCookingStep(_tmpId, _tmpRecipeId, _tmpStep, _tmpContent))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same pattern as loadCookingSteps, for ingredient rows, converting unit text through
   * __MealPlanDao_StringToUnit.
   */
  public fun loadIngredients(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RoomMealPlanRecipeIngredient>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadIngredients(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `id`,`recipe_id`,`name`,`order`,`optional`,`primary_amount`,`primary_unit`,`alternative_amount`,`alternative_unit` FROM `meal_plan_recipe_ingredient` WHERE `recipe_id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipe_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<RoomMealPlanRecipeIngredient>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpRecipeId: String = _stmt.getText(1)
          val _tmpName: String = _stmt.getText(2)
          val _tmpOrder: Int = _stmt.getLong(3).toInt()
          // SQLite has no boolean type, so any non-zero integer reads as true: 1 gives true and 0
          // gives false.
          val _tmpOptional: Boolean = _stmt.getLong(4).toInt() != 0
          val _tmpPrimaryAmount: Float = _stmt.getDouble(5).toFloat()
          val _tmpPrimaryUnit: MeasureUnit = __MealPlanDao_StringToUnit(_stmt.getText(6))
          // Alternative amount and unit are checked for NULL separately, so a row may carry one
          // without the other.
          val _tmpAlternativeAmount: Float? = if (_stmt.isNull(7)) null else _stmt.getDouble(7).toFloat()
          val _tmpAlternativeUnit: MeasureUnit? =
              if (_stmt.isNull(8)) null else __MealPlanDao_StringToUnit(_stmt.getText(8))
          _tmpRelation.add(RoomMealPlanRecipeIngredient(_tmpId, _tmpRecipeId, _tmpName, _tmpOrder,
              _tmpOptional, _tmpPrimaryAmount, _tmpPrimaryUnit, _tmpAlternativeAmount,
              _tmpAlternativeUnit))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same pattern as loadCookingSteps, for tag rows; text and icon are read as non-null text.
   */
  public fun loadTags(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RoomMealPlanRecipeTag>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadTags(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `id`,`recipe_id`,`text`,`icon`,`order` FROM `meal_plan_recipe_tag` WHERE `recipe_id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipe_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<RoomMealPlanRecipeTag>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpRecipeId: String = _stmt.getText(1)
          val _tmpText: String = _stmt.getText(2)
          val _tmpIcon: String = _stmt.getText(3)
          // order is narrowed from Long to Int like the step number in loadCookingSteps.
          val _tmpOrder: Int = _stmt.getLong(4).toInt()
          _tmpRelation.add(RoomMealPlanRecipeTag(_tmpId, _tmpRecipeId, _tmpText, _tmpIcon, _tmpOrder))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by date: appends each meal_time_to_recipe row for a date to that date's list, paired
   * with its fully loaded recipe.
   */
  public fun loadMealTimes(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<MealWithRecipe>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadMealTimes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `id`,`recipe_id`,`meal_time`,`date` FROM `meal_time_to_recipe` WHERE `date` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "date")
      if (_itemKeyIndex == -1) {
        return
      }
      // The first pass collects the distinct recipe ids. ArrayMap keeps one entry per id even when
      // several meals share a recipe, so each recipe is loaded once.
      val _collectionRecipe: ArrayMap<String, RecipeWithDetails?> = ArrayMap(0)
      while (_stmt.step()) {
        _collectionRecipe.put(_stmt.getText(1), null)
      }
      _stmt.reset()
      // Fills _collectionRecipe in place; ids with no meal_plan_recipe row stay null.
      loadRecipes(_connection, _collectionRecipe)
      while (_stmt.step()) {
        val _tmpRelation: MutableList<MealWithRecipe>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpRecipeId: String = _stmt.getText(1)
          val _tmpMealTime: MealTime =
              __MealPlanDao_StringToMealTimeKotlinxSerializationJson(_stmt.getText(2))
          val _tmpDate: String = _stmt.getText(3)
          val _tmpMealToRecipe: MealToRecipe =
              MealToRecipe(_tmpId, _tmpRecipeId, _tmpMealTime, _tmpDate)
          val _tmpRecipe: RecipeWithDetails? = _collectionRecipe.get(_stmt.getText(1))
          // A meal whose recipe row is absent makes error throw IllegalStateException, which ends
          // the whole load rather than skipping that meal. A meal still pointing at a removed
          // recipe id would end up here.
          if (_tmpRecipe == null) {
            error("Relationship item 'recipeEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'recipe_id' and entityColumn named 'id'.")
          }
          _tmpRelation.add(MealWithRecipe(_tmpMealToRecipe, _tmpRecipe))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  override suspend fun deleteAllMealPlanSegments() {
    // A single step executes the DELETE. Every write here passes false and true to
    // performSuspending, meaning not read-only and inside a transaction.
    performSuspending(__db, false, true) { it.prepare("DELETE FROM `meal_plan_segment_to_date_relation`").use { statement -> statement.step() } }
  }

  override suspend fun insertSegmentWithDate(segments: List<MealPlanSegmentEntity>) {
    // The whole list is inserted in one transaction, so an exception on any row rolls back the
    // rows inserted before it.
    performSuspending(__db, false, true) { mealPlanSegmentToDateInsertAdapter.insert(it, segments) }
  }

  override suspend fun insertMealPlanEntity(entity: RoomMealPlanEntity) {
    // The single-entity and list overloads share the same adapter, so both write to the same table
    // with the same conflict handling.
    performSuspending(__db, false, true) { mealPlanForDayInsertAdapter.insert(it, entity) }
  }

  override suspend fun insertMealPlanEntities(entities: List<RoomMealPlanEntity>) {
    performSuspending(__db, false, true) { mealPlanForDayInsertAdapter.insert(it, entities) }
  }

  override suspend fun insertMealTimeRelations(mealTimeToRecipeRelationEntities: List<MealToRecipe>) {
    performSuspending(__db, false, true) { mealTimeToRecipeRelationInsertAdapter.insert(it, mealTimeToRecipeRelationEntities) }
  }

  override suspend fun insertRecipes(recipeEntity: List<RecipeEntity>) {
    performSuspending(__db, false, true) { recipeEntityInsertAdapter.insert(it, recipeEntity) }
  }

  override fun observeMealPlanForDay(date: String): Flow<MealPlanWithMeals?> =
    createFlow(__db, true, arrayOf("meal_plan_recipe_cooking_steps", "meal_plan_recipe_tag", "meal_plan_recipe_ingredient", "meal_plan_recipe", "meal_time_to_recipe", "meal_plan_for_day")) {
      MealPlanReader("SELECT * FROM `meal_plan_for_day` WHERE `date` = ?", date, this, 1).invoke(it) as MealPlanWithMeals?
    }

  override suspend fun upsertRecipe(recipeSummary: RecipeSummaryEntity) {
    // Inserts or updates one recipe summary in a single transaction through __upsertAdapter.
    performSuspending(__db, false, true) { __upsertAdapter.upsert(it, recipeSummary) }
  }

  override suspend fun deleteRecipeById(recipeSummary: RecipeSummaryEntity) {
    // This statement removes only the meal_plan_recipe row. Its tags, steps and ingredients have
    // their own delete methods below.
    deleteByRecipeId("DELETE FROM `meal_plan_recipe` WHERE `id` = ?", recipeSummary.id)
  }

  override suspend fun deleteTagsForRecipe(recipeId: String) {
    deleteByRecipeId("DELETE FROM `meal_plan_recipe_tag` WHERE `recipe_id` = ?", recipeId)
  }

  override suspend fun deleteRecipeCookingSteps(recipeId: String) {
    deleteByRecipeId("DELETE FROM `meal_plan_recipe_cooking_steps` WHERE `recipe_id` = ?", recipeId)
  }

  override suspend fun deleteIngredientForRecipeId(recipeId: String) {
    deleteByRecipeId("DELETE FROM `meal_plan_recipe_ingredient` WHERE `recipe_id` = ?", recipeId)
  }

  /** Runs one of the DELETE statements above with [recipeId] bound to its one parameter. */
  private suspend fun deleteByRecipeId(_sql: String, recipeId: String) {
    performSuspending(__db, false, true) {
      // use closes the statement even if step throws, and the surrounding transaction then rolls
      // back.
      it.prepare(_sql).use { statement ->
        statement.bindText(1, recipeId)
        statement.step()
      }
    }
  }

  override suspend fun insertMealPlanRecipeTags(tags: List<RoomMealPlanRecipeTag>) {
    // Like the other list inserts, each batch of tags runs in one transaction.
    performSuspending(__db, false, true) { tagInsertAdapter.insert(it, tags) }
  }

  override suspend fun insertMealPlanRecipeCookingSteps(cookingSteps: List<RoomMealPlanRecipeCookingStep>) {
    performSuspending(__db, false, true) { cookingStepInsertAdapter.insert(it, cookingSteps) }
  }

  override suspend fun insertMealPlanIngredients(ingredients: List<RoomMealPlanRecipeIngredient>) {
    performSuspending(__db, false, true) { ingredientInsertAdapter.insert(it, ingredients) }
  }

  /** Optional ingredients are rows of the same table, their optional flag set. */
  override suspend fun insertMealPlanOptionalIngredients(ingredients: List<RoomMealPlanRecipeIngredient>) =
    insertMealPlanIngredients(ingredients)

  /** The meal style as stored (MealPlanReader reads it through this). */
  fun parseDiet(value: String): Diet = __MealPlanDao_StringToDiet(value)

  public companion object {
    // @JvmField exposes VERSION to Java as a plain static field on the class instead of through a
    // companion getter.
    @JvmField
    public val VERSION: TableKey = TableKey(2, 0)
  }
}
