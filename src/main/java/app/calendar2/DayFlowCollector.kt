/*
 * Suspends, calling onSelect with each non-null value of maxDateState, until the coroutine is
 * cancelled.
 */
package app.calendar2

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.datetime.LocalDate

suspend inline fun CalendarState.collectDays(noinline onSelect: (LocalDate) -> Unit) {
    snapshotFlow { maxDateState.value }
        .filterNotNull()
        .collect { onSelect(it) }
}
