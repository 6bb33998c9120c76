package shoppingdao

import app.shoppinglist.entity.ShoppingListEntity
import app.shoppinglist.entity.ShoppingListItemEntity
import app.shoppinglist.entity.ShoppingListSelectedRangeEntity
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

    /** The date range the user chose for the list, or null while she chose none. */
    suspend fun getSelectedRange(): ShoppingListSelectedRangeEntity?

    /** The chosen range, null while none, again whenever it changes. */
    fun observeSelectedRange(): Flow<ShoppingListSelectedRangeEntity?>

    /** Keeps [range] as the list's range, in place of the one chosen before. */
    suspend fun saveSelectedRange(range: ShoppingListSelectedRangeEntity)
}
