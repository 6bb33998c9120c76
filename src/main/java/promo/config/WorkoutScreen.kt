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
import app.workout.congrats.SetWorkoutIdCoroutine
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme
import workout2.WorkoutPointSet

/**
 * The workout congrats (the screen app.workout.congrats.WorkoutScreenLambda recomposes), shown by
 * the player once the workout [workoutId] is finished: the workout's [title], and, once it is sent
 * ([showLoading] until then), [viewModel]'s 4Q points: the plan's points before the workout and
 * the workout's own, which move into the plan's progress one category at a time; Done
 * ([onDismiss], enabled while [isEnabled]).
 */
@Composable
fun WorkoutScreen(
    isEnabled: Boolean,
    showLoading: Boolean,
    workoutId: String,
    title: String?,
    onDismiss: (() -> Unit)?,
    viewModel: CongratsViewModel? = null,
) {
    val vm = viewModel ?: koinViewModel<CongratsViewModel>()
    LaunchedEffect(workoutId, showLoading) {
        if (!showLoading) SetWorkoutIdCoroutine(vm, workoutId, false)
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
        Text("Workout complete", color = colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        title?.let { Text(it, color = colors.text.primary, fontWeight = FontWeight.Bold) }
        if (showLoading) Text("Saving your workout", color = colors.text.secondary)
        state?.workoutResult?.value?.let {
            PointsLine("Strength", it.strengthPoints)
            PointsLine("Endurance", it.endurancePoints)
            PointsLine("Coordination", it.coordinationPoints)
            PointsLine("Flexibility", it.flexibilityPoints)
        }
        Text(
            "Done",
            color = colors.accent,
            modifier = Modifier.clickable(enabled = isEnabled) { onDismiss?.invoke() }.padding(8.dp),
        )
    }
}

/** One 4Q category: the plan's progress of its limit, and the workout's points still to move in. */
@Composable
private fun PointsLine(name: String, points: WorkoutPointSet) {
    val pending = if (points.potentialProgress != 0) " +${points.potentialProgress}" else ""
    Text("$name ${points.progress}/${points.limit}$pending", color = AppTheme.colors.text.primary)
}
