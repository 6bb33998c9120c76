package common

import analytics.Analytics
import analytics.events.AnalyticsEvent
import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import home.composeIn
import shared.CurrentGoalScreen

/** The plan tab's handlers' event logging, under the holder name they call it through, and the current goal's screen. */
object CongratsScreenKt {
    /** Tracks [event] with the parameters that [params] puts into its map. */
    fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) =
        logEvent(analytics, event, params)

    /**
     * The profile graph's current goal screen in the compiled form its restart lambda
     * (app.screen.RouteContentLambda) calls it, over the graph's view model; [onClick] returns to the hub.
     */
    fun showCongrats(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { CurrentGoalScreen(viewModel, onClick) }
}
