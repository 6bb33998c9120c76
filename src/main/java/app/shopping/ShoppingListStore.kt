/*
 * Persists a shopping list through the DAO unless its hash equals the value already stored, so an
 * unchanged list is not rewritten.
 */
package app.shopping

import app.shoppinglist.entity.ShoppingListEntity
import shoppingdao.ShoppingListDao
import shoppingrepository.ShoppingListRepository

class ShoppingListStore(
    private val shoppingListDao: ShoppingListDao
) : ShoppingListRepository {
    override suspend fun replaceList(shoppingList: ShoppingListEntity) {
        val hash = shoppingListDao.getFirstShoppingList()
        val currentHash = hash
        // With nothing stored (null), the comparison is skipped and the incoming list is always
        // written.
        if (currentHash != null && shoppingList.hash == currentHash) {
            return
        }
        shoppingListDao.clearAndStoreShoppingList(shoppingList)
    }
}
