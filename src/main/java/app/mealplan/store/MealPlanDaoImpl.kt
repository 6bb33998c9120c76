package app.mealplan.store

import adapters.SharedInsertAdapter
import app.sylalio.database.RoomAppDatabase_Impl
import h6.u_2
import mealplan.room.Diet
import mealplan.room.MealPlanWithMeals
import mealplan.room.MealSegment
import mealplan.room.MealTime
import mealplan.MealToRecipe
import mealplan.room.MealWithRecipe
import mealplan.room.MeasureUnit
import mealplan.room.RecipeEntity
import mealplan.room.RecipeWithDetails
import mealplan.RoomMealPlanEntity
import mealplan.room.RoomMealPlanRecipeCookingStep
import mealplan.room.RoomMealPlanRecipeIngredient
import mealplan.room.RoomMealPlanRecipeTag
import tables.TableKey
import uc0.v0_2
import unnamed.StringHelper

public class MealPlanDaoImpl(__db: RoomAppDatabase_Impl) : MealPlanDao {
  private val __db: a8.p0_2

  private val __insertAdapterOfRoomMealPlanEntity: MealPlanInsertAdapter

  private val __insertAdapterOfMealToRecipe: MealPlanInsertAdapter

  private val __insertAdapterOfRecipeIngredient: MealPlanInsertAdapter

  private val __insertAdapterOfRecipeEntity: SharedInsertAdapter

  private val __insertAdapterOfCookingStep: SharedInsertAdapter

  private val __insertAdapterOfRecipeTag: SharedInsertAdapter

  private val __insertAdapterOfRoomMealPlanEntity_1: MealPlanInsertAdapter

  private val __upsertAdapter: a8.f_2

  init {
    // All insert adapters below are created once per DAO and reused. The integer passed to each
    // adapter selects which entity it binds.
    this.__db = __db
    this.__insertAdapterOfRoomMealPlanEntity = MealPlanInsertAdapter(this, 0)
    this.__insertAdapterOfMealToRecipe = MealPlanInsertAdapter(this, 1)
    this.__insertAdapterOfRecipeIngredient = MealPlanInsertAdapter(this, 2)
    this.__insertAdapterOfRecipeEntity = SharedInsertAdapter(4)
    this.__insertAdapterOfCookingStep = SharedInsertAdapter(5)
    this.__insertAdapterOfRecipeTag = SharedInsertAdapter(6)
    this.__insertAdapterOfRoomMealPlanEntity_1 = MealPlanInsertAdapter(this, 3)
    // The upsert pairs an insert adapter with an update adapter.
    this.__upsertAdapter = a8.f_2(SharedInsertAdapter(7), MealPlanUpdateAdapter())
  }

  private fun __MealPlanDao_StringToDiet(_value: String): Diet {
    val _result: Diet
    // Matching is exact and case-sensitive against the stored enum names.
    when (_value) {
      "Vegan" -> _result = Diet.Vegan
      "Vegetarian" -> _result = Diet.Vegetarian
      "Unknown" -> _result = Diet.Unknown
      "Omnivore" -> _result = Diet.Omnivore
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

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

  private fun __MealPlanDao_StringToMealSegmentKotlinxSerializationJson(_value: String):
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
   * This is the inverse of __MealPlanDao_StringToUnit. Each string written here must match a
   * branch there, or stored values will fail to read back.
   */
  private fun unitToString(__entity: MeasureUnit): String {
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

  public fun loadMealPlans(_connection: j8.a, _map: w.f_2<String, MealPlanWithMeals?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Parents pass false here and the list loaders pass true. Both call the same chunk helper,
      // which receives the map and a callback that loads one part.
      u_2.t0(_map, false) { _tmpMap ->
        loadMealPlans(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringHelper.builderOf(
        "SELECT `date`,`meal_style`,`description`,`calories`,`carbs`,`fats`,`proteins` FROM `meal_plan_for_day` WHERE `date` IN (")
    // This appends one placeholder per key, so the IN list arity always equals the number of
    // bindings in the loop below. For example, three keys give "(?,?,?)" bound at indices 1..3.
    o40.e_2.l(__mapKeySet.size, _stringBuilder)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: j8.c_2 = _connection.c(_sql)
    // Statement parameters are 1-based, so binding starts at 1 and follows the key set's iteration
    // order.
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.k(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is not in the result, nothing is loaded and the map entries keep their
      // prior values. The finally block still closes the statement.
      val _itemKeyIndex: Int = f50.g_2.U(_stmt, "date")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionMeals: w.f_2<String, MutableList<MealWithRecipe>> = w.f_2(0)
      while (_stmt.q()) {
        // The first pass reads column 0 rather than _itemKeyIndex, so the child map is keyed by
        // each row's `date` value, which is also the key read back at 179.
        val _tmpKey: String = _stmt.n(0)
        if (!_collectionMeals.containsKey(_tmpKey)) {
          _collectionMeals.put(_tmpKey, ArrayList())
        }
      }
      // The cursor is rewound so the same result set can be read a second time. The child loader
      // must run before this second pass so that each meal list is already filled when it is
      // attached.
      _stmt.b()
      loadMealTimes(_connection, _collectionMeals)
      while (_stmt.q()) {
        val _tmpKey: String = _stmt.n(_itemKeyIndex)
        // Only rows whose key was requested are written back. put replaces the null placeholder
        // the caller seeded for that key.
        if (_map.containsKey(_tmpKey)) {
          val _tmpDate: String = _stmt.n(0)
          // An unrecognised stored diet string throws IllegalArgumentException and aborts the
          // whole load. The same applies to every enum column decoded in this class.
          val _tmpMealStyle: Diet = __MealPlanDao_StringToDiet(_stmt.n(1))
          val _tmpDescription: String = _stmt.n(2)
          val _tmpCalories: Float = _stmt.p(3).toFloat()
          val _tmpCarbs: Float = _stmt.p(4).toFloat()
          val _tmpFats: Float = _stmt.p(5).toFloat()
          val _tmpProteins: Float = _stmt.p(6).toFloat()
          val _tmpMealPlan: RoomMealPlanEntity = RoomMealPlanEntity(_tmpDate, _tmpMealStyle,
              _tmpDescription, _tmpCalories, _tmpCarbs, _tmpFats, _tmpProteins)
          val _tmpMeals: MutableList<MealWithRecipe> = v0_2.f(_stmt.n(0), _collectionMeals)
          _map.put(_tmpKey, MealPlanWithMeals(_tmpMealPlan, _tmpMeals))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public fun loadRecipes(_connection: j8.a, _map: w.f_2<String, RecipeWithDetails?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      u_2.t0(_map, false) { _tmpMap ->
        loadRecipes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringHelper.builderOf(
        "SELECT `id`,`name`,`image`,`calories`,`carbs`,`fats`,`proteins` FROM `meal_plan_recipe` WHERE `id` IN (")
    o40.e_2.l(__mapKeySet.size, _stringBuilder)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: j8.c_2 = _connection.c(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.k(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = f50.g_2.U(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionCookingSteps: w.f_2<String, MutableList<RoomMealPlanRecipeCookingStep>> =
          w.f_2()
      val _collectionTags: w.f_2<String, MutableList<RoomMealPlanRecipeTag>> = w.f_2()
      val _collectionIngredients: w.f_2<String, MutableList<RoomMealPlanRecipeIngredient>> =
          w.f_2()
      // One pass seeds an empty list per recipe id in all three child maps. A recipe with no
      // steps, tags or ingredients still maps to an empty list, not a missing entry.
      while (_stmt.q()) {
        val _tmpKey: String = _stmt.n(0)
        if (!_collectionCookingSteps.containsKey(_tmpKey)) {
          _collectionCookingSteps.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String = _stmt.n(0)
        if (!_collectionTags.containsKey(_tmpKey_1)) {
          _collectionTags.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String = _stmt.n(0)
        if (!_collectionIngredients.containsKey(_tmpKey_2)) {
          _collectionIngredients.put(_tmpKey_2, ArrayList())
        }
      }
      // The three child loaders each run their own query before the recipe rows are read again.
      // Their order does not matter because each one fills a separate map.
      _stmt.b()
      loadCookingSteps(_connection, _collectionCookingSteps)
      loadTags(_connection, _collectionTags)
      loadIngredients(_connection, _collectionIngredients)
      while (_stmt.q()) {
        val _tmpKey: String = _stmt.n(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.n(0)
          val _tmpName: String = _stmt.n(1)
          val _tmpImage: String = _stmt.n(2)
          val _tmpCalories: Float = _stmt.p(3).toFloat()
          val _tmpCarbs: Float?
          if (_stmt.l(4)) {
            _tmpCarbs = null
          } else {
            _tmpCarbs = _stmt.p(4).toFloat()
          }
          val _tmpFats: Float?
          if (_stmt.l(5)) {
            _tmpFats = null
          } else {
            _tmpFats = _stmt.p(5).toFloat()
          }
          val _tmpProteins: Float? = if (_stmt.l(6)) null else _stmt.p(6).toFloat()
          val _tmpRecipe: RecipeEntity = RecipeEntity(_tmpId, _tmpName, _tmpImage, _tmpCalories,
              _tmpCarbs, _tmpFats, _tmpProteins)
          val _tmpCookingSteps: MutableList<RoomMealPlanRecipeCookingStep> =
              v0_2.f(_stmt.n(0), _collectionCookingSteps)
          val _tmpTags: MutableList<RoomMealPlanRecipeTag> = v0_2.f(_stmt.n(0), _collectionTags)
          val _tmpIngredients: MutableList<RoomMealPlanRecipeIngredient> =
              v0_2.f(_stmt.n(0), _collectionIngredients)
          _map.put(_tmpKey,
              RecipeWithDetails(_tmpRecipe, _tmpCookingSteps, _tmpTags, _tmpIngredients))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public fun loadCookingSteps(_connection: j8.a,
      _map: w.f_2<String, MutableList<RoomMealPlanRecipeCookingStep>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      u_2.t0(_map, true) { _tmpMap ->
        loadCookingSteps(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringHelper.builderOf(
        "SELECT `id`,`recipe_id`,`step`,`content` FROM `meal_plan_recipe_cooking_steps` WHERE `recipe_id` IN (")
    o40.e_2.l(__mapKeySet.size, _stringBuilder)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: j8.c_2 = _connection.c(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.k(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = f50.g_2.U(_stmt, "recipe_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.q()) {
        // Rows are grouped by appending into the caller's pre-seeded list for that recipe_id. A
        // row whose key has no seeded list is skipped.
        val _tmpRelation: MutableList<RoomMealPlanRecipeCookingStep>? = _map.get(_stmt.n(_itemKeyIndex))
        if (_tmpRelation != null) {
          // The step and id columns are read as Long and narrowed to Int. A value beyond Int range
          // would wrap silently.
          val _tmpId: Long = _stmt.j(0)
          val _tmpRecipeId: String = _stmt.n(1)
          val _tmpStep: Int = _stmt.j(2).toInt()
          val _tmpContent: String = _stmt.n(3)
          _tmpRelation.add(RoomMealPlanRecipeCookingStep(_tmpStep, _tmpId, _tmpRecipeId, _tmpContent))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public fun loadIngredients(_connection: j8.a,
      _map: w.f_2<String, MutableList<RoomMealPlanRecipeIngredient>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      u_2.t0(_map, true) { _tmpMap ->
        loadIngredients(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringHelper.builderOf(
        "SELECT `id`,`recipe_id`,`name`,`order`,`optional`,`primary_amount`,`primary_unit`,`alternative_amount`,`alternative_unit` FROM `meal_plan_recipe_ingredient` WHERE `recipe_id` IN (")
    o40.e_2.l(__mapKeySet.size, _stringBuilder)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: j8.c_2 = _connection.c(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.k(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = f50.g_2.U(_stmt, "recipe_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.q()) {
        val _tmpRelation: MutableList<RoomMealPlanRecipeIngredient>? = _map.get(_stmt.n(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.j(0)
          val _tmpRecipeId: String = _stmt.n(1)
          val _tmpName: String = _stmt.n(2)
          val _tmpOrder: Int = _stmt.j(3).toInt()
          // optional is stored as an integer flag, where any non-zero value means true.
          val _tmpOptional: Boolean = _stmt.j(4).toInt() != 0
          val _tmpPrimaryAmount: Float = _stmt.p(5).toFloat()
          val _tmpPrimaryUnit: MeasureUnit = __MealPlanDao_StringToUnit(_stmt.n(6))
          // The alternative amount and alternative unit are read independently, so either may be
          // null without the other.
          val _tmpAlternativeAmount: Float? = if (_stmt.l(7)) null else _stmt.p(7).toFloat()
          val _tmpAlternativeUnit: MeasureUnit? =
              if (_stmt.l(8)) null else __MealPlanDao_StringToUnit(_stmt.n(8))
          _tmpRelation.add(RoomMealPlanRecipeIngredient(_tmpId, _tmpRecipeId, _tmpName, _tmpOrder,
              _tmpOptional, _tmpPrimaryAmount, _tmpPrimaryUnit, _tmpAlternativeAmount,
              _tmpAlternativeUnit))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public fun loadTags(_connection: j8.a, _map: w.f_2<String, MutableList<RoomMealPlanRecipeTag>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      u_2.t0(_map, true) { _tmpMap ->
        loadTags(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringHelper.builderOf(
        "SELECT `id`,`recipe_id`,`text`,`icon`,`order` FROM `meal_plan_recipe_tag` WHERE `recipe_id` IN (")
    o40.e_2.l(__mapKeySet.size, _stringBuilder)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: j8.c_2 = _connection.c(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.k(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = f50.g_2.U(_stmt, "recipe_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.q()) {
        val _tmpRelation: MutableList<RoomMealPlanRecipeTag>? = _map.get(_stmt.n(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.j(0)
          val _tmpRecipeId: String = _stmt.n(1)
          val _tmpText: String = _stmt.n(2)
          val _tmpIcon: String = _stmt.n(3)
          val _tmpOrder: Int = _stmt.j(4).toInt()
          _tmpRelation.add(RoomMealPlanRecipeTag(_tmpId, _tmpRecipeId, _tmpText, _tmpIcon, _tmpOrder))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public fun loadMealTimes(_connection: j8.a, _map: w.f_2<String, MutableList<MealWithRecipe>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      u_2.t0(_map, true) { _tmpMap ->
        loadMealTimes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringHelper.builderOf(
        "SELECT `id`,`recipe_id`,`meal_time`,`date` FROM `meal_time_to_recipe` WHERE `date` IN (")
    o40.e_2.l(__mapKeySet.size, _stringBuilder)
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: j8.c_2 = _connection.c(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.k(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = f50.g_2.U(_stmt, "date")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionRecipe: w.f_2<String, RecipeWithDetails?> = w.f_2(0)
      // Recipe ids are collected with null placeholders. Repeated ids collapse to a single key, so
      // each recipe is loaded once even when it is shared across meal times.
      while (_stmt.q()) {
        _collectionRecipe.put(_stmt.n(1), null)
      }
      _stmt.b()
      // Recipes are fully loaded, including steps, tags and ingredients, before meal rows are
      // built. This makes the lookup at 449 able to see them.
      loadRecipes(_connection, _collectionRecipe)
      while (_stmt.q()) {
        val _tmpRelation: MutableList<MealWithRecipe>? = _map.get(_stmt.n(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.j(0)
          val _tmpRecipeId: String = _stmt.n(1)
          val _tmpMealTime: MealTime =
              __MealPlanDao_StringToMealTimeKotlinxSerializationJson(_stmt.n(2))
          val _tmpDate: String = _stmt.n(3)
          val _tmpMealToRecipe: MealToRecipe =
              MealToRecipe(_tmpId, _tmpRecipeId, _tmpMealTime, _tmpDate)
          val _tmpRecipe: RecipeWithDetails? = _collectionRecipe.get(_stmt.n(1))
          // Every meal_time_to_recipe row must point at an existing recipe. A dangling recipe_id
          // throws IllegalStateException through error(), and the statement is still closed.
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

  public companion object {
    @JvmField
    public val VERSION: TableKey = TableKey(2, 0)
  }
}
