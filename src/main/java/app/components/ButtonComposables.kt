package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * The buttons the paywall's offer draws (app.billing.ComposeScreenLambda), in the compiled form it calls
 * them: a Composer, the changed mask and the default mask last; a set default bit takes the parameter's
 * default in place of the value passed.
 */
object ButtonComposables {
    /**
     * [painter] as a 32 dp icon button on [modifier], as buttons.ClickableIcon draws it; a tap runs
     * [onClick] while [enabled] (default true). [tint] (a packed colour, default none) tints the icon.
     */
    @JvmStatic
    fun ClickableIcon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        enabled: Boolean,
        tint: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val isEnabled = if (default and 0x8 != 0) true else enabled
        val tintColor = if (default and 0x10 != 0) Color.Unspecified else Color(tint.toULong())
        composeIn(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier.size(32.dp).clickable(enabled = isEnabled, onClick = onClick),
                colorFilter = if (tintColor == Color.Unspecified) null else ColorFilter.tint(tintColor),
            )
        }
    }

    /**
     * The screen's main action: [text] on a full-width filled button in [containerColor] (a packed
     * colour), greyed out while not [enabled] (default true) and busy while [loading] (default false);
     * a tap runs [onClick]. The other defaulted parameters (a checked mark, an interaction source and an
     * indication, as app.billing.ui.ScreenComposables' PrimaryButton takes them) take the button's own.
     */
    @JvmStatic
    fun PrimaryButton(
        text: String,
        modifier: Modifier,
        loading: Boolean,
        enabled: Boolean,
        checked: Boolean,
        interactionSource: Any?,
        indication: Any?,
        containerColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val isLoading = if (default and 0x4 != 0) false else loading
        val isEnabled = if (default and 0x8 != 0) true else enabled
        composeIn(composer) {
            Button(
                onClick = onClick,
                modifier = modifier.fillMaxWidth(),
                enabled = isEnabled && !isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color.Black),
            ) { Text(text) }
        }
    }
}
