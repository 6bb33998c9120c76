/*
 * Ingredient data carrying ShoppingListMeasureEntity amounts and a ShoppingCategory, both imported
 * under aliases.
 */
package br

import app.shoppinglist.entity.ShoppingListMeasureEntity as AmountModel
import shoppinglist.ShoppingCategory as DefinitionModuleKeys

/**
 * Both amounts are nullable, and unlike the API model it also tracks a checked state.
 */
data class ShoppingListIngredientModel(
    val id: String,
    val name: String,
    val image: String,
    val shoppingListCategory: DefinitionModuleKeys,
    val amountPrimary: AmountModel?,
    val amountAlternative: AmountModel?,
    val isChecked: Boolean,
    val isEssential: Boolean,
)
