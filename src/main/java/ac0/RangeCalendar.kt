package ac0

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.cancellation.DispatchingLambda
import app.dates.firstDayOfMonth
import dates.today
import app.navigation.CallbackAction
import app.shoppinglist.ShoppingListViewModel
import app.ui3.WeekRowLambda
import calendar.MonthViewModel
import home.composeIn
import home.viewModelOrKoin
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import androidx.compose.runtime.Composer

/**
 * The main graph's range calendar ("range_calendar?..."), in the compiled form app.navigation.NavArgsComposable
 * calls: the months of [activeRange], a month at a time, each laid out by app.ui3.WeekRowLambda (kind 1) over
 * the calendar's state that CallbackAction's last case builds from [selectedRange] and [activeRange]; its
 * confirm hands the picked range to the shopping list's [viewModel] (Koin's when [default] bit 0 is set) as
 * app.cancellation.DispatchingLambda's case 3 does, then closes through [onClose].
 */
internal fun renderCalendar(
    viewModel: ShoppingListViewModel?,
    activeRange: ClosedRange<LocalDate>,
    selectedRange: ClosedRange<LocalDate>?,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        val state = remember(activeRange, selectedRange) {
            CallbackAction(selectedRange, activeRange, LocalDate.today(), 29).invoke() as MonthViewModel
        }
        // The first of each month from the active range's first month to its last.
        val months = remember(state) {
            val last = activeRange.endInclusive.firstDayOfMonth()
            generateSequence(activeRange.start.firstDayOfMonth()) { it.plus(1, DateTimeUnit.MONTH) }
                .takeWhile { it <= last }
                .map { state.buildMonth(it) }
                .toList()
        }
        val heightOfMonths = remember { LinkedHashMap<Int, Int>() }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("range_calendar")) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = onClose) { Text("Cancel") }
                TextButton(onClick = { DispatchingLambda(3, vm, state).invoke(); onClose() }) { Text("Done") }
            }
            BoxWithConstraints(Modifier.weight(1f)) {
                val cellSize = maxWidth.value / 7
                LazyColumn {
                    itemsIndexed(months) { index, month ->
                        @Suppress("UNCHECKED_CAST")
                        SubcomposeLayout(
                            measurePolicy = WeekRowLambda(heightOfMonths, index, month, cellSize, state)
                                as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                        )
                    }
                }
            }
        }
    }
}
