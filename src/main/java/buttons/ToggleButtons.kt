package buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import home.composeIn

/** Toggle buttons in the compiled form their restart lambdas call them with an explicit Composer. */
object ToggleButtons {
    /**
     * An icon button (app.screen.ComposeLambda's expand button, kind 5): [icon] in [modifier], tinted with the
     * packed [tint], or the content colour where [default]'s bit 4 says the tint was left out; a tap runs
     * [onClick] while [enabled].
     */
    @JvmStatic
    fun toggleButton(
        icon: Painter,
        contentDescription: String?,
        modifier: Modifier,
        enabled: Boolean,
        tint: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            Box(modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                Icon(icon, contentDescription, tint = if (default and 16 != 0) LocalContentColor.current else Color(tint.toULong()))
            }
        }
    }
}
