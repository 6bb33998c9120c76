package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import calendar.MonthModel
import calendar.MonthViewModel
import home.composeIn
import screens.dateRow
import theme.AppTheme
import java.time.format.TextStyle
import java.util.Locale

/**
 * One month of the calendar as a column, the content that app.ui3.WeekRowLambda subcomposes per month: its
 * "month year" title, then a week row ([dateRow]) per week, the dates of the view model's selection range
 * pickable, each pick handed to its onDateSelected. MonthCalendarContent.kt, compiled
 * Compose that closes its groups through ComposerImpl's private end, stays out; this goes when it comes in.
 */
internal class MonthCalendarContent(
    val monthData: MonthModel,
    val cellSize: Float,
    val viewModel: MonthViewModel,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        composeIn(obj as Composer) {
            Column {
                val monthName = monthData.currentMonth.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
                Text(
                    "$monthName ${monthData.currentYear}",
                    Modifier.padding(bottom = 7.dp),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.headlineSmallMedium,
                )
                for (week in monthData.weeks) {
                    dateRow(
                        week.days,
                        cellSize,
                        viewModel.selectionRange,
                        DateSelectionReference(
                            1, viewModel, MonthViewModel::class.java, "onDateSelected",
                            "onDateSelected(Lkotlinx/datetime/LocalDate;)V", 0,
                        ),
                        currentComposer,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
