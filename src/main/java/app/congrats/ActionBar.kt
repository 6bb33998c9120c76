package app.congrats

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** The cycle start dialog's content modifier (app.onboarding2.CycleStartDialogContent). */
object ActionBar {
    /** [modifier] within [padding]. */
    fun applyPadding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
