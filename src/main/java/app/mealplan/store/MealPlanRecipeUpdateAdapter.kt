/*
 * Binds a RecipeSummaryEntity into an UPDATE of meal_plan_recipe that rewrites id, name, image and
 * the three nutrient columns of the row whose id matches. The entity's id is bound twice, at
 * position 1 for SET and position 7 for WHERE, so the row keeps its id.
 */
package app.mealplan.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import mealplan.room.RecipeSummaryEntity

class MealPlanRecipeUpdateAdapter : EntityDeleteOrUpdateAdapter<Any?>() {
    override fun createQuery(): String {
        val _query: String =
            "UPDATE `meal_plan_recipe` SET `id` = ?,`name` = ?,`image` = ?,`carbs` = ?,`fats` = ?,`proteins` = ? WHERE `id` = ?"
        return _query
    }

    override fun bind(statement: SQLiteStatement, entity: Any?) {
        // Any other entity type, or null, fails this cast with an exception.
        val entity = entity as RecipeSummaryEntity
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.image)
        val _l = entity.carbs
        // A null nutrient is bound as SQL NULL; a present value is converted to Double before
        // binding.
        if (_l == null) {
            statement.bindNull(4)
        } else {
            statement.bindDouble(4, _l.toDouble())
        }
        val _l_1 = entity.fat
        if (_l_1 == null) {
            statement.bindNull(5)
        } else {
            statement.bindDouble(5, _l_1.toDouble())
        }
        val _l_2 = entity.protein
        if (_l_2 == null) {
            statement.bindNull(6)
        } else {
            statement.bindDouble(6, _l_2.toDouble())
        }
        statement.bindText(7, entity.id)
    }

}
