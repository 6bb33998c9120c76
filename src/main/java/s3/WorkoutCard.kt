/*
 * Draws a workout card against a caller-supplied Composer. A column tileWidthDp wide and clickable
 * as a whole stacks the workout image, with a close icon pinned over its top end, above the
 * workout name.
 */
package s3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import n20.WorkoutImage
import theme.AppTheme

/**
 * A workout's card, in the compiled form its restart lambda (we.WorkoutCardContent) calls: its picture
 * ([n20.WorkoutImage]) with a close button at its top end ([onCloseClick]) over its [workoutName]; a tap
 * opens it ([onWorkoutOpenClick]).
 */
@Suppress("UNUSED_PARAMETER")
fun WorkoutCard(
    imageUrl: String, workoutName: String, tileWidthDp: Int, tileHeightDp: Int, tag: Int, bucketIndex: Int,
    onWorkoutOpenClick: () -> Unit, onCloseClick: () -> Unit, composer: Composer, changed: Int,
) {
    composeIn(composer) {
        // The Int width becomes dp here, so 160 gives a 160 dp card, and the name's text wraps
        // inside that width.
        Column(Modifier.width(tileWidthDp.dp).clickable(onClick = onWorkoutOpenClick).testTag("workout_card")) {
            Box {
                WorkoutImage(Modifier, imageUrl, workoutName, tileWidthDp, tileHeightDp)
                // The icon button handles its own taps, so pressing it runs onCloseClick and not
                // the card's onWorkoutOpenClick.
                IconButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.TopEnd).testTag("close")) {
                    Image(painterResource(R.drawable.ic_close), null, Modifier.size(24.dp))
                }
            }
            // The 8 dp top padding separates the name from the picture.
            Text(workoutName, color = AppTheme.colors.text.primary, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
