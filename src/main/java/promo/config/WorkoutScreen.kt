package promo.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.congrats.CongratsViewModel
import app.workout.congrats.LoadedState
import app.workout.congrats.LoadingState
import app.workout.congrats.TrackWorkoutResultCoroutine
import app.workout.congrats.SetWorkoutIdCoroutine
import app.workout.congrats.completeWorkout
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme
import androidx.compose.runtime.Composer
import home.composeIn
import app.workout.congrats.PlanQualityContent

/**
 * The workout congrats (the screen app.workout.congrats.WorkoutScreenLambda recomposes), shown by
 * the player once the workout [workoutId] is finished: the workout's [title], and, once it is sent
 * ([showLoading] until then), [viewModel]'s 4Q points: the plan's points before the workout and
 * the workout's own, which move into the plan's progress one category at a time; Done
 * ([onDismiss], enabled while [isEnabled]). A workout that could not be sent ([failed]) puts the
 * points in their error state (LoadingState.Error), whose Try again sends it through the
 * congrats' own completion (completeWorkout) and, sent, shows its points.
 */
@Composable
fun WorkoutScreen(
    isEnabled: Boolean,
    showLoading: Boolean,
    workoutId: String,
    title: String?,
    onDismiss: (() -> Unit)?,
    viewModel: CongratsViewModel? = null,
    failed: Boolean = false,
    workoutType: String? = null,
) {
    val vm = viewModel ?: koinViewModel<CongratsViewModel>()
    val points by vm.points.collectAsState()
    val scope = rememberCoroutineScope()
    var resending by remember { mutableStateOf(false) }
    LaunchedEffect(workoutId, showLoading, failed) {
        if (failed) vm.pointsState.value = LoadingState.Error else if (!showLoading) SetWorkoutIdCoroutine(vm, workoutId, false)
    }
    // The loaded result is tracked as shown, with the workout's type (through
    // TrackWorkoutResultCoroutine).
    LaunchedEffect(points) {
        (points as? LoadedState)?.let { TrackWorkoutResultCoroutine(vm, workoutId, workoutType, it) }
    }
    val state by vm.animationState.collectAsState()
    LaunchedEffect(state) {
        val shown = state ?: return@LaunchedEffect
        while (!shown.isSummaryVisible.value) {
            delay(500)
            vm.showNextPoints()
        }
    }
    val colors = AppTheme.colors
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("workout_congrats"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val error = points == LoadingState.Error
        Text(if (error) stringResource(R.string.error_general_title) else "Workout complete", color = colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        title?.let { Text(it, color = colors.text.primary, fontWeight = FontWeight.Bold) }
        if (showLoading || resending) Text("Saving your workout", color = colors.text.secondary)
        if (error) {
            Text(stringResource(R.string.alert_option_try_again), color = colors.accent, modifier = Modifier.clickable {
                vm.pointsState.value = LoadingState.instance
                resending = true
                scope.launch {
                    vm.completeWorkout(workoutId)
                    resending = false
                    if (vm.points.value != LoadingState.Error) SetWorkoutIdCoroutine(vm, workoutId, false)
                }
            }.padding(8.dp))
        }
        val shown = state
        if (shown != null) {
            // The points through the plan quality section: the plan's progress as
            // the categories move in, then the workout's cards; its Done leaves.
            val planCategory by vm.planCategory.collectAsState()
            PlanQualityContent(
                onClaimClick = {},
                onDoneClick = { if (isEnabled) onDismiss?.invoke() },
                onAnimationEnd = { _, _ -> },
                diagramPoints = shown.workoutResult.value,
                cardsPoints = shown.displayedWorkoutResult.value,
                showDiagram = true,
                showCards = shown.isSummaryVisible.value,
                isRegistered = true,
                planCategory = planCategory,
            )
        } else {
            Text(
                "Done",
                color = colors.accent,
                modifier = Modifier.clickable(enabled = isEnabled) { onDismiss?.invoke() }.padding(8.dp),
            )
        }
    }
}

/**
 * [WorkoutScreen] in the compiled form its restart lambda (app.workout.congrats.WorkoutScreenLambda)
 * calls: a Composer, the changed and default masks last.
 */
@Suppress("UNUSED_PARAMETER")
fun WorkoutScreen(
    isEnabled: Boolean, showLoading: Boolean, workoutId: String, title: String?, onDismiss: (() -> Unit)?,
    viewModel: CongratsViewModel?, composer: Composer, changed: Int, defaults: Int,
) {
    composeIn(composer) { WorkoutScreen(isEnabled, showLoading, workoutId, title, onDismiss, viewModel) }
}
