package coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.workout.diagram.PointType
import home.composeIn

/** The coach's and the points' small composables in the compiled form their restart lambda (composables.ComposableRestartLambda) calls. */
object CursorUtil {
    /** A quality's button (case 0): the quality's name, a tap running [onClick]. */
    @JvmStatic
    fun PointTypeButton(modifier: Modifier, type: PointType, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { TextButton(onClick = onClick, modifier = modifier.testTag("point_${type.name}")) { Text(type.name) } }

    /** The coach's slide controls (case 1): Close, Back and Next. */
    @JvmStatic
    fun CoachSlides(onClose: Function0<Unit>, onBack: Function0<Unit>, onNext: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onClose) { Text("Close") }
                TextButton(onClick = onBack) { Text("Back") }
                TextButton(onClick = onNext) { Text("Next") }
            }
        }
}
