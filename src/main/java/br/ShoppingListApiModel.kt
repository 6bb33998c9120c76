/*
 * kotlinx.serialization model of a shopping list: a hash plus its ingredient entries.
 */
package br

import kotlinx.serialization.Serializable

@Serializable
internal data class ShoppingListApiModel(
    val hash: String,
    val ingredients: List<ShoppingListIngredientApiModel>,
)
