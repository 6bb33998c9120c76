package shoppinglist

import br.ShoppingListApiModel

/**
 * Remote source of the shopping list for a date range (ISO dates, both ends included).
 */
internal interface ShoppingListDataSource {
    suspend fun fetchShoppingList(from: String, to: String): ShoppingListApiModel
}
