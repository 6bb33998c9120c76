package app.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import home.composeIn

/** The loading indicator under the holder name the settings list's button content calls it through (settings.ui.ComposeContentLambda). */
object CommonUi {
    /**
     * A spinning indicator in the compiled form: [strokeWidth] dp wide strokes in [color] (a packed
     * colour, as the palettes hold them) over [trackColor] (none when 0), in [modifier]'s bounds.
     */
    fun LoadingIndicator(
        strokeWidth: Int,
        changedDefault: Int,
        changed: Int,
        default: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier,
    ) = composeIn(composer) {
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()))
    }
}
