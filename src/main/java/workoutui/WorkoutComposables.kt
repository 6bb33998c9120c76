package workoutui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.ui2.WorkoutPointRow
import content.ContentBlock
import graphics.BrushFill
import home.composeIn
import theme.AppTheme
import workouts.WorkoutResult

/** The workout's result pieces in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object WorkoutComposables {
    /** The points by quality (case 5): each quality and its points, a line each. The chart's settings are not read. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PointsChart(points: Map<*, *>, config: charts.ChartConfig?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column { points.forEach { (quality, value) -> Text("$quality: $value", color = AppTheme.colors.text.primary) } }
        }

    /** A workout's points by category (case 7): app.paywall.ui2's WorkoutPointRow in [modifier]. */
    @JvmStatic
    fun WorkoutResultCard(modifier: Modifier, result: WorkoutResult, composer: Composer, changed: Int) =
        composeIn(composer) { WorkoutPointRow(result, modifier) }
}

/** The workout screens' backgrounds in the compiled form their restart lambda (ComposableWrapper) calls. */
object BackgroundContainers {
    /** [content] over [brush] (case 10), filling the space it is given. */
    @JvmStatic
    fun BrushBackground(brush: BrushFill, content: ContentBlock, composer: Composer, changed: Int) =
        composeIn(composer) { Box(Modifier.fillMaxSize().background(brush)) { content(PaddingValues()) } }
}
