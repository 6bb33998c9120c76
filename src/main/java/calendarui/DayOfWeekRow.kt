@file:JvmName("CalendarComposablesKt")
@file:JvmMultifileClass

package calendarui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import home.composeIn
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import workout.WorkoutDay

/**
 * The month's header row in the compiled form its restart lambda (app.ui3.ListLambda) calls: the short name of
 * each of [days], the week from its first day, in a cell [width] dp wide, as the day cells below it.
 */
fun DayOfWeekRow(days: List<WorkoutDay>, width: Float, composer: Composer, changed: Int) {
    composeIn(composer) {
        Row {
            days.forEach { day ->
                Text(
                    DayOfWeek.of(day.ordinal + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    Modifier.width(width.dp),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
