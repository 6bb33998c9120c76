package shoppinglistsync

/** The shopping list sync of app.di.ModuleBlock's module 7: app.shopping.cache's ShoppingListCache, the built DefinitionLambda's case 17. */
internal typealias ShoppingListSyncImpl = app.shopping.cache.ShoppingListCache
