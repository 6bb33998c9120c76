/*
 * Pairs a hash string with the shopping list's ingredient items.
 */
package app.shoppinglist.entity

data class ShoppingListEntity(
    val hash: String,
    val ingredients: List<ShoppingListItemEntity>
)
