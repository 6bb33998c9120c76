package app.shoppinglist

import br.ShoppingListSelectedRangeModel
import kotlin.coroutines.Continuation

/**
 * The shopping list's load for each range she picks (loadShoppingListCoroutine), as the session's
 * collector (SessionCoroutine) runs it; [completion] is the collection's own.
 */
class LoadShoppingListCoroutine(
    private val owner: ShoppingListViewModel,
    completion: Continuation<Unit>?,
) : suspend (ShoppingListSelectedRangeModel?) -> Unit {
    override suspend fun invoke(selected: ShoppingListSelectedRangeModel?) = owner.loadShoppingListCoroutine(selected)
}
