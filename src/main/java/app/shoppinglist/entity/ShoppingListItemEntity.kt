/*
 * Describes one shopping-list item. Both measures are nullable, and because it is not a data
 * class, it compares by identity.
 */
package app.shoppinglist.entity

import shoppinglist.ShoppingCategory

class ShoppingListItemEntity(
    val id: String,
    val name: String,
    val image: String,
    val shoppingCategory: ShoppingCategory,
    val quantity: ShoppingListMeasureEntity?,
    val alternativeQuantity: ShoppingListMeasureEntity?,
    val isChecked: Boolean,
    val isOptional: Boolean
)
