package common

import analytics.Analytics
import analytics.events.AnalyticsEvent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import theme.AppTheme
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

    /**
     * The workout player sheet's error dialog (app.mealplan2.WorkoutScreenLambda's error state): while [visible],
     * [title] over [message]; Try again, shown while [showRetry], hands true to [onAction], Close false. Bit 5 of
     * [defaults] leaves [modifier] at its default.
     */
    fun ErrorDialog(
        visible: Boolean,
        showRetry: Boolean,
        title: String,
        message: String,
        onAction: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        if (visible) {
            val colors = AppTheme.colors
            AlertDialog(
                onDismissRequest = { onAction(false) },
                modifier = modifier ?: Modifier,
                title = { Text(title, color = colors.text.primary) },
                text = { Text(message, color = colors.text.secondary) },
                confirmButton = {
                    if (showRetry) {
                        TextButton({ onAction(true) }) { Text(stringResource(R.string.alert_option_try_again), color = colors.accent) }
                    }
                },
                dismissButton = { TextButton({ onAction(false) }) { Text(stringResource(R.string.paywall_close), color = colors.accent) } },
            )
        }
    }
}
