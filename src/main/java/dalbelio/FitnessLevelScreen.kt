/*
 * Lets the user pick a fitness level and save it to the plan. Cards report the pick to the view
 * model, and the button and the dialog's retry both call the same update. Save status and error
 * feed a dialog whose dismissal also navigates back. A separate event collector pops back to the
 * workout plan whenever the view model emits an event.
 */
package dalbelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import app.profile.tracking.DalbeLioViewModel
import app.workout5.FitnessLevel
import components.PrimaryButton
import design.UpdateStatusDialogs
import design.fadingEdge
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * This order is the order of the cards in the list.
 */
val levels = listOf(FitnessLevel.Beginner, FitnessLevel.Intermediate, FitnessLevel.Advanced)

@Composable
fun FitnessLevelScreen(
    viewModel: DalbeLioViewModel,
    popToWorkoutPlan: () -> Unit,
) {
    // Keyed on Unit, so onScreenShown runs once when the screen enters composition and not on
    // recomposition; nothing is undone on dispose.
    DisposableEffect(Unit) {
        viewModel.onScreenShown()
        onDispose { }
    }
    val planState by viewModel.planState.collectAsState()
    val selection by viewModel.selectedFitnessLevel.collectAsState()
    // Level stored in the plan; the button is enabled only when another one is picked
    val currentLevel = remember { derivedStateOf { planState.fitnessLevel } }
    // A pick overrides the stored level, and with no pick yet the stored level is shown. For
    // example, a plan at Advanced with a null selection shows Advanced checked and leaves the
    // button disabled.
    val selectedItem = remember { derivedStateOf { selection ?: currentLevel.value } }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            text = stringResource(R.string.fitness_level_settings),
            color = LocalAppColors.current.text.primary,
            style = LocalAppTypography.current.heading,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // weight(1f) makes the list fill the space between heading and button, so the button stays
        // at the bottom.
        LazyColumn(
            modifier = Modifier
                .fadingEdge(PaddingValues(top = 24.dp, bottom = 24.dp))
                .weight(1f)
                .testTag("FitnessLevelPreferencesLazyColumn"),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = FitnessLevelLambda(viewModel, selectedItem),
        )
        PrimaryButton(
            stringResource(R.string.update_fitness_level_btn),
            UpdateFitnessLevelFunction(viewModel),
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .testTag("UpdateFitnessLevelPreferencesButton"),
            enabled = selectedItem.value != currentLevel.value,
        )
    }

    val updateState by viewModel.saveStatus.collectAsState()
    val errorState by viewModel.errorMessage.collectAsState()
    // Placed outside the Column. Dismissing clears the dialog state in the view model before
    // popping back.
    UpdateStatusDialogs(
        state = updateState,
        error = errorState,
        onRetry = UpdateFitnessLevelFunction(viewModel),
        onDismiss = {
            viewModel.onDialogDismissed()
            popToWorkoutPlan()
        },
    )

    // Collection starts once for the screen's lifetime and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        collectFitnessLevel(viewModel, popToWorkoutPlan)
    }
}
