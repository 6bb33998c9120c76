/*
 * Shows the cycle update form over CycleStartViewModel, collecting its state flows and writing
 * edits back. The start day goes through onStartDaySelected once the text parses, and the lengths
 * go straight into their flows. Save goes through updateCycleStartDate, which runs onBack only
 * after the store succeeds.
 */
package cycle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/**
 * The cycle update screen (main container's "cycle_start"): the day the last period started
 * (yyyy-MM-dd) and the average cycle and period lengths in days; Save stores them and closes
 * ([onBack]).
 */
@Composable
fun CycleStartScreen(onBack: () -> Unit, viewModel: CycleStartViewModel = koinViewModel()) {
    // selected is null until the stored cycle's start day arrives. The remembered text below is
    // keyed on that null, so it reloads once, when the stored day lands, and later edits keep what
    // the user typed.
    val selected by viewModel.selectedDate.collectAsState()
    val cycleLength by viewModel.cycleLength.collectAsState()
    val periodLength by viewModel.periodLength.collectAsState()
    val failed by viewModel.failed.collectAsState()
    // What is typed stays as typed; the view model takes the day once it reads as one.
    var startText by remember(selected == null) { mutableStateOf(selected?.toString().orEmpty()) }
    Column(Modifier.fillMaxSize().padding(20.dp).testTag("cycle_start"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Update your cycle", color = AppTheme.colors.text.primary)
        OutlinedTextField(
            value = startText,
            onValueChange = { text ->
                startText = text
                runCatching { LocalDate.parse(text) }.getOrNull()?.let(viewModel::onStartDaySelected)
            },
            label = { Text("First day of your last period") },
            modifier = Modifier.testTag("cycle_start_day"),
        )
        // Text that isn't a whole number, an empty field included, sets the length to null, which
        // also empties the field.
        OutlinedTextField(
            value = cycleLength?.toString().orEmpty(),
            onValueChange = { viewModel.cycleLength.value = it.toIntOrNull() },
            label = { Text("Cycle length, days") },
            modifier = Modifier.testTag("cycle_length"),
        )
        OutlinedTextField(
            value = periodLength?.toString().orEmpty(),
            onValueChange = { viewModel.periodLength.value = it.toIntOrNull() },
            label = { Text("Period length, days") },
            modifier = Modifier.testTag("period_length"),
        )
        // failed is set when the last save threw and cleared after a successful one.
        if (failed) Text("Something went wrong", color = AppTheme.colors.text.secondary)
        // Disabled until a start day is known; the view model also returns early without one.
        Button(onClick = { viewModel.updateCycleStartDate(onBack) }, enabled = selected != null) { Text("Save") }
    }
}
