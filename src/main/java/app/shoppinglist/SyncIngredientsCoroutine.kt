/*
 * Fetches the selected range's ingredients from the remote source; failures are logged and
 * swallowed, while cancellation is rethrown.
 */
package app.shoppinglist

import app.log.Logger
import br.ShoppingListSelectedRangeModel
import java.util.concurrent.CancellationException

suspend fun ShoppingListViewModel.syncIngredientsCoroutine(selected: ShoppingListSelectedRangeModel) {
    try {
        fetchShoppingListUseCase(
            startRange = selected.startRange,
            endRange = selected.endRange,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.errorLazy(e) { "failed to fetch ingredients from remote" }
    }
}
