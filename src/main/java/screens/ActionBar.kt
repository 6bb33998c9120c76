package screens

import analytics.Analytics
import analytics.events.AnalyticsEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.layout3.SpecificSize
import billing.ui.Image
import home.composeIn
import serial.format.OverlayNavigator
import theme.AppTheme

/** The paywall's event tracking, as its close lambda (lambdas.CloseLambda) calls it. */
object ActionBar {
    fun trackEvent(analytics: Analytics, event: AnalyticsEvent) = util.trackEvent(analytics, event)

    /** host.OverlayHost over [navigator], in the compiled form its restart lambda (lambdas.ScreenLambda's case 15) calls. */
    fun OverlayHost(navigator: OverlayNavigator, composer: Composer, changed: Int) {
        composeIn(composer) { host.OverlayHost(navigator) }
    }

    /**
     * The paywall's image element ([image]): the drawable it names, else a placeholder, its height
     * and corners as the element gives them (lambdas.ScreenLambda's case 17).
     */
    fun LandingPageShareState(image: Image, composer: Composer, changed: Int) {
        composeIn(composer) {
            val context = LocalContext.current
            val corners = image.corners
            val shape = RoundedCornerShape(corners.topStart.dp, corners.topEnd.dp, corners.bottomEnd.dp, corners.bottomStart.dp)
            val height = ((image.height as? SpecificSize)?.pixels ?: 120).dp
            val res = image.imageRes?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
            Box(Modifier.fillMaxWidth().height(height).clip(shape).background(AppTheme.colors.text.secondary)) {
                if (res != 0) Image(painterResource(res), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
    }

    /** [name] as a screen's title. Called in the compiled form, from its restart lambda (app.ui.components2.ScreenActionLambda). */
    fun renderTitle(modifier: Modifier?, name: String, composer: Composer, changed: Int, changed2: Int) {
        composeIn(composer) {
            Text(name, modifier ?: Modifier, style = MaterialTheme.typography.titleLarge)
        }
    }
}
