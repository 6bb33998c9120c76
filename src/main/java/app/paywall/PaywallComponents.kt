package app.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn

/**
 * The paywall offer's footer and loading overlay (app.billing.ComposeScreenLambda's offer), in the
 * compiled form it calls them.
 */
object PaywallComponents {
    /** Below this screen height the footer's links sit closer to the button above them. */
    private val COMPACT_SCREEN_HEIGHT = 640.dp

    /**
     * The terms and the privacy policy as two links in a row; a tap runs [onTermsClick] or
     * [onPrivacyClick]. On a screen shorter than 640 dp ([maxHeight], the screen's) the row's top
     * padding shrinks from 16 to 4 dp.
     */
    @JvmStatic
    fun FooterLinks(onTermsClick: () -> Unit, onPrivacyClick: () -> Unit, maxHeight: Dp, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(
                Modifier.fillMaxWidth().padding(top = if (maxHeight < COMPACT_SCREEN_HEIGHT) 4.dp else 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                TextButton(onClick = onTermsClick) { Text(stringResource(R.string.terms_conditions), color = Color.White) }
                TextButton(onClick = onPrivacyClick) { Text(stringResource(R.string.privacy_policy), color = Color.White) }
            }
        }
    }

    /** The screen dimmed under a spinning indicator while the offer loads or its purchase runs; it takes the taps. */
    @JvmStatic
    fun Overlay(composer: Composer, changed: Int) {
        composeIn(composer) {
            Box(
                Modifier.fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(remember { MutableInteractionSource() }, null) {}
                    .testTag("paywall_loading"),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator(color = Color.White) }
        }
    }
}
