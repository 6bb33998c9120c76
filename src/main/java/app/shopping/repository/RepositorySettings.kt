package app.shopping.repository

/** The remote shopping list the sync repository reads from. */
typealias RepositorySettings = shoppingremote.ShoppingListRemote
