package flow

import shoppingdao.ShoppingListDao

/**
 * The shopping list DAO as its users hold it; the queries run on RoomShoppingListDaoImpl.
 */
interface RoomShoppingListDao : ShoppingListDao
