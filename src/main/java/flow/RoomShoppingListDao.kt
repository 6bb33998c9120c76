package flow

/**
 * The shopping list DAO as its users hold it; the queries run on RoomShoppingListDaoImpl, which
 * callers cast to.
 */
interface RoomShoppingListDao
