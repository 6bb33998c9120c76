/*
 * Copies each field of an ingredient UI model, in constructor order, into a shopping list
 * ingredient model and hands it to the view model's update-checked use case.
 */
package app.shoppinglist

import br.ShoppingListIngredientModel as ShoppingListIngredient
import uimodel.IngredientUiModel

suspend fun ShoppingListViewModel.addIngredientCoroutine(ingredient: IngredientUiModel) {
    updateIngredientCheckedUseCase(
        ShoppingListIngredient(
            ingredient.id,
            ingredient.name,
            ingredient.image,
            ingredient.shoppingListCategory,
            ingredient.amountPrimary,
            ingredient.amountAlternative,
            ingredient.isChecked,
            ingredient.isEssential,
        ),
    )
}
