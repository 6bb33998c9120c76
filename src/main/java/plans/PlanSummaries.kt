package plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The plan's summary rows in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object PlanSummaries {
    /** The workout days (case 16): each of [days], those in [selected] in the accent colour. */
    @JvmStatic
    fun WorkoutDaysSummary(days: Set<*>, selected: Set<*>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                days.forEach { day -> Text(day.toString(), color = if (day in selected) AppTheme.colors.accent else AppTheme.colors.text.secondary) }
            }
        }

    /** The goal's row (case 17): its [title] and its [value]. */
    @JvmStatic
    fun GoalSummary(title: String, value: String, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(title, color = AppTheme.colors.text.secondary)
                Text(value, color = AppTheme.colors.text.primary)
            }
        }
}
