package commonui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import app.ui.text.AppText
import home.composeIn
import kotlin.math.roundToInt

/**
 * The labels under a quiz slider's track (its days, say), spread across the width, the one at the
 * picked [fraction] of the track in the accent colour; compiled form, as its restart lambda
 * (app.ui3.WeekDaysOrFractionsLambda, beside the track's own) calls it.
 */
fun WeekDaysColumn(labels: List<String>, fraction: Float, composer: Composer, changed: Int) {
    composeIn(composer) {
        val colors = LocalAppColors.current
        val picked = if (labels.isEmpty()) -1 else (fraction.coerceIn(0f, 1f) * (labels.size - 1)).roundToInt()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            labels.forEachIndexed { index, label ->
                AppText(
                    label,
                    Modifier,
                    LocalAppTypography.current.captionText.copy(
                        color = if (index == picked) colors.accent else colors.textSecondary,
                    ),
                )
            }
        }
    }
}
