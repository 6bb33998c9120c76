package app.shopping.cache

/** The shopping list repository over the network source. */
internal typealias ShoppingListCache = shopping.list.ShoppingListRepositoryImpl
