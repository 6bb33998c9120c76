package shoppinglist

/** What app.di.ModuleBlock's module 7 binds the shopping list sync to: the repository shopping.list's implementation implements. */
typealias ShoppingListSync = app.flow.reserved.ShoppingListRepository
