package shoppingremote

import shoppinglist.ShoppingListDataSource

/**
 * The remote shopping list: the backend's meal-plan/shopping-list path, through [api].
 */
internal class ShoppingListRemoteImpl(val api: ShoppingListDataSource) : ShoppingListRemote

/** Remote source of the shopping list (ShoppingListRemoteImpl). */
interface ShoppingListRemote
