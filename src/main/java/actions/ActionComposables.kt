package actions

import androidx.compose.foundation.layout.Arrangement
import home.composeIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The date picker's actions under its calendar, called from the compiled restart lambda
 * (calendar.DayCell's reset/apply kind) with an explicit Composer.
 */
object ActionComposables {
    /**
     * Reset and Apply: Reset can be tapped while a date is picked ([hasSelection]), Apply while
     * [canApply] holds; [showReset] hides Reset altogether.
     */
    fun calendarDayActions(
        hasSelection: Boolean,
        showReset: Boolean,
        canApply: Boolean,
        onResetClicked: () -> Unit,
        onApplyClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                if (showReset) {
                    TextButton(onResetClicked, enabled = hasSelection) { Text("Reset") }
                }
                Button(onApplyClicked, enabled = canApply) { Text("Apply") }
            }
        }
    }
}
