package shoppinglist

/** What app.di.ModuleBlock's module 7 binds app.shopping.ShoppingListStore to: the repository it implements. */
typealias ShoppingListRepository = shoppingrepository.ShoppingListRepository
