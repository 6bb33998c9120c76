package app.shopping.api

/** The shopping list network source. */
internal typealias ShoppingListSource = shoppinglist.ShoppingListApi
