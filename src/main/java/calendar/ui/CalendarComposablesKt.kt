package calendar.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import app.ui3.DayMarkerDrawer
import calendar.PositionInWeek
import highlight.HighlightModel
import home.composeIn
import kotlinx.datetime.LocalDate
import androidx.compose.runtime.currentComposer
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/** The calendar's composables in the compiled form their restart lambdas (app.ui3.TextModifierLambda, DayCellLambda) call. */
object CalendarComposablesKt {
    /** [text] as a label, drawn at [alpha]. */
    @JvmStatic
    fun Label(text: String, modifier: Modifier, alpha: Float, composer: Composer, changed: Int) {
        composeIn(composer) {
            Text(text, modifier.alpha(alpha), style = MaterialTheme.typography.labelMedium)
        }
    }

    /**
     * One day of the month: its number centred in a square cell, drawn over DayMarkerDrawer (the
     * day's [selection] at its [positionInWeek] in the week, a ring while it [isToday]), in the primary colour and
     * its light shade for a range's band, the number on the primary colour while [isSelected]; a tap hands the
     * date to [onClick].
     */
    @JvmStatic
    fun DayCell(
        modifier: Modifier,
        date: LocalDate,
        positionInWeek: PositionInWeek,
        selection: HighlightModel,
        isSelected: Boolean,
        isToday: Boolean,
        onClick: (LocalDate) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            val colors = MaterialTheme.colorScheme
            val primary = colors.primary.value.toLong()
            val band = colors.primaryContainer.value.toLong()
            Box(
                modifier.aspectRatio(1f)
                    .drawBehind(DayMarkerDrawer(selection, isToday, primary, positionInWeek, band, primary))
                    .clickable { onClick(date) },
                contentAlignment = Alignment.Center,
            ) {
                Text(date.dayOfMonth.toString(), color = if (isSelected) colors.onPrimary else colors.onSurface)
            }
        }
    }

    /**
     * A week of dates as a row of [dimension] dp cells, each day's number; a day within [range] (any day while it
     * is null) hands its date to [onDateSelected] when tapped, one outside it is drawn faded.
     */
    @JvmStatic
    fun WeekRow(
        week: List<LocalDate>,
        dimension: Float,
        range: ClosedRange<LocalDate>?,
        onDateSelected: (LocalDate) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Row {
                week.forEach { date ->
                    val enabled = range == null || date in range
                    Box(
                        Modifier.size(dimension.dp).alpha(if (enabled) 1f else 0.4f)
                            .clickable(enabled = enabled) { onDateSelected(date) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(date.dayOfMonth.toString(), color = MaterialTheme.colorScheme.onSurface)
                    }
                }
            }
        }
    }

    /** A preview of the calendar (app.ui3.ScreenActionLambda's kind 0): its month's label over [MonthPreview]. */
    @JvmStatic
    fun CalendarPreview(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Column {
            Label("May 2024", Modifier, 1f, currentComposer, 0)
            MonthPreview(currentComposer, 0)
        }
    }

    /** A preview of a day cell (ScreenActionLambda's kind 11): a picked day that starts a range. */
    @JvmStatic
    fun DayCellPreview(composer: Composer, changed: Int) =
        DayCell(Modifier.size(48.dp), PreviewWeekStart, PositionInWeek.Start, calendar.HighlightRange(calendar.HighlightType.Start), true, false, {}, composer, 0)

    /** A preview of a week row (ScreenActionLambda's kind 16): the week from [PreviewWeekStart]. */
    @JvmStatic
    fun WeekRowPreview(composer: Composer, changed: Int) = WeekRow(previewWeek(PreviewWeekStart), 40f, null, {}, composer, 0)

    /** A preview of a month (ScreenActionLambda's kind 20): the weeks of May 2024 as rows, Monday first. */
    @JvmStatic
    fun MonthPreview(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Column {
            for (week in 0 until 5) WeekRow(previewWeek(PreviewWeekStart.plus(week * 7 - 14, DateTimeUnit.DAY)), 40f, null, {}, currentComposer, 0)
        }
    }

    private val PreviewWeekStart = LocalDate(2024, 5, 13)

    private fun previewWeek(start: LocalDate) = (0 until 7).map { start.plus(it, DateTimeUnit.DAY) }
}
