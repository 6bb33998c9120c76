/*
 * Shows the workout preferences screen: a title, a scrolling list of two groups of selectable
 * workout types with headers, descriptions and gaps, and an update button. The current selection
 * comes from the view model's form state and falls back to the types saved in the session profile
 * when the form holds none. Taps are passed to onWorkoutTypeChanged with the selection state. The
 * button calls submitUpdates, and the trailing lambda of OnboardSportScreen calls updateProfile.
 * Each profileUpdated emission navigates away through popToWorkoutPlan.
 */
package app.sylalio.workoutpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.sylalio.android.R
import buttons.Button
import common.OnboardSportScreen
import app.ui.fadingEdges
import designsystem.Text
import app.profile.tracking.DalbeLioViewModel
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import workoutcards.WorkoutTypeSelectionButton
import workouts.WorkoutType
import workouts.getDescription
import workouts.getIcon
import workouts.getTitle

private val mainWorkoutTypes = listOf(
    WorkoutType.Strength,
    WorkoutType.Circuits,
    WorkoutType.Hiit,
    WorkoutType.Cardio,
)

private val restorativeWorkoutTypes = listOf(
    WorkoutType.Yoga,
    WorkoutType.Pilates,
    WorkoutType.Barre,
)

@Composable
internal fun WorkoutPreferencesScreen(
    viewModel: DalbeLioViewModel,
    popToWorkoutPlan: () -> Unit,
) {
    // Calls getChat once when the screen enters composition; disposal does nothing.
    DisposableEffect(Unit) {
        viewModel.getChat()
        onDispose { }
    }

    val session by viewModel.sessionSource.collectAsStateWithLifecycle()
    val formState by viewModel.formState.collectAsStateWithLifecycle()
    // This is false whenever the session, its profile or the flag is null. It is recomputed when
    // the session state changes.
    val isUserOnStrengthPlan by remember {
        derivedStateOf {
            session?.profileProtector
                ?.isOnStrengthProgram == true
        }
    }
    // Unkeyed remember, so this is built once from the session as it is at first composition and
    // does not follow later session changes. mapNotNull drops any entry for which fromString
    // yields null.
    val savedTypes = remember {
        var types: List<WorkoutType> = session?.profileProtector
            ?.mainWorkoutsTypes
            ?.mapNotNull { workoutPreference ->
                WorkoutType.fromString(workoutPreference.workoutTypeProtector)
            } ?: emptyList()
        // Users on the strength plan always have Strength among their types
        if (isUserOnStrengthPlan) {
            if (WorkoutType.Strength !in types) {
                // Example: saved [Yoga] for a strength-plan user becomes [Yoga, Strength].
                types = types + WorkoutType.Strength
            }
        }
        mutableStateOf(types)
    }
    val selectedTypes = remember {
        derivedStateOf {
            // A non-null form list wins even when it is empty; only null falls back to the saved
            // types.
            formState.mainWorkoutsTypes ?: savedTypes.value
        }
    }

    LaunchedEffect(Unit) {
        // Runs once, with the plan flag and selection as they are on the first composition.
        viewModel.loadStrengthPlans(isUserOnStrengthPlan, selectedTypes.value)
    }

    val mainWorkoutsTitle = stringResource(R.string.main_workouts_title)
    val restorativeWorkoutsTitle = stringResource(R.string.restorative_workouts_title)
    // Header titles are resolved outside the remember block because stringResource can only be
    // called from composable code.
    val items = remember(selectedTypes.value) {
        buildList<PreferenceListItem> {
            add(HeaderItem(mainWorkoutsTitle))
            add(
                Description(
                    if (isUserOnStrengthPlan) {
                        R.string.main_workouts_description_build_muscles
                    } else {
                        R.string.main_workouts_description
                    }
                )
            )
            add(Spacer(8.dp))
            addAll(mainWorkoutTypes.map { WorkoutTypeItem(it) })
            add(Spacer(24.dp))
            add(HeaderItem(restorativeWorkoutsTitle))
            add(Description(R.string.restorative_workouts_description))
            add(Spacer(8.dp))
            addAll(restorativeWorkoutTypes.map { WorkoutTypeItem(it) })
        }
    }

    // Updating needs a change and at least one main (non-cardio) and one restorative workout
    val isUpdateEnabled = remember(selectedTypes.value, savedTypes.value, formState.category) {
        // A non-null category forces the content check even when the selection matches the saved
        // one. Example: saved [Strength, Yoga] and selected [Cardio, Yoga] differ in membership,
        // but Cardio is not counted as a main workout, so the result is false. Selecting
        // [Strength, Yoga, Cardio] gives true.
        if (formState.category != null ||
            savedTypes.value.size != selectedTypes.value.size ||
            !savedTypes.value.containsAll(selectedTypes.value)
        ) {
            selectedTypes.value.any {
                it != WorkoutType.Yoga && it != WorkoutType.Pilates &&
                        it != WorkoutType.Barre && it != WorkoutType.Cardio
            } && selectedTypes.value.any {
                it == WorkoutType.Yoga || it == WorkoutType.Pilates || it == WorkoutType.Barre
            }
        } else {
            // The same types in any order, with no category, count as no change.
            false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.workout_preferences_settings),
            style = LocalSylalioTypography.current.screenTitleLarge,
            color = LocalSylalioColors.current.content.primary,
        )

        LazyColumn(
            modifier = Modifier
                .fadingEdges(PaddingValues(top = 24.dp, bottom = 24.dp))
                .weight(1f)
                .testTag("WorkoutPreferencesLazyColumn"),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(items) { item ->
                when (item) {
                    is HeaderItem -> {
                        Text(
                            text = item.headerRes,
                            style = LocalSylalioTypography.current.sectionTitle,
                            color = LocalSylalioColors.current.content.primary,
                        )
                    }

                    is Description -> {
                        Text(
                            text = stringResource(item.descriptionRes),
                            style = LocalSylalioTypography.current.body,
                            color = LocalSylalioColors.current.font.disabled,
                        )
                    }

                    is WorkoutTypeItem -> {
                        // This reads selectedTypes during composition, so rows redraw when the
                        // form or saved selection changes.
                        val isChecked = selectedTypes.value.contains(item.type)
                        // For strength-plan users the Strength toggle is disabled, so the Strength
                        // entry added to savedTypes cannot be unticked here.
                        val isEnabled = !isUserOnStrengthPlan || item.type != WorkoutType.Strength
                        WorkoutTypeSelectionButton(
                            Modifier.testTag(item.type.name),
                            title = stringResource(item.type.getTitle()),
                            description = stringResource(item.type.getDescription()),
                            icon = item.type.getIcon(),
                            isChecked = isChecked,
                            isEnabled = isEnabled,
                            onCheckedChange = {
                                viewModel.onWorkoutTypeChanged(item, selectedTypes)
                            },
                        )
                    }

                    is Spacer -> {
                        // Draws an empty gap of the item's height; these gaps separate the
                        // description from the types and the two groups from each other.
                        Spacer(Modifier.height(item.height))
                    }
                }
            }
        }

        Button(
            title = stringResource(R.string.update_workout_preferences_btn),
            onClick = {
                viewModel.submitUpdates()
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 16.dp)
                .testTag("UpdateWorkoutPreferencesButton"),
            enabled = isUpdateEnabled,
        )
    }
    val category by viewModel.category.collectAsStateWithLifecycle()
    val notice by viewModel.notice.collectAsStateWithLifecycle()
    // This is composed alongside the Column; its back action clears the category.
    OnboardSportScreen(
        category = category,
        notice = notice,
        onBack = {
            viewModel.clearCategory()
        }) {
        viewModel.updateProfile(
            popToProgramPreferences = popToWorkoutPlan,
        )
    }

    LaunchedEffect(Unit) {
        // collect suspends for as long as this effect stays in composition, and it navigates back
        // on every emission, not just the first.
        viewModel.profileUpdated.collect {
            popToWorkoutPlan()
        }
    }
}
