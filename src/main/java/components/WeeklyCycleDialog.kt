package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.cycle.CyclePhase
import n20.cycleNameRes
import widgets.AppDialog

/**
 * Asks the user to confirm this week's cycle phase: shown while the store tells a phase
 * ([weeklyCycle]) other than the one last confirmed ([cycleDetails]).
 */
@Composable
fun WeeklyCycleDialog(
    weeklyCycle: CyclePhase?,
    cycleDetails: CyclePhase?,
    onUpdateWeeklyCycle: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (weeklyCycle == null || weeklyCycle == cycleDetails) return
    AppDialog(onDismissRequest = onDismiss) {
        Column {
            Text(text = "This week: ${stringResource(cycleNameRes(weeklyCycle))}")
            TextButton(onClick = onUpdateWeeklyCycle) { Text("OK") }
        }
    }
}
