/*
 * Handles a tap on an ingredient: flips its checked flag within a copy of the matching category,
 * reports the check to analytics, saves the flipped ingredient in a launched coroutine, and
 * reports a completed category. It then tests whether the rebuilt list would make the whole state
 * checked and, if so, launches the view model's completion handler. The view model's state flow is
 * only read here, never written.
 */
package app.shoppinglist

import androidx.lifecycle.viewModelScope
import app.analytics.events.ShoppingListCategoryCompleted
import app.analytics.events.ShoppingListIngredientChecked
import shoppinglist.ShoppingCategory as ShoppingListCategory
import kotlinx.coroutines.launch
import uimodel.IngredientUiModel
import util.trackEventWithParams

class IngredientCheckedFunction(private val receiver: ShoppingListViewModel) :
    Function2<ShoppingListCategory, IngredientUiModel, Unit> {
    override fun invoke(
        shoppingListCategory: ShoppingListCategory,
        ingredientUiModel: IngredientUiModel
    ) {
        val oldState = receiver.stateMutable.value
        val updatedCategories = oldState.shoppingList.toMutableList()

        updatedCategories.forEachIndexed { categoryIndex, category ->
            if (category.category == shoppingListCategory) {
                val updatedIngredients = category.ingredients.toMutableList()

                // Matching is by id, so every ingredient sharing that id is flipped and saved,
                // each with its own analytics event.
                updatedIngredients.forEachIndexed { ingredientIndex, ingredient ->
                    if (ingredient.id == ingredientUiModel.id) {
                        val updatedIngredient =
                            ingredient.copy(isChecked = !ingredient.isChecked)
                        updatedIngredients[ingredientIndex] = updatedIngredient
                        trackEventWithParams(
                            receiver.analytics,
                            ShoppingListIngredientChecked.shoppingListIngredientChecked,
                        ) {
                            it.putIngredient(
                                ingredient.name,
                                category.category.name,
                            )
                        }
                        receiver.viewModelScope.launch {
                            receiver.addIngredientCoroutine(updatedIngredient)
                        }
                    }
                }

                // Counted after flipping: with 2 of 3 checked, tapping the third gives 3 == 3 and
                // fires the event; an empty category gives 0 == 0 and fires too.
                val isCategoryCompleted = updatedIngredients.filter { it.isChecked }.size == updatedIngredients.size
                if (isCategoryCompleted) {
                    trackEventWithParams(receiver.analytics, ShoppingListCategoryCompleted.shoppingListCategoryCompleted) {
                        it.putCategory(category.category.name)
                    }
                }

                updatedCategories[categoryIndex] = category.copy(
                    ingredients = updatedIngredients,
                )
            }
        }

        // The new state is not stored here; only its completion flag is checked
        if (oldState.copy(shoppingList = updatedCategories).allChecked) {
            receiver.viewModelScope.launch { receiver.onShoppingListCompleted() }
        }

    }
}
