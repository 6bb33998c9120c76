/*
 * Draws the points introduction against a caller-supplied Composer. An effect reports the screen
 * once, then a centred, padded column stacks a row of four ring indicators above a button that
 * appears only while showButton is true.
 */
package s3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rings.PointsPercentage
import app.sylalio.android.R
import app.theme.LocalSylalioTypography
import home.composeIn

/** The points' introduction in the compiled form mealplan.ScreenLambda calls. */
object PointsIntroScreen {
    /**
     * The four quality rings filled to [percentage] and, while [showButton], the "got it" button running
     * [onGotItClick]; [onScreenShown] runs once it is shown.
     */
    @JvmStatic
    fun PointsIntro(showButton: Boolean, percentage: PointsPercentage, onScreenShown: () -> Unit, onGotItClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            // Keyed on Unit, the effect starts once when this content enters composition and is
            // not restarted when percentage or showButton change.
            LaunchedEffect(Unit) { onScreenShown() }
            Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The list order fixes the rings from left to right. Each value is passed as
                    // the indicator's progress, which is read as a fraction, so 0.25 fills a
                    // quarter of the ring.
                    listOf(percentage.strength, percentage.endurance, percentage.flexibility, percentage.coordination)
                        .forEach { CircularProgressIndicator(progress = { it }) }
                }
                // Hiding the button leaves the rings in place.
                if (showButton) Button(onClick = onGotItClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.got_it_feedback_button), style = LocalSylalioTypography.current.label)
                }
            }
        }
    }
}
