package app.mealplan.store

import f50.g_2
import mealplan.room.Diet
import mealplan.room.MealPlanEntity
import mealplan.room.MealPlanWithMeals
import mealplan.room.RecipeEntity
import mealplan.room.RecipeWithDetails
import collections.v0_2
import w.f_2

/**
 * Reads one recipe with its cooking steps, tags and ingredients when kind is 0. Any other kind
 * reads one day's meal plan with its meals. The text argument is bound at position 1 in both
 * cases.
 */
class MealPlanReader(
    private val sql: String,
    private val argument: String,
    private val converters: MealPlanDaoImpl,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 ->{
                val reader = converters
                val arg = argument
                p1 as j8.a
                val statement = p1.c(sql)
                try {
                    statement.k(1, arg)

                    val columnid = g_2.W(statement, "id")
                    val columnName = g_2.W(statement, "name")
                    val columnImage = g_2.W(statement, "image")
                    val columnCalories = g_2.W(statement, "calories")
                    val columnCarbs = g_2.W(statement, "carbs")
                    val columnFats = g_2.W(statement, "fats")
                    val columnProteins = g_2.W(statement, "proteins")
                    // There is one map per child relation, keyed by recipe id. Each list starts
                    // empty and is handed to a loader to fill.
                    var _collectionCookingSteps: MutableMap<String, MutableList<RecipeCookingStepsEntity>> =
                        f_2(0)
                    var _collectionTag: MutableMap<String, MutableList<RecipeWithTag>> = f_2(0)
                    var _collectionIngredients: MutableMap<String, MutableList<RecipeIngredientEntity>> =
                        f_2(0)

                    // The first pass over all rows only gathers ids. A repeated id keeps its
                    // existing list; for example, rows with ids a, b, a leave two keys.
                    while (statement.q()) {
                        val _key: String
                        _key = statement.n(columnid)

                        if (!_collectionCookingSteps.containsKey(_key)) {
                            _collectionCookingSteps.put(_key, ArrayList())
                        }
                        val _key_1: String
                        _key_1 = statement.n(columnid)

                        if (!_collectionTag.containsKey(_key_1)) {
                            _collectionTag.put(_key_1, ArrayList())
                        }
                        val _key_2: String
                        _key_2 = statement.n(columnid)

                        if (!_collectionIngredients.containsKey(_key_2)) {
                            _collectionIngredients.put(_key_2, ArrayList())
                        }

                    }
                    statement.b()
                    // The loaders run after every id has a key and before any row is mapped, so
                    // the lists already hold their children when the recipe is built.
                    reader.loadCookingSteps(p1, _collectionCookingSteps)
                    reader.loadTags(p1, _collectionTag)
                    reader.loadIngredients(p1, _collectionIngredients)

                    val result: RecipeWithDetails?
                    if (statement.q()) {
                        val _item: RecipeEntity

                        val _tmpId: String
                        _tmpId = statement.n(columnid)
                        val _tmpName: String
                        _tmpName = statement.n(columnName)
                        val _tmpImage: String
                        _tmpImage = statement.n(columnImage)
                        val _tmpCalories: Float
                        // Calories is read without a null check. Carbs, fats and proteins may be
                        // null.
                        _tmpCalories = statement.p(columnCalories).toFloat()
                        val _tmpCarbs: Float?
                        if (statement.l(columnCarbs)) {
                            _tmpCarbs = null
                        } else {
                            _tmpCarbs = statement.p(columnCarbs).toFloat()
                        }
                        val _tmpFats: Float?
                        if (statement.l(columnFats)) {
                            _tmpFats = null
                        } else {
                            _tmpFats = statement.p(columnFats).toFloat()
                        }
                        val _tmpProtein: Float?
                        if (statement.l(columnProteins)) {
                            _tmpProtein = null
                        } else {
                            _tmpProtein = statement.p(columnProteins).toFloat()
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

                        // The child lists are taken from the maps by this row's id, so the recipe
                        // gets exactly the children gathered under that id.
                        val _tmpCookingStepsCollection: MutableList<RecipeCookingStepsEntity>
                        val _key_3: String
                        _key_3 = statement.n(columnid)
                        _tmpCookingStepsCollection =
                            v0_2.f(_key_3, _collectionCookingSteps) as MutableList<RecipeCookingStepsEntity>

                        val _tmpTagCollection: MutableList<RecipeWithTag>
                        val _key_4: String
                        _key_4 = statement.n(columnid)
                        _tmpTagCollection = v0_2.f(_key_4, _collectionTag) as MutableList<RecipeWithTag>

                        val _tmpIngredientCollection: MutableList<RecipeIngredientEntity>
                        val _key_5: String
                        _key_5 = statement.n(columnid)
                        _tmpIngredientCollection =
                            v0_2.f(_key_5, _collectionIngredients) as MutableList<RecipeIngredientEntity>


                        result = RecipeWithDetails(
                            _item,
                            _tmpCookingStepsCollection,
                            _tmpTagCollection,
                            _tmpIngredientCollection
                        )
                    } else {
                        result = null
                    }

                    val mealPlan = result

                    return mealPlan
                } finally {
                    statement.close()
                }

            } else -> {
                val reader = converters
                val arg = argument
                p1 as j8.a
                val statement = p1.c(sql)
                try {
                    statement.k(1, arg)

                    val columndate = g_2.W(statement, "date")
                    val columnMealStyle = g_2.W(statement, "meal_style")
                    val columnDescription = g_2.W(statement, "description")
                    val columnCalories = g_2.W(statement, "calories")
                    val columnCarbs = g_2.W(statement, "carbs")
                    val columnFats = g_2.W(statement, "fats")
                    val columnProteins = g_2.W(statement, "proteins")
                    // Meals are keyed by the plan date, which is the same column the entity's date
                    // is read from.
                    var _collectionMeals: MutableMap<String, MutableList<MealTimeToRecipeRelation>> =
                        f_2(0)

                    while (statement.q()) {
                        val _key: String
                        _key = statement.n(columndate)

                        if (!_collectionMeals.containsKey(_key)) {
                            _collectionMeals.put(_key, ArrayList())
                        }

                    }
                    statement.b()
                    // The meals are filled before mapping, for the same reason as the recipe
                    // loaders.
                    reader.loadMealTimes(p1, _collectionMeals)

                    val result: MealPlanWithMeals?
                    if (statement.q()) {
                        val _item: MealPlanEntity

                        val _tmpDate: String
                        _tmpDate = statement.n(columndate)
                        val _tmpMealStyle: Diet
                        // The meal style is stored as text and is turned into a Diet by parseDiet.
                        _tmpMealStyle = reader.parseDiet(statement.n(columnMealStyle))
                        val _tmpDescription: String
                        _tmpDescription = statement.n(columnDescription)
                        val _tmpCalories: Float
                        // All four nutrient columns are read without a null check, unlike the
                        // recipe, so the query must return them non-null.
                        _tmpCalories = statement.p(columnCalories).toFloat()
                        val _tmpCarbs: Float
                        _tmpCarbs = statement.p(columnCarbs).toFloat()
                        val _tmpFats: Float
                        _tmpFats = statement.p(columnFats).toFloat()
                        val _tmpProtein: Float
                        _tmpProtein = statement.p(columnProteins).toFloat()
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
                        _key_1 = statement.n(columndate)
                        _tmpMealsCollection =
                            v0_2.f(_key_1, _collectionMeals) as MutableList<MealTimeToRecipeRelation>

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
