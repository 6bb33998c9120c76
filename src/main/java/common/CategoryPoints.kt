/*
 * Draws one category's points as a labelled bar: a row with the category's name and its progress
 * of the limit, over a bar filled by the points' ratio and coloured by the packed color bits.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import home.composeIn
import workoutpoints.WorkoutPointSet

/**
 * One workout category's points, in the compiled form its restart lambda (app.compose.lambdas.ContentDispatchLambda's
 * second kind) calls: the category's name and its progress of the limit, over a bar in the packed [color].
 */
fun categoryPoints(
    modifier: Modifier?,
    categoryName: String,
    color: Long,
    points: WorkoutPointSet,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    // Both labels share this primary content colour from the theme.
    val textColor = LocalSylalioColors.current.content.primary
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(categoryName, style = LocalSylalioTypography.current.label, color = textColor)
            // A progress of 3 with a limit of 5 shows "3/5".
            Text("${points.progress}/${points.limit}", style = LocalSylalioTypography.current.label, color = textColor)
        }
        // A NaN or infinite ratio leaves the bar empty, and 1.4 fills it fully. The Long is taken
        // bit for bit as the Color's packed value.
        LinearProgressIndicator(
            progress = { points.ratio.takeIf { it.isFinite() }?.coerceIn(0f, 1f) ?: 0f },
            modifier = Modifier.fillMaxWidth(),
            color = Color(color.toULong()),
        )
    }
}
