/*
 * Pairs two kotlinx.datetime LocalDate values as the start and end of a selected range.
 */
package br

import kotlinx.datetime.LocalDate as w_2

data class ShoppingListSelectedRangeModel(
    val startRange: w_2,
    val endRange: w_2,
)
