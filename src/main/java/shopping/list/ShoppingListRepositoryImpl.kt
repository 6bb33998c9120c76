/*
 * Shopping list repository built on the shopping list API; it declares no members.
 */
package shopping.list

import shoppinglist.ShoppingListApi
import app.flow.reserved.ShoppingListRepository

internal class ShoppingListRepositoryImpl(
  private val shoppingListApi: ShoppingListApi
): ShoppingListRepository {

}
