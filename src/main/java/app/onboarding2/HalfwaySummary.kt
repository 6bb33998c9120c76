package app.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.SystemValueWithTitle
import app.quiz.summary.components.SummaryRowCard
import app.quiz.summary.model.SummaryRow
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography
import app.ui.common.localizedString
import resources.Res
import resources.activityLabel
import resources.calendarLabel
import resources.calendarValue
import resources.fourPlaces
import resources.goalLabel
import resources.levelHigh
import resources.levelLabel
import resources.levelLow
import resources.levelMax
import resources.levelMedium
import resources.manyPlaces
import resources.placesLabel
import resources.summarySubtitle
import resources.summaryTitle
import resources.timeLabel

/**
 * The halfway summary of the answers so far: a title and subtitle over a row for each answer given
 * (goal, duration, fitness level from low to max, place, the target zones by name up to three),
 * the calendar row always, then the additional goals' titles.
 */
@Composable
fun ScreenComposables(
    goal: SystemValueWithTitle?,
    duration: SystemValueWithTitle?,
    level: Int?,
    place: SystemValueWithTitle?,
    zones: Set<*>?,
    additionalGoals: Set<*>,
) {
    @Composable
    fun titleOf(answer: Any?) = (answer as? SystemValueWithTitle)?.title?.text?.let { localizedString(it) }

    val rows = buildList {
        titleOf(goal)?.let { add(SummaryRow(localizedString(Res.string.goalLabel.key), "\ud83c\udfaf $it", false)) }
        titleOf(duration)?.let { add(SummaryRow(localizedString(Res.string.timeLabel.key), "\u23f3 $it", false)) }
        if (level != null) {
            val levelKey = when {
                level < 5 -> Res.string.levelLow
                level < 8 -> Res.string.levelMedium
                level < 9 -> Res.string.levelHigh
                else -> Res.string.levelMax
            }
            add(SummaryRow(localizedString(Res.string.levelLabel.key), "\ud83d\udcaa " + localizedString(levelKey.key), false))
        }
        titleOf(place)?.let { add(SummaryRow(localizedString(Res.string.activityLabel.key), "\ud83d\udc5f $it", true)) }
        add(SummaryRow(localizedString(Res.string.calendarLabel.key), "\ud83d\udcc6 " + localizedString(Res.string.calendarValue.key), false))
        if (zones != null) {
            val zonesText = when {
                zones.size < 4 -> zones.mapNotNull { titleOf(it) }.joinToString(", ")
                zones.size < 5 -> localizedString(Res.string.fourPlaces.key)
                else -> localizedString(Res.string.manyPlaces.key)
            }
            add(SummaryRow(localizedString(Res.string.placesLabel.key), "\ud83d\udccd $zonesText", false))
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(localizedString(Res.string.summaryTitle.key), color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.title)
        Text(localizedString(Res.string.summarySubtitle.key), color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.subtitle)
        rows.forEach { SummaryRowCard(Modifier.fillMaxWidth().padding(vertical = 4.dp), it.title, it.value, it.highlighted) }
        additionalGoals.mapNotNull { titleOf(it) }.takeIf { it.isNotEmpty() }?.let {
            Text(it.joinToString(" \u00b7 "), color = LocalQuizColors.current.textSecondary, style = LocalQuizTypography.current.caption)
        }
    }
}
