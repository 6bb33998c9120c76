/*
 * Dispatches two no-argument shopping list callbacks by kind: 0 launches the date-range coroutine,
 * and any other value logs a closed event with progress and signals selectedDateRangeMutable
 * through trySend, which does not suspend.
 */
package app.shoppinglist

import androidx.lifecycle.viewModelScope
import app.analytics.events.ShoppingListClosed
import kotlinx.coroutines.launch
import uimodel.ShoppingListUiState
import util.trackEventWithParams

class ShoppingListClickFunction(val kind: Int, private val receiver: ShoppingListViewModel) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // onCalendarClick
            0 -> receiver.viewModelScope.launch { receiver.categoryPairCoroutine() }

            // onBackClick
            else -> {
                val currentState: ShoppingListUiState =
                    receiver.stateMutable.value
                // Whole-percent progress, truncated: 1 of 3 checked gives 33; zero checked yields
                // 0 directly and skips the division when the list is empty.
                val progress: Int =
                    if (currentState.checkedCount() == 0) {
                        0
                    } else {
                        ((currentState.checkedCount().toFloat() / currentState.totalCount()) * 100).toInt()
                    }

                trackEventWithParams(
                    receiver.analytics,
                    ShoppingListClosed.shoppingListClosed,
                ) {
                    it.putProgress(progress.toString())
                }
                receiver.selectedDateRangeMutable.trySend(Unit)
            }


        }
    }
}
