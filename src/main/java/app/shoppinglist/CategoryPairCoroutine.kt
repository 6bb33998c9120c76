/*
 * Combines the current cycle's bounds with the saved selection into a date range state, logs the
 * change-dates event, then sends that state through cycleRangeMutable.
 */
package app.shoppinglist

import app.analytics.events.ShoppingListChangeDatesPressed
import uimodel.DateRangeState
import util.trackEvent

suspend fun ShoppingListViewModel.categoryPairCoroutine() {
    val (minDateRange, maxDateRange) = getCurrentCycleRange()
    val currentDateRange = loadSelectedDateRange()
    val cycleDateRange =
        DateRangeState(
            minDateRange,
            maxDateRange,
            currentDateRange.startRange,
            currentDateRange.endRange,
        )
    trackEvent(
        analytics,
        ShoppingListChangeDatesPressed.shoppingListChangeDatesPressed,
    )
    cycleRangeMutable.send(cycleDateRange)
}
