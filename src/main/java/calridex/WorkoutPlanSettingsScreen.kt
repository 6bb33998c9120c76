/*
 * Builds the workout plan settings screen in Jetpack Compose. On first composition it asks the
 * view model to load preferences, then shows a title. Once a non-null preferences object is passed
 * in, it also shows a section of four arrow rows. Each row gets the same preferences object and
 * forwards taps to its own caller-supplied callback, so navigation stays outside these
 * composables.
 */
package calridex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import app.profile.tracking.DalbeLioViewModel
import app.billing.ui.ScreenComposables
import app.theme.locals.LocalSylalioColors
import app.theme.locals.LocalSylalioTypography
import components.SectionContainer
import belrebex.preferences.BelreBexPreferences
import workoutfocus.WorkoutFocus

val defaultCategories = listOf(
    WorkoutFocus.Essential,
    WorkoutFocus.Yoga,
    WorkoutFocus.Pilates
)

@Composable
fun WorkoutPlanSettings(
    viewModel: DalbeLioViewModel,
    belreBexPreferences: BelreBexPreferences?,
    onBelreBexClick: () -> Unit,
    onCurrentGoalClick: () -> Unit,
    onTrainingDaysClick: () -> Unit,
    onWorkoutPreferencesClick: () -> Unit
) {

    // Keyed on Unit, so the load runs once when this composable enters composition and does not
    // repeat on recomposition. The screen shows preferences only through the belreBexPreferences
    // parameter, not by reading the view model.
    LaunchedEffect(Unit) {
        viewModel.loadBelreBexPreferences()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        ScreenComposables.QuizText(
            text = stringResource(R.string.workout_plan_settings),
            style = LocalSylalioTypography.current.title,
            color = LocalSylalioColors.current.base.Shade1
        )

        Spacer(modifier = Modifier.height(24.dp))

        // While preferences are null, only the title and spacer are shown. The rows appear once
        // the caller passes a non-null value.
        belreBexPreferences?.let {
            SettingsContent(
                viewModel,
                belreBexPreferences = it,
                onBelreBexClick = onBelreBexClick,
                onCurrentGoalClick = onCurrentGoalClick,
                onTrainingDaysClick = onTrainingDaysClick,
                onWorkoutPreferencesClick = onWorkoutPreferencesClick
            )
        }
    }
}

@Composable
fun SettingsContent(
    viewModel: DalbeLioViewModel,
    belreBexPreferences: BelreBexPreferences?,
    onBelreBexClick: () -> Unit,
    onCurrentGoalClick: () -> Unit,
    onTrainingDaysClick: () -> Unit,
    onWorkoutPreferencesClick: () -> Unit
) {
    // Row order here sets the on-screen order. All four rows take the same preferences, so the
    // only argument that differs between them is the callback.
    SectionContainer {
        ScreenComposables.ItemRowWithArrow(
            belreBexPreferences = belreBexPreferences,
            onClick = onBelreBexClick
        )
        ScreenComposables.ItemRowWithArrow(
            belreBexPreferences = belreBexPreferences,
            onClick = onCurrentGoalClick
        )
        ScreenComposables.ItemRowWithArrow(
            belreBexPreferences = belreBexPreferences,
            onClick = onTrainingDaysClick
        )
        ScreenComposables.ItemRowWithArrow(
            belreBexPreferences = belreBexPreferences,
            onClick = onWorkoutPreferencesClick
        )
    }
}
