package app.shopping.repository

/** The local shopping list store the sync repository writes to. */
typealias ShoppingListRepository = shoppingrepository.ShoppingListRepository
