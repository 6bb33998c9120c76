package app.paywall.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn
import indicators.SubscriptionApiHelpers
import theme.AppTheme

/** The paywall's compiled-form composables that Java callers reach as app.paywall.ui2.ActionBar. */
object ActionBar {
    /**
     * The pager's page indicators in the compiled form their restart lambda (app.ops.ApplyAction) calls:
     * [end] dots in the accent colour with the one of page [start] drawn full (SubscriptionApiHelpers'
     * dots), centred across the width when [flag], else as wide as they are.
     */
    @JvmStatic
    fun drawPageIndicators(start: Int, end: Int, changed: Int, composer: Composer, flag: Boolean) {
        composeIn(composer) {
            val current = rememberUpdatedState(start)
            val color = AppTheme.colors.accent.value.toLong()
            val spacing = Arrangement.spacedBy(8.dp)
            if (flag) {
                SubscriptionApiHelpers.RotatingIndicator(Modifier, color, 8f, end, spacing, current, currentComposer, 0, 0)
            } else {
                SubscriptionApiHelpers.RotatingIndicatorCompact(Modifier, color, 8f, end, spacing, current, currentComposer, 0, 0)
            }
        }
    }
}
