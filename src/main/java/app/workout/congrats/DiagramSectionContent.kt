/*
 * Shows a result's category points as a row, choosing WorkoutPointRow on compact window width and
 * CategoryPointsRow otherwise. Either way it adds 20 dp of vertical padding to the given modifier.
 */
package app.workout.congrats

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import workout2.WorkoutResult
import app.paywall.ui2.CategoryPointsRow
import app.paywall.ui2.WorkoutPointRow

/**
 * Shows the points of each diagram category.
 */
@Suppress("DefaultLocaleOperation", "MatchingDeclarationName")
@Composable
private fun DiagramSectionContent(
    diagramPoints: WorkoutResult,
    modifier: Modifier = Modifier,
) {
    if (isWidthCompactWindowSizeClass()) {
        WorkoutPointRow(
            diagramPoints = diagramPoints,
            modifier = modifier.padding(vertical = 20.dp),
        )
    } else {
        CategoryPointsRow(
            modifier = modifier.padding(vertical = 20.dp),
            diagramPoints = diagramPoints,
        )
    }
}
