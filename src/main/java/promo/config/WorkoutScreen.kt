package promo.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.duration.QualityPointsWidget
import app.log.Logger
import app.quality.points.QualityPointWidgetRepository
import app.workout.diagram.ProgressSummary
import kotlinx.coroutines.CancellationException
import org.koin.compose.koinInject
import theme.AppTheme

/**
 * The workout congrats (the screen app.workout.congrats.WorkoutScreenLambda recomposes), shown by
 * the player once the workout [workoutId] is finished: the workout's [title], the 4Q points
 * of the plan with those today's workout adds (user/4q/widget, fetched once it is sent), and Done
 * ([onDismiss], enabled while [isEnabled]); [showLoading] while the workout is being sent.
 */
@Composable
fun WorkoutScreen(
    isEnabled: Boolean,
    showLoading: Boolean,
    workoutId: String,
    title: String?,
    onDismiss: (() -> Unit)?,
) {
    val widgets = koinInject<QualityPointWidgetRepository>()
    val widget by produceState<ProgressSummary?>(null, workoutId, showLoading) {
        if (!showLoading) value = try {
            widgets.fetchWidget()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.errorLazy(e) { "4Q widget not loaded after workout $workoutId" }
            null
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
        widget?.let { QualityPointsWidget(it) }
        Text(
            "Done",
            color = colors.accent,
            modifier = Modifier.clickable(enabled = isEnabled) { onDismiss?.invoke() }.padding(8.dp),
        )
    }
}
