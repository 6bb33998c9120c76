package app.workout.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.workout5.Workout
import home.composeIn
import theme.AppTheme

/**
 * A workout's card (app.ui.composables.ComposeScreenLambda's case 4) in [modifier]: its name and whether it is done;
 * a tap hands the workout and [state]'s value to [onClick], Details hands the workout to [onDetails].
 */
fun workoutCardContent(
    modifier: Modifier?,
    state: State<*>,
    workout: Workout,
    onClick: (Any?, Any?) -> Unit,
    onDetails: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    Column((modifier ?: Modifier).clickable { onClick(workout, state.value) }.padding(16.dp)) {
        Text(workout.name, color = AppTheme.colors.text.primary)
        if (workout.isCompleted) Text("Done", color = AppTheme.colors.accent)
        TextButton(onClick = { onDetails(workout) }) { Text("Details") }
    }
}
