package shoppingrepository

import app.shoppinglist.entity.ShoppingListEntity

/**
 * The local shopping list as the sync writes it (app.shopping.ShoppingListStore).
 */
interface ShoppingListRepository {
    suspend fun replaceList(shoppingList: ShoppingListEntity)
}
