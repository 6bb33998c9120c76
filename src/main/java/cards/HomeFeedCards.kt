package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.ContentModel
import app.sylalio.android.R
import app.workout5.ActiveRest
import home.composeIn
import theme.AppTheme

/**
 * The home feed's active rest card, in the compiled form (a Composer and the changed and default masks last):
 * the rest's name and description; a tap hands [onClick] the rest's id, pressed on today's card.
 */
fun StatusCard(
    status: ActiveRest,
    modifier: Modifier,
    onClick: (Any, ContentModel) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    Column(
        modifier.fillMaxWidth().background(Color(0xFFEDE7F6), RoundedCornerShape(12.dp))
            .clickable { onClick(status.id, ContentModel.TodayWorkoutCard) }
            .padding(12.dp).testTag("active_rest_card"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(stringResource(R.string.home_feed_active_rest), color = AppTheme.colors.text.secondary)
        Text(status.name, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text(status.description, color = AppTheme.colors.text.secondary)
    }
}

/**
 * The home feed's weekly plan card, in the compiled form: drawn in the accent colour while [highlighted] holds
 * (a new week's plan to update); a tap clears it and runs [onClick].
 */
fun SetupCard(
    modifier: Modifier,
    highlighted: MutableState<Boolean>,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val colors = AppTheme.colors
    Text(
        stringResource(R.string.home_feed_weekly_plan),
        color = if (highlighted.value) Color.White else colors.text.primary,
        modifier = modifier.fillMaxWidth()
            .background(if (highlighted.value) colors.accent else Color(0xFFF3E8EE), RoundedCornerShape(12.dp))
            .clickable {
                highlighted.value = false
                onClick()
            }
            .padding(12.dp).testTag("weekly_plan_card"),
    )
}
