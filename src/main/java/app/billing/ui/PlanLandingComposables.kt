package app.billing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.range.DateSelectionState
import app.theme.LocalSylalioTypography
import calendar.MonthModel
import calendar.WeekModel
import calendar.ui.CalendarComposablesKt
import home.composeIn
import hq.Goal
import kotlinx.datetime.LocalDate

/**
 * The plan's prelanding (app.ui.composables.ComposeScreenLambda's case 3): the [goal], then
 * ScreenComposables.renderPrelandingContent's day of her cycle and lines, Next running [onNext]. Its second
 * argument is not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PreLandingScreen(
    goal: Goal,
    second: Int,
    phase: app.plan.WorkoutPhase,
    titles: List<*>,
    items: List<*>,
    onNext: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(goal.name, style = LocalSylalioTypography.current.headline)
        ScreenComposables.renderPrelandingContent(phase, titles as List<String>, items, currentComposer, 0)
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text("Next") }
    }
}

/**
 * A month of the range calendar (ComposeScreenLambda's case 6): its weeks as calendar.ui's week rows, a day from
 * [firstDay] on within [range] handing its date to [onDateSelected]. The picked day is not marked.
 */
@Suppress("UNUSED_PARAMETER")
fun ItemList(
    firstDay: LocalDate,
    selected: LocalDate?,
    month: MonthModel,
    range: DateSelectionState?,
    onDateSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    Column { month.weeks.forEach { WeekItems(it, firstDay, range, onDateSelected) } }
}

/** A week of the range calendar (ComposeScreenLambda's case 7): as a month's week in [ItemList]. */
@Suppress("UNUSED_PARAMETER")
fun itemList(
    week: WeekModel,
    firstDay: LocalDate,
    selected: LocalDate?,
    range: DateSelectionState?,
    onDateSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) { WeekItems(week, firstDay, range, onDateSelected) }

@androidx.compose.runtime.Composable
private fun WeekItems(week: WeekModel, firstDay: LocalDate, range: DateSelectionState?, onDateSelected: (Any?) -> Unit) {
    val start = maxOf(firstDay, range?.start as? LocalDate ?: firstDay)
    val end = range?.endInclusive as? LocalDate ?: LocalDate(9999, 12, 31)
    CalendarComposablesKt.WeekRow(week.days.filterIsInstance<LocalDate>(), 40f, start..end, onDateSelected, currentComposer, 0)
}
