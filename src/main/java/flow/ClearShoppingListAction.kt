/*
 * Empties the stored shopping list and its ingredients, settles the selected range and two
 * preference flags, then hands the given list and ingredients to DAO transaction callbacks. Each
 * database step runs through performSuspending as a writable transaction on the DAO's database, so
 * the repository's DAO must be a RoomShoppingListDaoImpl or the cast throws.
 */
package flow

import androidx.room.util.performSuspending
import app.database.dao.DaoTransactionCallback
import app.navigation.SqlQueryLambda
import app.room.shopping.RoomShoppingListEntity as ShoppingListEntity
import app.room.shopping.RoomShoppingListIngredientEntity as ShoppingListIngredientEntity

class ClearShoppingListAction(
    private val repository: ShoppingListRepositoryImpl,
    private val shoppingList: ShoppingListEntity,
    private val ingredients: List<ShoppingListIngredientEntity>,
) {
    suspend operator fun invoke() {
        (repository.roomShoppingListDao as RoomShoppingListDaoImpl).let { dao ->
            performSuspending(dao.__db, false, true, SqlQueryLambda("DELETE FROM shopping_list", 24))
            performSuspending(dao.__db, false, true, SqlQueryLambda("DELETE FROM shopping_list_ingredient", 25))
        }

        // The selected range is only cleared when no update is pending
        val withoutKitchen = repository.settings.getBooleanOrNull(
            "app.sylalio.feature.shopping.list.waiting.update.key"
        ) != true

        // True when the waiting flag is false or unset; for example a null flag gives null !=
        // true, so the range is cleared.
        if (withoutKitchen) {
            repository.clearSelectedRange()
            repository.settings.putBoolean("app.sylalio.feature.shopping.list.scan.kitchen.key", false)
        }

        // The flag is reset only after the read above, so the decision uses the flag as it stood
        // before this call.
        repository.settings.putBoolean("app.sylalio.feature.shopping.list.waiting.update.key", false)

        (repository.roomShoppingListDao as RoomShoppingListDaoImpl).let { dao ->
            performSuspending(dao.__db, false, true, DaoTransactionCallback(26, dao, shoppingList))
            performSuspending(dao.__db, false, true, DaoTransactionCallback(25, dao, ingredients))
        }
    }
}
