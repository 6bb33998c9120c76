package workout.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.tracking.DalbeLioViewModel
import app.sylalio.android.R
import theme.AppTheme

/**
 * The head of the focus workouts' list (LazyColumnContent's kind 0): its title, and how many of
 * the two focus workouts are picked in [selectedIds], or the balanced program while none is.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun WorkoutDurationList(selectedIds: State<List<*>>, viewModel: DalbeLioViewModel) {
    val picked = selectedIds.value.size
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("focus_workouts_head")) {
        Text(stringResource(R.string.focus_workouts_settings), color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text(
            if (picked == 0) stringResource(R.string.focus_workouts_balanced_program) else "$picked/2",
            color = AppTheme.colors.text.secondary,
        )
    }
}
