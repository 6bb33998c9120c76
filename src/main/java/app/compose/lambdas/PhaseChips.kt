/*
 * Draws a cycle phase as a pill-shaped chip for mealplan.ScreenLambda's compiled calls, with theme
 * colours and typography read inside the composition that composeIn opens on the given Composer.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import home.composeIn

/** The cycle phases' chips in the compiled form mealplan.ScreenLambda calls. */
object PhaseChips {
    /** A phase's chip: [phaseName] on [background], outlined while [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun PhaseChip(phaseName: String, selected: Boolean, background: Brush, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            // RoundedCornerShape(50) rounds each corner by 50 percent, so both ends of the chip
            // are half circles.
            val shape = RoundedCornerShape(50)
            val colors = LocalSylalioColors.current.base
            // The border is added first, so it wraps the clipped, filled and padded chip; an
            // unselected chip gets no border.
            val outlined = if (selected) modifier.border(1.dp, colors.content, shape) else modifier
            // Text carries the whole modifier chain, so the tap area includes the padding.
            Text(
                phaseName,
                outlined.clip(shape).background(background).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
                style = LocalSylalioTypography.current.label,
                color = colors.content,
            )
        }
    }
}
