/*
 * kotlinx.serialization model of one shopping list ingredient, with its category, amount and an
 * essential flag.
 */
package br

import measure2.AmountApiModel
import kotlinx.serialization.Serializable

/**
 * Because isEssential defaults to false, payloads that omit it still decode.
 */
@Serializable
internal data class ShoppingListIngredientApiModel(
    val id: String,
    val name: String,
    val image: String,
    val shoppingCategory: ShoppingCategoryEnum,
    val amount: AmountApiModel,
    val isEssential: Boolean = false,
)
