package app.shopping.dao

/** The shopping list DAO. */
typealias ShoppingListDao = shoppingdao.ShoppingListDao
