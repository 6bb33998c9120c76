/*
 * Supplies Room insert adapters for four tables, chosen by kind: 0 for segment-to-date relations,
 * 1 for a day's meal plan, 2 for meal-time-to-recipe rows and any other kind for recipe
 * ingredients. createQuery and bind use the same kind, so the placeholders line up with the bound
 * positions. Every statement is INSERT OR REPLACE, so a row that conflicts with a unique key
 * replaces the existing row instead of failing.
 */
package app.mealplan.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import mealplan.room.MealEntity
import mealplan.room.MealPlanEntity
import mealplan.room.MealPlanSegmentEntity
import mealplan.room.RoomMealPlanRecipeIngredient

/**
 * converters is used only by the ingredient branch, to turn units into text.
 */
class RoomCallable(private val converters: MealPlanDaoImpl, private val kind: Int) : EntityInsertAdapter<Any?>() {
    override fun createQuery(): String {
        when (kind) {
            0->{
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite can assign the key when id is
                // an integer primary key. A nonzero id is inserted as given and may replace an
                // existing row.
                val _query: String =
                    "INSERT OR REPLACE INTO `meal_plan_segment_to_date_relation` (`id`,`segment`,`date`) VALUES (nullif(?, 0),?,?)"
                return _query

            } 1->{
                val _query: String =
                    "INSERT OR REPLACE INTO `meal_plan_for_day` (`date`,`meal_style`,`description`,`calories`,`carbs`,`fats`,`proteins`) VALUES (?,?,?,?,?,?,?)"
                return _query

            } 2->{
                val _query: String =
                    "INSERT OR REPLACE INTO `meal_time_to_recipe` (`id`,`recipe_id`,`meal_time`,`date`) VALUES (nullif(?, 0),?,?,?)"
                return _query

            }
            else -> {
                val _query: String =
                    "INSERT OR REPLACE INTO `meal_plan_recipe_ingredient` (`id`,`recipe_id`,`name`,`order`,`optional`,`primary_amount`,`primary_unit`,`alternative_amount`,`alternative_unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
                return _query

            }
        }
    }

    /**
     * Parameter positions must match the column lists returned by createQuery.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: Any?
    ) {
        when (kind) {
            0 -> {
                val entity = entity as MealPlanSegmentEntity
                statement.bindLong(1, entity.id)
                val _tmp: String
                // Segments are stored as text chosen by ordinal: for example, ordinal 2 binds
                // "Segment3". Reordering the enum's constants changes what is written, and an
                // ordinal above 3 throws NoWhenBranchMatchedException.
                _tmp = when (entity.segment.ordinal) {
                    0 -> "Segment1"
                    1 -> "Segment2"
                    2 -> "Segment3"
                    3 -> "Segment4"
                    else -> throw NoWhenBranchMatchedException()
                }
                statement.bindText(2, _tmp)
                statement.bindText(3, entity.date)
            }
            1 -> {
                val entity = entity as MealPlanEntity
                statement.bindText(1, entity.date)
                val _tmp: String
                // Diet is written by ordinal, so ordinal 1 gives "Vegetarian". MealPlanReader
                // reads this column back through parseDiet.
                _tmp = when (entity.mealStyle.ordinal) {
                    0 -> "Omnivore"
                    1 -> "Vegetarian"
                    2 -> "Vegan"
                    3 -> "Unknown"
                    else -> throw NoWhenBranchMatchedException()
                }
                statement.bindText(2, _tmp)
                statement.bindText(3, entity.description)
                val _l = entity.calories
                // All four nutrient values are non-null here and are converted to Double before
                // binding.
                statement.bindDouble(4, _l.toDouble())
                val _l_1 = entity.carbs
                statement.bindDouble(5, _l_1.toDouble())
                val _l_2 = entity.fat
                statement.bindDouble(6, _l_2.toDouble())
                val _l_3 = entity.protein
                statement.bindDouble(7, _l_3.toDouble())
            }

            2 -> {
                val entity = entity as MealEntity
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.recipeId)
                val _tmp: String
                // Six meal times map by ordinal, so ordinal 4 gives "Dinner"; an ordinal above 5
                // throws NoWhenBranchMatchedException.
                _tmp = when (entity.mealTime.ordinal) {
                    0 -> "Breakfast"
                    1 -> "FirstSnack"
                    2 -> "Lunch"
                    3 -> "SecondSnack"
                    4 -> "Dinner"
                    5 -> "Unknown"
                    else -> throw NoWhenBranchMatchedException()
                }
                statement.bindText(3, _tmp)
                statement.bindText(4, entity.date)
            }
            else -> {
                val entity = entity as RoomMealPlanRecipeIngredient
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.recipeId)
                statement.bindText(3, entity.name)
                statement.bindLong(4, entity.order.toLong())
                // The optional flag is stored as the integer 1 or 0.
                val _tmp: Int = if (entity.isOptional) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _l = entity.primaryAmount
                statement.bindDouble(6, _l.toDouble())
                val _tmp_1: String
                // Both the primary and the alternative unit go through converters.unitToString, so
                // the two columns share one text form.
                _tmp_1 = converters.unitToString(entity.primaryUnit)
                statement.bindText(7, _tmp_1)
                val _l_1 = entity.alternativeAmount
                // A missing alternative amount or unit is bound as NULL instead of being converted.
                if (_l_1 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _l_1.toDouble())
                }
                val _tmp_2 = entity.alternativeUnit
                if (_tmp_2 == null) {
                    statement.bindNull(9)
                } else {
                    val _tmp_3: String
                    _tmp_3 = converters.unitToString(_tmp_2)
                    statement.bindText(9, _tmp_3)
                }
            }
        }
    }

}
