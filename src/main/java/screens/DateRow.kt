package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.DayOfMonthContent
import calendar.DayModel
import home.composeIn
import kotlinx.datetime.LocalDate
import month.DayStyle
import theme.AppTheme

/**
 * A week of the month calendar, in the compiled form: each day a [size] dp square drawn by
 * [DayOfMonthContent] (its marks in the accent colour, today's ring, its number), each padding slot empty. A day
 * within [selectableRange] (any day while it is null) hands its date to [onDateSelected] when tapped.
 */
fun dateRow(
    days: List<Any>,
    size: Float,
    selectableRange: ClosedRange<LocalDate>?,
    onDateSelected: (Any?) -> Any?,
    composer: Composer?,
    changed: Int,
) = composeIn(composer!!) {
    val accent = AppTheme.colors.accent
    val config = CalendarConfig(accent.value.toLong(), accent.copy(alpha = 0.2f).value.toLong(), accent.value.toLong())
    val textColor = AppTheme.colors.text.primary.value.toLong()
    Row {
        days.forEach { day ->
            if (day is DayModel) {
                val enabled = selectableRange == null || day.day in selectableRange
                BoxWithConstraints(Modifier.size(size.dp).clickable(enabled = enabled) { onDateSelected(day.day) }) {
                    DayOfMonthContent(
                        Modifier,
                        config,
                        DayStyle(day.selectedType, day.positionInWeek),
                        day.isCurrentDay,
                        day.day,
                        textColor,
                    ).invoke(this, currentComposer, 0)
                }
            } else {
                Spacer(Modifier.size(size.dp))
            }
        }
    }
}
