package planui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.ContentModel
import app.sylalio.android.R
import app.workout5.Workout
import home.composeIn
import theme.AppTheme

/**
 * The home feed's workout card, in the compiled form with the changed and default masks and the Composer
 * first: the workout's name, minutes and calories, and its start button. A press of the card or the button is
 * tracked ([onCardPressed], [onStartPressed]) and opens the workout through [onOpenWorkout] while [hasAccess]
 * holds, else the paywall through [onLocked]. While [isOpening] (the workout being opened) presses are ignored
 * and a spinner shows. [cycleState] is the cycle the plan follows, which the card doesn't draw.
 */
fun PlanEntryCard(
    changed: Int,
    default: Int,
    composer: Composer,
    cycleState: State<Any?>,
    modifier: Modifier,
    workout: Workout,
    onLocked: () -> Unit,
    onOpenWorkout: Function1<Any?, Unit>,
    onCardPressed: (Any, ContentModel) -> Unit,
    onStartPressed: (Any, ContentModel) -> Unit,
    hasAccess: Boolean,
    isOpening: Boolean,
) = composeIn(composer) {
    val colors = AppTheme.colors
    val open = { tracked: (Any, ContentModel) -> Unit ->
        tracked(workout, ContentModel.TodayWorkoutCard)
        if (hasAccess) onOpenWorkout(workout) else onLocked()
    }
    Column(
        modifier.fillMaxWidth().background(Color(0xFFEDE7F6), RoundedCornerShape(12.dp))
            .clickable(enabled = !isOpening) { open(onCardPressed) }
            .padding(12.dp).testTag("workout_card_${workout.id}"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(workout.name, color = colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text("${workout.duration} · ${workout.calories}", color = colors.text.secondary)
        if (isOpening) {
            CircularProgressIndicator(Modifier.size(24.dp), color = colors.accent)
        } else {
            Text(
                stringResource(
                    if (hasAccess) R.string.today_workout_button_start_workout else R.string.today_workout_button_unlock_workout,
                ),
                color = Color.White,
                modifier = Modifier.background(colors.accent, RoundedCornerShape(8.dp))
                    .clickable { open(onStartPressed) }
                    .padding(horizontal = 16.dp, vertical = 8.dp).testTag("workout_start_${workout.id}"),
            )
        }
    }
}
