package app.mealplan.store

import mealplan.room.RecipeSummaryEntity

/**
 * Updates the meal_plan_recipe row that matches the entity's id.
 */
class MealPlanRecipeUpdateAdapter : da0.i_2() {
    override fun Q(): String {
        // Calories is not in the SET list, so an update keeps the stored value.
        val _query: String =
            "UPDATE `meal_plan_recipe` SET `id` = ?,`name` = ?,`image` = ?,`carbs` = ?,`fats` = ?,`proteins` = ? WHERE `id` = ?"
        return _query
    }

    override fun O(statement: j8.c_2, entity: Any?) {
        val entity = entity as RecipeSummaryEntity
        statement.k(1, entity.id)
        statement.k(2, entity.name)
        statement.k(3, entity.image)
        val _l = entity.carbs
        if (_l == null) {
            statement.i(4)
        } else {
            statement.h(_l, 4)
        }
        val _l_1 = entity.fat
        if (_l_1 == null) {
            statement.i(5)
        } else {
            statement.h(_l_1, 5)
        }
        val _l_2 = entity.protein
        if (_l_2 == null) {
            statement.i(6)
        } else {
            statement.h(_l_2, 6)
        }
        // The id is bound twice: position 1 sets the column and position 7 fills the WHERE, so the
        // row keeps its own id.
        statement.k(7, entity.id)
    }

}
