package app.month

import app.shoppinglist.ShoppingListViewModel
import app.shoppinglist.loadShoppingListCoroutine
import br.ShoppingListSelectedRangeModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate

/**
 * The range the month calendar picked, loaded as the shopping list's range, as the coroutine body the
 * calendar's confirm launches in the view model's scope; the continuation argument is the compiled
 * form's and unused.
 */
class RangeSelectionLambda(
    private val viewModel: ShoppingListViewModel,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadShoppingListCoroutine(ShoppingListSelectedRangeModel(startDate, endDate))
    }
}
