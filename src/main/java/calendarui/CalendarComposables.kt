package calendarui

import androidx.compose.foundation.background
import home.composeIn
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDate

/**
 * The date picker's month header and day cell, called from their compiled restart lambdas
 * (calendar.CalendarHeader, calendar.DayCell) with an explicit Composer.
 */
object CalendarComposables {
    /**
     * The shown [month] and [year] between a previous and a next arrow; an arrow can be tapped only
     * while [previousEnabled] or [nextEnabled] holds.
     */
    fun miscCalendarHeader(
        month: Month,
        year: Int,
        previousEnabled: Boolean,
        nextEnabled: Boolean,
        onPreviousMonthClick: () -> Unit,
        onNextMonthClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onPreviousMonthClick, enabled = previousEnabled) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                Text(
                    "${month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())} $year",
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                )
                IconButton(onNextMonthClick, enabled = nextEnabled) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }

    /**
     * One day of the month as a round cell: its number, filled when [isSelected], ringed when it is
     * [isToday]; a tap hands the date to [onClick] while [isEnabled], and a disabled day is greyed.
     */
    fun miscDayCell(
        date: LocalDate,
        isSelected: Boolean,
        isToday: Boolean,
        isEnabled: Boolean,
        onClick: (LocalDate) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            val colors = MaterialTheme.colorScheme
            Box(
                Modifier.size(40.dp)
                    .background(if (isSelected) colors.primary else Color.Transparent, CircleShape)
                    .border(1.dp, if (isToday && !isSelected) colors.primary else Color.Transparent, CircleShape)
                    .clickable(enabled = isEnabled) { onClick(date) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    date.dayOfMonth.toString(),
                    color = when {
                        isSelected -> colors.onPrimary
                        isEnabled -> colors.onSurface
                        else -> colors.onSurface.copy(alpha = 0.38f)
                    },
                )
            }
        }
    }
}
