package screens

import analytics.Analytics
import analytics.events.AnalyticsEvent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn

/** The paywall's event tracking, as its close lambda (lambdas.CloseLambda) calls it. */
object ActionBar {
    fun trackEvent(analytics: Analytics, event: AnalyticsEvent) = util.trackEvent(analytics, event)

    /** [name] as a screen's title. Called in the compiled form, from its restart lambda (app.ui.components2.ScreenActionLambda). */
    fun renderTitle(modifier: Modifier?, name: String, composer: Composer, changed: Int, changed2: Int) {
        composeIn(composer) {
            Text(name, modifier ?: Modifier, style = MaterialTheme.typography.titleLarge)
        }
    }
}
