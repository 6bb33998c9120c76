package actionbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import home.composeIn

/**
 * An icon, called from its compiled restart lambda (app.ui.components.IconContent) with an explicit
 * Composer: the painter the state holds, drawn at alpha and tinted with the packed colour (untinted
 * when unspecified).
 */
object ActionBar {
    @JvmStatic
    fun Icon(modifier: Modifier, alpha: Float, tint: Long, painter: State<*>, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val color = Color(tint.toULong())
            Image(
                painter.value as Painter,
                contentDescription = null,
                modifier = modifier.alpha(alpha),
                colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
            )
        }
    }

    /** The progress bar its restart lambda (app.paywall.progress.ComposeLambda, class id 0) calls: composables.ProgressIndicator. */
    @JvmStatic
    fun ProgressIndicator(progress: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        composables.ProgressIndicator(progress, strokeCap, changed, default, color, trackColor, composer, modifier)
}
