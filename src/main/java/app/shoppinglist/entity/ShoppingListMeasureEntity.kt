/*
 * Pairs a float amount with its unit; as a data class, it compares by value.
 */
package app.shoppinglist.entity

data class ShoppingListMeasureEntity(
    val amount: Float,
    val unit: MeasureUnit
)
