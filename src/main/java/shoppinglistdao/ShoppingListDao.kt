package shoppinglistdao

/** What app.di.ModuleBlock's module 7 binds flow.ShoppingListRepositoryImpl to: the repository it implements. */
typealias ShoppingListDao = repository.ShoppingListRepository
