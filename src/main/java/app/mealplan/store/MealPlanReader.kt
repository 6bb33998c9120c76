/*
 * Reads the first row of a query bound with one text argument and joins it with related rows. Kind
 * 0 builds a RecipeWithDetails from a recipe row plus its cooking steps, tags and ingredients;
 * every other kind builds a MealPlanWithMeals from a plan row plus its meal-time-to-recipe
 * entries. Each branch walks the result twice. A first pass registers every distinct key in
 * ArrayMaps of empty lists, and the loaders on the injected MealPlanDaoImpl receive those maps on
 * the same connection. After reset(), a second pass maps the first row and takes its lists from
 * the maps. The statement is closed in finally, and the result is null when no row comes back.
 */
package app.mealplan.store

import androidx.room.util.getColumnIndexOrThrow
import mealplan.room.Diet
import mealplan.room.MealPlanEntity
import mealplan.room.MealPlanWithMeals
import mealplan.room.RecipeEntity
import mealplan.room.RecipeWithDetails
import androidx.collection.ArrayMap as f_2
import mealplan.room.MealWithRecipe as MealTimeToRecipeRelation
import mealplan.room.RoomMealPlanRecipeCookingStep as RecipeCookingStepsEntity
import mealplan.room.RoomMealPlanRecipeIngredient as RecipeIngredientEntity
import mealplan.room.RoomMealPlanRecipeTag as RecipeWithTag

/**
 * converters supplies both the relation loaders and the parseDiet conversion. The SQL must have a
 * parameter at index 1, because the argument is always bound there.
 */
class MealPlanReader(
    private val sql: String,
    private val argument: String,
    private val converters: MealPlanDaoImpl,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Returns RecipeWithDetails? for kind 0 and MealPlanWithMeals? for any other kind, so callers
     * cast the Any? result accordingly.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 ->{
                val reader = converters
                val arg = argument
                p1 as androidx.sqlite.SQLiteConnection
                val statement = p1.prepare(sql)
                try {
                    statement.bindText(1, arg)

                    // Column indexes are resolved once before stepping and reused in both passes;
                    // a missing column name throws before the first step.
                    val columnid = getColumnIndexOrThrow(statement, "id")
                    val columnName = getColumnIndexOrThrow(statement, "name")
                    val columnImage = getColumnIndexOrThrow(statement, "image")
                    val columnCalories = getColumnIndexOrThrow(statement, "calories")
                    val columnCarbs = getColumnIndexOrThrow(statement, "carbs")
                    val columnFats = getColumnIndexOrThrow(statement, "fats")
                    val columnProteins = getColumnIndexOrThrow(statement, "proteins")
                    // All three maps are keyed by the recipe id text and start with capacity 0,
                    // growing as ids arrive.
                    var _collectionCookingSteps: f_2<String, MutableList<RecipeCookingStepsEntity>> =
                        f_2(0)
                    var _collectionTag: f_2<String, MutableList<RecipeWithTag>> = f_2(0)
                    var _collectionIngredients: f_2<String, MutableList<RecipeIngredientEntity>> =
                        f_2(0)

                    // First pass: each row is visited only to register its id, so an id repeated
                    // on three rows still gets one list per relation. No row data is kept here.
                    while (statement.step()) {
                        val _key: String
                        _key = statement.getText(columnid)

                        if (!_collectionCookingSteps.containsKey(_key)) {
                            _collectionCookingSteps.put(_key, ArrayList())
                        }
                        val _key_1: String
                        _key_1 = statement.getText(columnid)

                        if (!_collectionTag.containsKey(_key_1)) {
                            _collectionTag.put(_key_1, ArrayList())
                        }
                        val _key_2: String
                        _key_2 = statement.getText(columnid)

                        if (!_collectionIngredients.containsKey(_key_2)) {
                            _collectionIngredients.put(_key_2, ArrayList())
                        }

                    }
                    // reset() rewinds the statement so the second pass starts again from the first
                    // row. SQLite keeps bound values across a reset, so the argument need not be
                    // bound again; without the reset the next step() would find no row.
                    statement.reset()
                    // The loaders run after the first pass and before the second, so whatever they
                    // leave under each id is what the second pass reads back.
                    reader.loadCookingSteps(p1, _collectionCookingSteps)
                    reader.loadTags(p1, _collectionTag)
                    reader.loadIngredients(p1, _collectionIngredients)

                    val result: RecipeWithDetails?
                    if (statement.step()) {
                        val _item: RecipeEntity

                        val _tmpId: String
                        _tmpId = statement.getText(columnid)
                        val _tmpName: String
                        _tmpName = statement.getText(columnName)
                        val _tmpImage: String
                        _tmpImage = statement.getText(columnImage)
                        val _tmpCalories: Float
                        // calories is read without a null check and narrowed from Double to Float,
                        // keeping about seven significant digits; carbs, fats and proteins below
                        // are nullable.
                        _tmpCalories = statement.getDouble(columnCalories).toFloat()
                        val _tmpCarbs: Float?
                        if (statement.isNull(columnCarbs)) {
                            _tmpCarbs = null
                        } else {
                            _tmpCarbs = statement.getDouble(columnCarbs).toFloat()
                        }
                        val _tmpFats: Float?
                        if (statement.isNull(columnFats)) {
                            _tmpFats = null
                        } else {
                            _tmpFats = statement.getDouble(columnFats).toFloat()
                        }
                        val _tmpProtein: Float?
                        if (statement.isNull(columnProteins)) {
                            _tmpProtein = null
                        } else {
                            _tmpProtein = statement.getDouble(columnProteins).toFloat()
                        }
                        _item = RecipeEntity(
                            _tmpId,
                            _tmpName,
                            _tmpImage,
                            _tmpCalories,
                            _tmpCarbs,
                            _tmpFats,
                            _tmpProtein
                        )

                        val _tmpCookingStepsCollection: MutableList<RecipeCookingStepsEntity>
                        val _key_3: String
                        _key_3 = statement.getText(columnid)
                        // getValue throws NoSuchElementException for an absent key. The first pass
                        // registered every id the statement returned, including this row's id.
                        _tmpCookingStepsCollection =
                            _collectionCookingSteps.getValue(_key_3) as MutableList<RecipeCookingStepsEntity>

                        val _tmpTagCollection: MutableList<RecipeWithTag>
                        val _key_4: String
                        _key_4 = statement.getText(columnid)
                        _tmpTagCollection = _collectionTag.getValue(_key_4) as MutableList<RecipeWithTag>

                        val _tmpIngredientCollection: MutableList<RecipeIngredientEntity>
                        val _key_5: String
                        _key_5 = statement.getText(columnid)
                        _tmpIngredientCollection =
                            _collectionIngredients.getValue(_key_5) as MutableList<RecipeIngredientEntity>


                        // The lists taken from the maps go into the result as they are, together
                        // with the recipe entity.
                        result = RecipeWithDetails(
                            _item,
                            _tmpCookingStepsCollection,
                            _tmpTagCollection,
                            _tmpIngredientCollection
                        )
                    } else {
                        // With no rows, null is returned and the loaders were called with empty
                        // maps.
                        result = null
                    }

                    val mealPlan = result

                    return mealPlan
                } finally {
                    statement.close()
                }

            } else -> {
                // Any kind other than 0 reads a meal plan keyed by its date column, using the same
                // two-pass pattern with a single relation map.
                val reader = converters
                val arg = argument
                p1 as androidx.sqlite.SQLiteConnection
                val statement = p1.prepare(sql)
                try {
                    statement.bindText(1, arg)

                    val columndate = getColumnIndexOrThrow(statement, "date")
                    val columnMealStyle = getColumnIndexOrThrow(statement, "meal_style")
                    val columnDescription = getColumnIndexOrThrow(statement, "description")
                    val columnCalories = getColumnIndexOrThrow(statement, "calories")
                    val columnCarbs = getColumnIndexOrThrow(statement, "carbs")
                    val columnFats = getColumnIndexOrThrow(statement, "fats")
                    val columnProteins = getColumnIndexOrThrow(statement, "proteins")
                    var _collectionMeals: f_2<String, MutableList<MealTimeToRecipeRelation>> =
                        f_2(0)

                    // One list is registered per distinct date, so a date repeated across rows
                    // shares one entry.
                    while (statement.step()) {
                        val _key: String
                        _key = statement.getText(columndate)

                        if (!_collectionMeals.containsKey(_key)) {
                            _collectionMeals.put(_key, ArrayList())
                        }

                    }
                    statement.reset()
                    // loadMealTimes runs between the passes, in the same position as the recipe
                    // loaders in kind 0.
                    reader.loadMealTimes(p1, _collectionMeals)

                    val result: MealPlanWithMeals?
                    if (statement.step()) {
                        val _item: MealPlanEntity

                        val _tmpDate: String
                        _tmpDate = statement.getText(columndate)
                        val _tmpMealStyle: Diet
                        // meal_style text becomes a Diet through converters.parseDiet;
                        // RoomCallable kind 1 writes this column from the Diet ordinal.
                        _tmpMealStyle = reader.parseDiet(statement.getText(columnMealStyle))
                        val _tmpDescription: String
                        _tmpDescription = statement.getText(columnDescription)
                        val _tmpCalories: Float
                        // Unlike the recipe branch, carbs, fats and proteins here are read without
                        // null checks and stored as non-null Floats.
                        _tmpCalories = statement.getDouble(columnCalories).toFloat()
                        val _tmpCarbs: Float
                        _tmpCarbs = statement.getDouble(columnCarbs).toFloat()
                        val _tmpFats: Float
                        _tmpFats = statement.getDouble(columnFats).toFloat()
                        val _tmpProtein: Float
                        _tmpProtein = statement.getDouble(columnProteins).toFloat()
                        _item = MealPlanEntity(
                            _tmpDate,
                            _tmpMealStyle,
                            _tmpDescription,
                            _tmpCalories,
                            _tmpCarbs,
                            _tmpFats,
                            _tmpProtein
                        )

                        val _tmpMealsCollection: MutableList<MealTimeToRecipeRelation>
                        val _key_1: String
                        _key_1 = statement.getText(columndate)
                        // This date was registered in the first pass, so getValue finds its list.
                        _tmpMealsCollection =
                            _collectionMeals.getValue(_key_1) as MutableList<MealTimeToRecipeRelation>

                        result = MealPlanWithMeals(_item, _tmpMealsCollection)
                    } else {
                        result = null
                    }

                    val mealPlan = result


                    return mealPlan
                } finally {
                    statement.close()
                }

            }
        }
    }
}
