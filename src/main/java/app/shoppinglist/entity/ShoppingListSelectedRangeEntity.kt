/*
 * Holds the start and end dates of a selected range; their order is not checked.
 */
package app.shoppinglist.entity

import kotlinx.datetime.LocalDate as w_2

data class ShoppingListSelectedRangeEntity(
    val startRange: w_2,
    val endRange: w_2
)
