package shoppingdao

import app.shoppinglist.entity.ShoppingListEntity
import app.shoppinglist.entity.ShoppingListItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored shopping list (flow.RoomShoppingListDaoImpl): the hash of the range it was fetched for,
 * and its ingredients with their ticks.
 */
interface ShoppingListDao {
    /** The stored list's hash, or null while none is stored. */
    suspend fun getFirstShoppingList(): String?

    /** Replaces the stored list and all its ingredients. */
    suspend fun clearAndStoreShoppingList(shoppingList: ShoppingListEntity)

    fun observeShoppingList(): Flow<List<ShoppingListItemEntity>>

    /** Writes one ingredient again, as ticked or unticked. */
    suspend fun updateIngredient(ingredient: ShoppingListItemEntity)
}
