package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.CycleUpdateSource
import app.duration.QualityPointsWidget
import app.sylalio.android.R
import app.workout.diagram.ProgressSummary
import home.composeIn
import theme.AppTheme

/** The home feed's 4Q widget, in the compiled form: the built widget of [cycle]; a tap runs [onClick]. */
fun QuarterCycleCard(modifier: Modifier, cycle: ProgressSummary, onClick: () -> Any?, composer: Composer, changed: Int) =
    composeIn(composer) {
        Box(modifier) { QualityPointsWidget(cycle) { onClick() } }
    }

/**
 * The home feed's card that asks whether the period started, in the compiled form: a tap of the card runs
 * [onWidgetClick], its button [onUpdateClick] (pressed as a button) and its calendar link [onOpenCalendar].
 */
fun CycleUpdateCard(
    onOpenCalendar: () -> Unit,
    modifier: Modifier,
    onWidgetClick: () -> Any?,
    onUpdateClick: (CycleUpdateSource) -> Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val colors = AppTheme.colors
    Column(
        modifier.fillMaxWidth().background(Color(0xFFF3E8EE), RoundedCornerShape(12.dp))
            .clickable { onWidgetClick() }
            .padding(12.dp).testTag("cycle_update_card"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.home_feed_cycle_update_title), color = colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text(
            stringResource(R.string.home_feed_cycle_update_button),
            color = Color.White,
            modifier = Modifier.background(colors.accent, RoundedCornerShape(8.dp))
                .clickable { onUpdateClick(CycleUpdateSource.Button) }
                .padding(horizontal = 16.dp, vertical = 8.dp).testTag("cycle_update_button"),
        )
        Text(
            stringResource(R.string.home_feed_cycle_calendar),
            color = colors.accent,
            modifier = Modifier.clickable(onClick = onOpenCalendar).padding(4.dp),
        )
    }
}
