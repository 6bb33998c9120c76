/*
 * Writes one ingredient row back to shopping_list_ingredient by id, binding each field of the
 * entity into the UPDATE that Room runs for it. Enum fields go through the DAO's to-string
 * functions.
 */
package flow

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.room.shopping.RoomShoppingListIngredientEntity as ShoppingListIngredientEntity

internal class ShoppingListIngredientUpdateAdapter(
    val dao: RoomShoppingListDaoImpl,
) : EntityDeleteOrUpdateAdapter<ShoppingListIngredientEntity>() {
    /**
     * Eleven placeholders: ten set values, then the id again for the WHERE clause.
     */
    override fun createQuery(): String = "UPDATE OR REPLACE `shopping_list_ingredient` " +
        "SET `id` = ?,`name` = ?,`image` = ?,`essential` = ?,`checked` = ?," +
        "`shopping_category` = ?,`primary_amount` = ?,`primary_unit` = ?," +
        "`alternative_amount` = ?,`alternative_unit` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ShoppingListIngredientEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.image)
        statement.bindLong(4, if (entity.isEssential) 1L else 0L)
        statement.bindLong(5, if (entity.isChecked) 1L else 0L)
        statement.bindText(6, dao.categoryToString(entity.shoppingCategory))
        val primaryAmount = entity.primaryAmount
        // A null amount or unit is bound as SQL NULL, which observeShoppingList reads back as a
        // missing measure.
        if (primaryAmount == null) statement.bindNull(7) else statement.bindFloat(7, primaryAmount)
        val primaryUnit = entity.primaryUnit
        if (primaryUnit == null) statement.bindNull(8) else statement.bindText(8, dao.unitToString(primaryUnit))
        val alternativeAmount = entity.alternativeAmount
        if (alternativeAmount == null) statement.bindNull(9) else statement.bindFloat(9, alternativeAmount)
        val alternativeUnit = entity.alternativeUnit
        if (alternativeUnit == null) statement.bindNull(10) else statement.bindText(10, dao.unitToString(alternativeUnit))
        // Binds the same id as placeholder 1, so the row keeps its key.
        statement.bindText(11, entity.id)
    }
}
