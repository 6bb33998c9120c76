/*
 * Counts the days in the selected shopping-list range, counting both ends, and reports that count
 * to analytics with the shopping-list-completed event.
 */
package app.shoppinglist

import app.analytics.events.ShoppingListCompleted
import app.ui3.DaysTrackingLambda
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.toJavaLocalDate

class CountSelectedDays(private val viewModel: ShoppingListViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val dateRange = viewModel.loadSelectedDateRange()
        // ChronoUnit.DAYS.between leaves out the end date, so 1 is added: a range from the 3rd to
        // the 5th gives 2 + 1 = 3 days, and a single-day range gives 1.
        val numberOfDays = ChronoUnit.DAYS.between(
            dateRange.startRange.toJavaLocalDate(),
            dateRange.endRange.toJavaLocalDate(),
        ) + 1
        viewModel.analytics.trackEvent(
            event = ShoppingListCompleted.shoppingListCompleted,
            tracker = DaysTrackingLambda(numberOfDays, 1),
        )
    }


}
