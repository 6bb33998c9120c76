package shoppinglistsource

/** The shopping list source: the shopping list API (as app.shopping.api's). */
internal typealias ShoppingListSource = shoppinglist.ShoppingListApi
